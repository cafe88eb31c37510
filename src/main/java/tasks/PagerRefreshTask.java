package tasks;

import com.app.ayrjk.databinding.FragmentTwoBinding;
import com.app.ayrjk.fragment.TwoFragment;

/**
 * Runnable posted to the main thread once TwoFragment's catalogue tabs are built: sets up its pager.
 */
public final class PagerRefreshTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public PagerRefreshTask(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (kind) {
            default -> TwoFragment.invokeSetupViewPager((TwoFragment) owner, (FragmentTwoBinding) binding);
        }
    }
}
