package tasks;

import android.view.View;

import com.app.ayrjk.databinding.FragmentAppListBinding;

/**
 * Runnable on the main thread after a failed catalogue request: ends the refresh and shows the
 * retry panel.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object binding;

    public UiTask(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (kind) {
            default -> {
                FragmentAppListBinding listBinding = (FragmentAppListBinding) binding;
                listBinding.srl.finishRefresh(false);
                listBinding.layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
