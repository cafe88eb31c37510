package tasks;

import android.view.View;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.fragment.MusicTwoFragment;
import com.app.ayrjk.fragment.VxatAppFragment;

import java.util.HashMap;

/**
 * Item click of the search lists: kind 0 a MusicTwoFragment song (owner is the fragment), kind 1 a vxat app entry.
 */
public final class ItemClickListener implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final Object owner;

    public ItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public ItemClickListener(int kind) {
        this(kind, null);
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 0 -> MusicTwoFragment.onItemClick((MusicTwoFragment) owner, view, (HashMap) item, position);
            default -> VxatAppFragment.onItemClick(view, (HashMap) item, position);
        }
    }
}
