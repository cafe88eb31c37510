/*
 * Forwards pull-to-refresh to GameFragment's static onRefresh, together with the fragment and
 * binding kept at construction.
 */
package tasks;

import androidx.annotation.NonNull;

import com.app.ayrjk.databinding.FragmentMovieBinding;
import com.app.ayrjk.fragment.GameFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Pull to refresh of a game list: reloads it from the first page. */
public final class GameRefreshListener implements OnRefreshListener {
    public final GameFragment fragment;
    public final FragmentMovieBinding binding;

    public GameRefreshListener(GameFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // The layout is narrowed to SmartRefreshLayout, so this listener works only when set on
        // one; any other RefreshLayout implementation throws ClassCastException.
        GameFragment.onRefresh(fragment, binding, (SmartRefreshLayout) layout);
    }
}
