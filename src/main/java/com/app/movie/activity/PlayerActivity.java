/*
 * Plays one stream url in a video view backed by the ExoPlayer factory. The url, title and live
 * flag come from the starting intent, and the controller's components are added before the url is
 * set and playback starts. The lifecycle callbacks pause, resume and release the player, and back
 * goes to the video view first.
 */
package com.app.movie.activity;

import android.os.Bundle;
import android.view.View;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityPlayerBinding;
import com.app.main.BackClickListener;
import com.app.main.VideoParseBrowserCallback;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/**
 * Full player: plays the url it is started with (PlayerClickListener: url, title, live) under that title,
 * with the live or the on-demand control bar.
 */
public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    private StandardVideoController controller;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The extras are read under the same keys PlayerClickListener writes them with.
        String url = getIntent().getStringExtra(VideoParseBrowserCallback.stringDecrypt("4a2039"));
        CharSequence title = getIntent().getCharSequenceExtra(VideoParseBrowserCallback.stringDecrypt("4b3a3a3f2e"));
        // With no live extra the flag is false, so the on-demand control bar is added below.
        boolean live = getIntent().getBooleanExtra(VideoParseBrowserCallback.stringDecrypt("563d38223834"), false);
        binding.toolbar.setTitle(title);
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(6, this));
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        TitleView titleView = new TitleView(this);
        // TitleView takes a String, so a missing title stays null instead of becoming the text
        // "null".
        titleView.setTitle(title == null ? null : title.toString());
        controller.addControlComponent(titleView);
        controller.addControlComponent(new GestureView(this));
        // Only one of the two bars is added: the live bar for streams, the on-demand bar
        // otherwise.
        controller.addControlComponent(live ? new LiveControlView(this) : new VodControlView(this));
        binding.videoview.setVideoController(controller);
        // The url must be set before start, which then opens it with the factory set above.
        binding.videoview.setUrl(url);
        binding.videoview.start();
    }

    /**
     * Static entry for a click handler that routes the click through onBackPressed, so the video
     * view gets the first chance to consume it.
     */
    public static void onPlayerClick(PlayerActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The video view returns true when it handled back itself; only otherwise does the default
        // back handling close the screen.
        if (!binding.videoview.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity: it pauses when the screen leaves the foreground and
        // resumes when it returns.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player once the screen is destroyed.
        binding.videoview.release();
    }
}
