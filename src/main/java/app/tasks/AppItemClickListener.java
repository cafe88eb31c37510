/*
 * Forwards each row click from a BaseAdapter list to HlxAppFragment.onItemClick, casting the row
 * item to HashMap and passing the position last.
 */
package app.tasks;

import android.view.View;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.fragment.HlxAppFragment;

import java.util.HashMap;

/**
 * Item click of HlxAppFragment's app list.
 */
public final class AppItemClickListener implements BaseAdapter.OnItemClickListener {

    @Override
    public final void onItemClick(View view, int position, Object item) {
        HlxAppFragment.onItemClick(view, (HashMap) item, position);
    }
}
