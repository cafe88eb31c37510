/*
 * Toggles a MediaPlayer between playing and paused on each click, reaching the owning
 * MusicKgActivity through holder.host.outer to start or stop its progress runnable and swap the
 * play button icon.
 */
package com.app.main;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class MusicPlayToggleListener implements View.OnClickListener {
    public final SongInfoCallback holder;
    public final MediaPlayer player;

    @Override
    public final void onClick(View view) {
        if (player.isPlaying()) {
            player.pause();
            MusicKgListCallback listCallback = holder.host;
            // Removing pending runs of the progress runnable halts progress updates while the
            // player is paused.
            MusicKgActivity.getHandler(listCallback.outer).removeCallbacks(MusicKgActivity.getProgressRunnable(listCallback.outer));
            listCallback.outer.binding.play.setImageResource(R.drawable.media_play);
            return;
        }
        player.start();
        MusicKgListCallback listCallback = holder.host;
        // Posting restarts progress updates; the icon always shows the action the next click will
        // perform.
        MusicKgActivity.getHandler(listCallback.outer).post(MusicKgActivity.getProgressRunnable(listCallback.outer));
        listCallback.outer.binding.play.setImageResource(R.drawable.media_pause);
    }

    public MusicPlayToggleListener(SongInfoCallback holder, MediaPlayer player) {
        this.holder = holder;
        this.player = player;
    }
}
