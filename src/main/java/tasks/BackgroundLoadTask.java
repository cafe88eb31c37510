/*
 * Turns ThreeFragment's tab loading into a Runnable that a worker thread can run. kind picks the
 * target call, and every value reaches the same one.
 */
package tasks;

import com.app.ayrjk.databinding.FragmentThreeBinding;
import com.app.ayrjk.fragment.ThreeFragment;

/**
 * Runnable of ThreeFragment's worker thread: builds one tab per FirstActivity.inform entry.
 */
public final class BackgroundLoadTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public BackgroundLoadTask(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // owner and binding must be a ThreeFragment and its FragmentThreeBinding, or the casts
        // fail when the task runs.
        switch (kind) {
            default -> ThreeFragment.invokeLoadInformTabs((ThreeFragment) owner, (FragmentThreeBinding) binding);
        }
    }
}
