/*
 * Handles the response for a folder listing shown in LanzouFolderActivity. It ends the refresh
 * indicator, parses the JSON text into a map and pulls one entry out as a list. It then appends
 * that list to the activity's item list and installs a new AppListAdapter whose item clicks go to
 * ItemOpenHandler.
 */
package com.app.main;

import com.app.ayrjk.adapter.AppListAdapter;
import com.app.ayrjk.base.BaseAdapter;

import java.util.ArrayList;

import com.google.gson.JsonSyntaxException;
import json.Json;
import net.ResponseCallback;

/**
 * 蓝奏云文件列表回调。
 */
public final class LanzouFolderCallback extends ResponseCallback {

    public final LanzouFolderActivity owner;

    public LanzouFolderCallback(LanzouFolderActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        // Failure only stops the refresh indicator and marks it unsuccessful, leaving the list and
        // adapter as they are.
        owner.binding.srl.finishRefresh(false);
    }

    @Override
    public void onSuccess(int i, Object o) {
        String s = (String) o;
        try {
            // The refresh is finished before parsing, so it ends as successful even if parsing
            // then fails.
            owner.binding.srl.finishRefresh(true);
            LanzouFolderActivity.setMap(owner, Json.getInstance().fromJson(s, new HashMapType().getType()));
            // The chosen map entry is turned back into JSON and parsed again with the list type,
            // which converts whatever the map-level parse produced into list elements.
            LanzouFolderActivity.setList(owner, Json.getInstance().fromJson(Json.getInstance().toJson(LanzouFolderActivity.getMap(owner).get(decode("697b7766"))), new ArrayListType().getType()));
            // This method never clears the item list, so each successful response adds to what is
            // already there.
            LanzouFolderActivity.getItemList(owner).addAll(LanzouFolderActivity.getList(owner));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
        // The adapter is rebuilt even after a caught error, so the view shows whatever the item
        // list currently holds.
        BaseAdapter adapter = new AppListAdapter(LanzouFolderActivity.getItemList(owner));
        adapter.setOnItemClickListener(new ItemOpenHandler(this));
        owner.binding.rv.setAdapter(adapter);
    }

    /**
     * Same hex-then-chained-XOR decoding as AtlasResultCallback.decodeString, with its own key and
     * constant.
     */
    public static String decode(String encoded) {
        try {
            // 将十六进制字符串转换为字节数组
            int byteLength = encoded.length() / 2;
            byte[] byteArray = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                int index = i * 2;
                int b1 = "0123456789abcdef".indexOf(encoded.charAt(index)) << 4;
                int b2 = "0123456789abcdef".indexOf(encoded.charAt(index + 1));
                byteArray[i] = (byte) (b1 | b2);
            }

            // 进行XOR解密
            byte key = 0x1d;
            byteArray[0] ^= key;
            for (int i = 1; i < byteLength; i++) {
                byteArray[i] ^= byteArray[i - 1] ^ 0x6a;
            }

            // 将解密后的字节数组转换为字符串
            return new String(byteArray, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return ""; // 如果解密失败，返回空字符串
        }
    }
}
