/*
 * Dispatches posted work by caseId. Case 0 is posted by AtlasCallback onto the UI thread and
 * appends one three-entry map to AtlasActivity's adapter. Case 1 forwards to
 * VideoSniffAdapter.loadThumbnail. Any other caseId does nothing.
 */
package com.app.main;

import com.app.ayrjk.adapter.VideoSniffAdapter;
import com.app.ayrjk.databinding.ItemVideoSniffBinding;

import java.util.HashMap;

import util.StringCodec;

public final class MultiTaskRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the sibling dispatchers, caseId is the last constructor argument.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                AtlasCallback atlasCallback = (AtlasCallback) first;
                String keyword = (String) second;
                String[] parts = (String[]) third;
                try {
                    HashMap item = new HashMap();
                    // A decoded substring is stripped from the keyword, a decoded prefix is
                    // prepended, and the result goes through StringCodec.decode. The three keys
                    // come from AtlasCallback.decodeString.
                    item.put(AtlasCallback.decodeString("45342d"), StringCodec.decode(AtlasCallback.decodeString("582f3337") + keyword.replace(AtlasCallback.decodeString("6c"), "")));
                    // parts needs at least two elements; otherwise the exception is caught below
                    // and no item is added.
                    item.put(AtlasCallback.decodeString("443e3a26"), parts[0]);
                    item.put(AtlasCallback.decodeString("4329202c"), parts[1]);
                    AtlasActivity.getAdapter(atlasCallback.activity).addData(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                VideoSniffAdapter.loadThumbnail((VideoSniffAdapter) first, (HashMap) second, (ItemVideoSniffBinding) third);
                return;
        }
    }
}
