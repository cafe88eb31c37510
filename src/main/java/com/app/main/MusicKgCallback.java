/*
 * Serves list clicks and tab titles. For kind 1, a click on a song list entry starts a request
 * built from the activity's current type, the clicked row and the typed text. Other kinds forward
 * the click to InformFragment. Tab configuration always goes to ThreeFragment whatever the kind.
 */
package com.app.main;

import android.view.View;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.fragment.InformFragment;
import com.app.ayrjk.fragment.ThreeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

import http.HttpRequest;

import net.CardStyler;

public final class MusicKgCallback
        implements BaseAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    @Override
    public final void onItemClick(View view, int pos, Object item) {
        switch (kind) {
            case 1 -> {
                MusicKgListCallback callback = (MusicKgListCallback) target;
                HashMap<String, String> map = (HashMap<String, String>) item;
                MusicKgActivity activity = callback.outer;
                // The loading indicator is shown before the request is queued, and nothing in this
                // method hides it.
                CardStyler.showLoading(activity.context);
                HttpRequest request = new HttpRequest();
                request.url = MusicKgListCallback.stringDecrypt("42697571763c60752d75752c337571686d7076747c6867682e3878343b646c333e764d416b677d6f53770a2b6d6d3a3e787c602d226c69743d2271617870687831")
                        + MusicKgActivity.getTypes(activity)[MusicKgActivity.getTypeIndex(activity)]
                        + MusicKgListCallback.stringDecrypt("0c3d6e6d257d70633d26")
                        + (pos + 1) + MusicKgListCallback.stringDecrypt("0c3e6b612f")
                        + activity.binding.textInputEditText1.getText();
                // The answer is handled by SongInfoCallback, which is given the list callback
                // rather than this listener.
                request.build().enqueue(new SongInfoCallback(callback));
            }
            default -> InformFragment.onItemClick((InformFragment) target, view, (HashMap) item, pos);
        }
    }

    public MusicKgCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ThreeFragment.invokeSetTabTitle((ThreeFragment) target, tab, position);
    }


}
