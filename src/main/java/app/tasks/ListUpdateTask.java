package app.tasks;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.ayrjk.adapter.GameAdapter;
import com.app.ayrjk.databinding.FragmentMovieBinding;
import com.app.ayrjk.fragment.GameFragment;
import com.app.main.MultiTargetCallback;

/**
 * Runs on the UI thread after GameListLoadTask has parsed a page: shows the fragment's list as a grid of game cards;
 * a tap opens the game (MultiTargetCallback kind 1).
 */
public final class ListUpdateTask implements Runnable {
    public final int kind;
    public final GameFragment owner;
    public final FragmentMovieBinding binding;

    public ListUpdateTask(int kind, GameFragment owner, FragmentMovieBinding binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void run() {
        GameAdapter adapter = new GameAdapter(GameFragment.getListMap(owner));
        adapter.setOnItemClickListener(new MultiTargetCallback(1, owner));
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
    }
}
