/*
 * Routes a tap in the tool grid to ToolFragment's static handler with the fragment, the tapped
 * view, the item and its position.
 */
package tasks;

import android.view.View;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.fragment.ToolFragment;

import java.util.HashMap;

/**
 * Item click of ToolFragment's tools grid.
 */
public final class ItemClickCallback implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (kind) {
            // Every kind comes here; item must be a HashMap and owner a ToolFragment.
            default -> ToolFragment.invokeOnToolItemClick((ToolFragment) owner, view, (HashMap) item, position);
        }
    }
}
