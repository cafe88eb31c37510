/*
 * Handles the reply to a song info request. It parses the body into a map, fills two text views,
 * and loads a cover image into the icon view with Glide. It then resets the activity's shared
 * MediaPlayer, points it at the map's stream value, starts asynchronous preparation, installs
 * prepared and completion listeners, and binds the play area to toggle this song. JSON errors and
 * nulls are only printed. decryptString uses its own constants, so it only reads this file's
 * literals.
 */
package com.app.main;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.io.IOException;
import java.util.HashMap;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.JsonSyntaxException;

import json.Json;
import net.CardStyler;
import net.ResponseCallback;

public final class SongInfoCallback extends ResponseCallback {
    public final MusicKgListCallback host;

    public SongInfoCallback(MusicKgListCallback host) {
        super(1);
        this.host = host;
    }

    @Override
    public final void onSuccess(int code, Object response) {
        String body = (String) response;
        try {
            HashMap<Object, Object> result = Json.getInstance().fromJson(body, new SongMapType().getType());
            host.outer.binding.nameOne.setText(String.valueOf(result.get(decryptString("3a71717465"))));
            host.outer.binding.nameTwo.setText(String.valueOf(result.get(decryptString("3d766b656e7b"))));
            // Glide treats Integer.MIN_VALUE as original size, so the image is not downscaled
            // before centerCrop; changes cross-fade over 300 ms.
            Glide.with(host.outer.context).load(String.valueOf(result.get(decryptString("2d60757f7b")))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(host.outer.binding.icon);
            try {
                // MediaPlayer accepts setDataSource only in its idle state, and reset returns it
                // there whatever the previous song was doing.
                MusicKgActivity.getMediaPlayer(host.outer).reset();
                MusicKgActivity.getMediaPlayer(host.outer).setDataSource(String.valueOf(result.get(decryptString("23746a766650466b72"))));
                // prepareAsync returns at once, and the prepared event is delivered later to
                // PreparedListener.
                MusicKgActivity.getMediaPlayer(host.outer).prepareAsync();
                MusicKgActivity.getMediaPlayer(host.outer).setOnPreparedListener(new PreparedListener(this));
                MusicKgActivity.getMediaPlayer(host.outer).setOnCompletionListener(new CompletionListener(this));
                // The click listener is replaced on each reply, so toggling always acts on the
                // latest song map.
                host.outer.binding.playLayout.setOnClickListener(new MusicKgPlayClickListener(this, result));
            } catch (IOException e) {
                // Thrown by setDataSource; the text and image above have already been updated by
                // then.
                e.printStackTrace();
            }
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex string with a chained XOR key.
    public static String decryptString(String str) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(charArray[i * 2]) << 4) | "0123456789abcdef".indexOf(charArray[(i * 2) + 1])) & 255);
            }
            // This mask and the first-byte constant differ from the other decoders in this
            // package.
            int mask = 108;
            bytes[0] = (byte) (bytes[0] ^ 0x4e);
            for (int i = 1; i < bytes.length; i++) {
                // Each byte after the first is XORed with mask and with the already decoded byte
                // before it, so order matters.
                bytes[i] = (byte) ((bytes[i] ^ mask) ^ bytes[i - 1]);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure only closes the shared loading dialog.
        CardStyler.loadingDialog.dismiss();
    }
}
