/*
 * Runnable whose index picks one of two jobs. Index 0 starts short-video playback in
 * ShortVideoActivity, but only when the first content-info element contains a marker. It then
 * shows the controls and a toast, sets and starts the video URL derived from str, and wires the
 * copy and download buttons. Any other index passes a movie binding and an executor to
 * GameFragment.onLoadFirstPage.
 */
package com.app.main;

import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.databinding.FragmentMovieBinding;
import com.app.ayrjk.fragment.GameFragment;

import java.util.concurrent.ExecutorService;

public final class TaskRunnable implements Runnable {
    public final int index;
    public final Object owner;
    public final Object data;
    public final Object self;

    /**
     * The constructor order is (owner, data, self, index), unlike the other listeners, which
     * take the index first.
     */
    public TaskRunnable(Object owner, Object data, Object self, int index) {
        this.index = index;
        this.owner = owner;
        this.data = data;
        this.self = self;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (index) {
            case 0: {
                ShortVideoPlayCallback shortVideoPlayCallback = (ShortVideoPlayCallback) owner;
                String[] contentInfo = (String[]) data;
                String str = (String) self;
                // contentInfo must have at least one element; when the marker is absent, nothing
                // happens.
                if (contentInfo[0].contains(ShortVideoPlayCallback.decode("406d7f7378"))) {
                    ShortVideoActivity shortVideoActivity = shortVideoPlayCallback.owner;
                    TransitionManager.beginDelayedTransition(shortVideoActivity.binding.getRoot(), new AutoTransition());
                    shortVideoActivity.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText(shortVideoActivity.context, ShortVideoPlayCallback.decode("de3d76370a7c041c6a071d67"), Toast.LENGTH_SHORT).show();
                    // The URL is a constant prefix plus str with one substring removed, decoded by
                    // StringCodec. VideoDownloadClickListener builds the same URL, so the two must
                    // stay in step.
                    shortVideoActivity.binding.videoview.setUrl(util.StringCodec.decode(ShortVideoPlayCallback.decode("5e6e7276") + str.replace(ShortVideoPlayCallback.decode("6a"), "")));
                    shortVideoActivity.binding.videoview.start();
                    // Both buttons receive the raw str rather than the decoded URL, and each
                    // derives what it needs.
                    shortVideoActivity.binding.button1.setOnClickListener(new CopySheetClickListener(1, shortVideoPlayCallback, str));
                    shortVideoActivity.binding.button2.setOnClickListener(new VideoDownloadClickListener(shortVideoPlayCallback, str));
                }
                return;
            }
            default:
                GameFragment.onLoadFirstPage((GameFragment) owner, (FragmentMovieBinding) data, (ExecutorService) self);
                return;
        }
    }
}
