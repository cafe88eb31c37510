/*
 * Runs once MusicKgActivity's MediaPlayer has prepared a song. It closes the loading dialog, sets
 * the pause icon, and starts playback. It then sizes the progress bar to the track, slides the
 * bottom bar into view, starts progress updates on the activity's handler, and makes the play card
 * toggle this player. The activity is reached through owner.host.outer.
 */
package com.app.main;

import android.media.MediaPlayer;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import net.CardStyler;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final SongInfoCallback owner;

    public PreparedListener(SongInfoCallback songInfoCallback) {
        this.owner = songInfoCallback;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        CardStyler.loadingDialog.dismiss();
        MusicKgListCallback listCallback = owner.host;
        TransitionManager.beginDelayedTransition(listCallback.outer.binding.bottom, new AutoTransition());
        MusicKgActivity musicKgActivity = listCallback.outer;
        musicKgActivity.binding.play.setImageResource(R.drawable.media_pause);
        mediaPlayer.start();
        // The duration is valid only after preparation, so the bar's maximum is set here, in
        // milliseconds.
        musicKgActivity.binding.progressBar.setMax(mediaPlayer.getDuration());
        // The next statement needs bottom's layout params to carry a
        // HideBottomViewOnScrollBehavior; otherwise its cast throws.
        musicKgActivity.binding.progressBar.setProgress(0);
        ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) musicKgActivity.binding.bottom.getLayoutParams()).getBehavior()).slideUp(musicKgActivity.binding.bottom);
        // The posted runnable keeps the bar in step with playback.
        MusicKgActivity.getHandler(musicKgActivity).post(MusicKgActivity.getProgressRunnable(musicKgActivity));
        // A new toggle listener is bound to this player, so the play card controls the track just
        // prepared.
        musicKgActivity.binding.playCard.setOnClickListener(new MusicPlayToggleListener(owner, mediaPlayer));
    }
}
