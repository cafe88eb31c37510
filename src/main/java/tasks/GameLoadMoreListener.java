/*
 * Forwards the refresh layout's load-more event to GameFragment's static handler, together with
 * the fragment and binding captured at construction and the layout that fired the event.
 */
package tasks;

import androidx.annotation.NonNull;

import com.app.ayrjk.databinding.FragmentMovieBinding;
import com.app.ayrjk.fragment.GameFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Pull up at the end of a game list: loads the next page. */
public final class GameLoadMoreListener implements OnLoadMoreListener {
    public final GameFragment fragment;
    public final FragmentMovieBinding binding;

    public GameLoadMoreListener(GameFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // The handler is static, so the fragment and binding are passed to it explicitly.
        GameFragment.onLoadMore(fragment, binding, layout);
    }
}
