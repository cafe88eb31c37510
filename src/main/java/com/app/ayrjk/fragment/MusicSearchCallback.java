/*
 * Handles the answer to a single-song request. On either outcome it closes the loading dialog held
 * statically by CardStyler. A parsed song map is passed to MusicOneFragment.openSong, and a
 * failure message appears as a short Snackbar on the owner's root view.
 */
package com.app.ayrjk.fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import json.Json;
import net.CardStyler;
import net.ResponseCallback;

/**
 * Answer of a song look-up started from MusicOneFragment's list: closes the loading dialog and opens the song,
 * or shows why the request failed.
 */
public final class MusicSearchCallback extends ResponseCallback<String> {

    /**
     * The fragment whose context and player openSong uses.
     */
    public final MusicOneFragment owner;

    public MusicSearchCallback(MusicOneFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, String result) {
        CardStyler.loadingDialog.dismiss();
        try {
            HashMap<String, Object> song = Json.getInstance().fromJson(result, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            MusicOneFragment.openSong(owner, song);
        } catch (JsonSyntaxException | NullPointerException e) {
            // A malformed body is only logged; the loading dialog is already closed and the user
            // sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        CardStyler.loadingDialog.dismiss();
        // String.valueOf keeps a null exception message from failing and shows it as "null".
        Snackbar.make(owner.binding.getRoot(), String.valueOf(e.getMessage()), Snackbar.LENGTH_SHORT).show();
    }
}
