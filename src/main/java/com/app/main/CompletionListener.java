package com.app.main;

import android.media.MediaPlayer;

/**
 * Runs when the song has played to its end: stops the progress updates and shows the play icon.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final SongInfoCallback owner;

    public CompletionListener(SongInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MusicKgActivity activity = owner.host.outer;
        MusicKgActivity.getHandler(activity).removeCallbacks(MusicKgActivity.getProgressRunnable(activity));
        activity.binding.play.setImageResource(R.drawable.media_play);
        activity.binding.progressBar.setProgress(0);
    }
}
