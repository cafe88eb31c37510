/*
 * Handles the reply to a folder load-more request. The body is parsed into a map, the value under
 * the key from decodeLabel is turned into a typed list, and that list is appended to the host's
 * item list with a slide transition. On success the host's refresh layout is told the load
 * finished; on a JSON error or a null it is told the load failed. On network failure the page
 * counter is stepped back so the next load-more asks for the same page.
 */
package com.app.main;

import android.view.Gravity;

import java.util.Objects;

import com.google.gson.JsonSyntaxException;
import json.Json;
import net.ResponseCallback;

public final class FolderLoadCallback extends ResponseCallback {
    public final LanzouFolderActivity host;

    public FolderLoadCallback(LanzouFolderActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public final void onSuccess(int statusCode, Object result) {
        String rs = (String) result;
        try {
            host.binding.srl.finishLoadMore(true);
            LanzouFolderActivity.setExtraMap(host, Json.getInstance().fromJson(rs, new FolderMapTypeToken().getType()));
            // The map value is serialized back to JSON and parsed again with the list token,
            // turning Gson's untyped structure into the typed list.
            LanzouFolderActivity.setExtraList(host, Json.getInstance().fromJson(Json.getInstance().toJson(LanzouFolderActivity.getExtraMap(host).get(decodeLabel())), new FolderListTypeToken().getType()));
            androidx.transition.TransitionManager.beginDelayedTransition(host.binding.rv, new androidx.transition.Slide(Gravity.BOTTOM).setDuration(400L));
            LanzouFolderActivity.getItemList(host).addAll(LanzouFolderActivity.getExtraList(host));
            // The start index is the new size minus the added count; for example, 20 old items
            // plus 10 new gives an insertion at 20 with count 10.
            Objects.requireNonNull(host.binding.rv.getAdapter()).notifyItemRangeInserted(LanzouFolderActivity.getItemList(host).size() - LanzouFolderActivity.getExtraList(host).size(), LanzouFolderActivity.getExtraList(host).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            // The NullPointerException branch also covers a missing key and a null adapter, which
            // requireNonNull rejects.
            e.printStackTrace();
            host.binding.srl.finishLoadMore(false);
        }
    }

    // Decodes a fixed hex string with a chained XOR key.
    public static String decodeLabel() {
        try {
            byte[] bytes = new byte[4];
            char[] hexChars = "59212d3c".toCharArray();
            for (int i = 0; i < 4; i++) {
                // Each pair of lowercase hex characters becomes one byte, with the first character
                // as the high nibble.
                int high = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[(i * 2) + 1]);
                bytes[i] = (byte) (high | low);
            }
            int mask = 48;
            // Only the first byte is XORed with a fixed constant.
            bytes[0] = (byte) (bytes[0] ^ 0x2d);
            for (int i = 1; i < bytes.length; i++) {
                // Each later byte is XORed with the already decoded byte before it and with mask,
                // so the loop has to run forward.
                bytes[i] = (byte) ((bytes[i] ^ bytes[i - 1]) ^ mask);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when decoding throws.
        return "";
    }

    @Override
    public final void onFailure(Exception e) {
        // The page is stored as text; for example, "3" becomes "2". A non-numeric value makes
        // parseInt throw NumberFormatException, which is not caught here.
        LanzouFolderActivity.setPage(host, String.valueOf(Integer.parseInt(LanzouFolderActivity.getPage(host)) - 1));
        host.binding.srl.finishLoadMore(false);
    }
}
