/*
 * Wraps AppListFragment's static startLoad as a Runnable so it can be handed to a thread or a
 * handler.
 */
package tasks;

import com.app.ayrjk.databinding.FragmentAppListBinding;
import com.app.ayrjk.fragment.AppListFragment;

/**
 * Runnable of an AppListFragment refresh: loads the tab's folder page.
 */
public final class LoadTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public LoadTask(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Every kind runs the same load, and owner and binding are cast on each run.
            default -> AppListFragment.startLoad((AppListFragment) owner, (FragmentAppListBinding) binding);
        }
    }
}
