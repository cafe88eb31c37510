/*
 * Runs one of two UI jobs picked by kind. Kind 0 builds a three-entry map from a path string and
 * the first two strings of an array, then appends it to the adapter of the AtlasResultCallback's
 * owner. Any other kind passes an adapter, a map and a binding to
 * ShortVideoAdapter.loadCoverImage. The untyped fields let both jobs share one class, and each
 * branch casts them to what it needs.
 */
package com.app.main;

import com.app.ayrjk.adapter.ShortVideoAdapter;
import com.app.ayrjk.databinding.ItemShortVideoBinding;

import java.io.Serializable;
import java.util.HashMap;

import util.StringCodec;

public final class AddDataRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable map;
    public final Object binding;

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // These casts sit outside the try, so a wrong type throws instead of being printed
                // and skipped.
                AtlasResultCallback callback = (AtlasResultCallback) target;
                String path = (String) map;
                String[] arrays = (String[]) binding;
                try {
                    HashMap data = new HashMap<>();
                    data.put(AtlasResultCallback.decodeString("11726b"), StringCodec.decode(AtlasResultCallback.decodeString("0c697571") + path.replace(AtlasResultCallback.decodeString("38"), "")));
                    data.put(AtlasResultCallback.decodeString("10787c60"), arrays[0]);
                    data.put(AtlasResultCallback.decodeString("176f666a"), arrays[1]);
                    AtlasActivity.getAdapter(callback.owner).addData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> ShortVideoAdapter.loadCoverImage((ShortVideoAdapter) target, (HashMap) map, (ItemShortVideoBinding) binding);
        }
    }

    public AddDataRunnable(Object target, Serializable param2, Object binding, int kind) {
        this.kind = kind;
        this.target = target;
        this.map = param2;
        this.binding = binding;
    }

}
