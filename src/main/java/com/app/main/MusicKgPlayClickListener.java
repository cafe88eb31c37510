/*
 * On a click on the play area, passes the song map it was built with to
 * MusicKgActivity.togglePlayback on the activity reached through callback.host.outer.
 */
package com.app.main;

import android.view.View;

import java.util.HashMap;

public final class MusicKgPlayClickListener implements View.OnClickListener {
    public final SongInfoCallback callback;
    public final HashMap map;

    public MusicKgPlayClickListener(SongInfoCallback callback, HashMap map) {
        this.callback = callback;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        MusicKgActivity.togglePlayback(callback.host.outer, map);
    }
}
