/*
 * Applies a parse result to ShortVideoActivity's screen. If the first response string holds the
 * checked marker, it reveals the panel, shows a toast, plays a video whose address comes from url,
 * and binds both buttons to url.
 */
package com.app.main;

import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;


import util.StringCodec;

public final class ShowVideoRunnable implements Runnable {
    public final ShortVideoParseCallback callback;
    public final String[] contentInfo;
    public final String url;


    @Override
    public final void run() {
        // Only contentInfo[0] is checked. An empty array throws, and when the check fails nothing at all
        // changes on screen.
        if (contentInfo[0].contains(ShortVideoParseCallback.decode("2b3f2d212a"))) {
            AutoTransition autoTransition = new AutoTransition();
            // beginDelayedTransition must run before the visibility change so that the change is
            // animated from the root.
            TransitionManager.beginDelayedTransition(callback.owner.binding.getRoot(), autoTransition);
            callback.owner.binding.linear.setVisibility(View.VISIBLE);
            Toast.makeText(callback.owner.context, ShortVideoParseCallback.decode("b56f2465582e564e38554f35"), Toast.LENGTH_SHORT).show();
            // The address is StringCodec.decode of a decoded prefix joined to url with one decoded
            // substring removed; url itself, not this address, goes to the buttons.
            callback.owner.binding.videoview.setUrl(StringCodec.decode(ShortVideoParseCallback.decode("353c2024") + this.url.replace(ShortVideoParseCallback.decode("01"), "")));
            callback.owner.binding.videoview.start();
            callback.owner.binding.button1.setOnClickListener(new CopyClickListener(1, callback, url));
            callback.owner.binding.button2.setOnClickListener(new DialogShowClickListener(2, callback, url));
        }
    }

    public ShowVideoRunnable(ShortVideoParseCallback callback, String[] contentInfo, String url) {
        this.callback = callback;
        this.contentInfo = contentInfo;
        this.url = url;
    }

}
