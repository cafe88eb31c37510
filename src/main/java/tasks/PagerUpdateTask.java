package tasks;

import com.app.ayrjk.databinding.FragmentThreeBinding;
import com.app.ayrjk.fragment.ThreeFragment;

/**
 * Runnable posted to the main thread once ThreeFragment's tabs are built: sets up its pager.
 */
public final class PagerUpdateTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public PagerUpdateTask(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (kind) {
            default -> ThreeFragment.invokeSetupViewPager((ThreeFragment) owner, (FragmentThreeBinding) binding);
        }
    }
}
