package tasks;

import android.view.View;

import com.app.ayrjk.databinding.FragmentMovieBinding;

/** Snackbar action after a page of games could not be read: loads the list again. */
public final class RetryAction implements View.OnClickListener {
    public final FragmentMovieBinding binding;

    public RetryAction(FragmentMovieBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        binding.srl.autoRefresh();
    }
}
