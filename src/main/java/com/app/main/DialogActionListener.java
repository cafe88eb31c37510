/*
 * Handles a button click inside an AlertDialog, and both branches dismiss the dialog first. Kind 0
 * opens a link in another activity for a ShortVideoParseCallback, and any other kind copies parsed
 * video content to the clipboard for a VideoParseBrowserCallback. Kind therefore decides what
 * extra and payload must be.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import parse.VideoParseInfo;
import util.StringCodec;

/**
 * 弹窗点击事件。
 */
public final class DialogActionListener implements View.OnClickListener {

    /**
     * 切换器
     */
    public final int kind;
    /**
     * 对话
     */
    public final AlertDialog dialog;
    /**
     * 回调所属的对象
     */
    public final Object extra;
    /**
     * 附加的数据
     */
    public final Object payload;

    /**
     * Parameters arrive in a different order from the fields: extra, dialog, payload, kind. Kind 0
     * needs a ShortVideoParseCallback and a String URL, and any other kind needs a
     * VideoParseBrowserCallback and a VideoParseInfo, or the casts in onClick fail.
     */
    public DialogActionListener(Object extra, AlertDialog dialog, Object payload, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ShortVideoParseCallback callback = ((ShortVideoParseCallback) extra);
                String url = (String) payload;
                dialog.dismiss();

                Intent intent = new Intent();
                intent.setAction(ShortVideoParseCallback.decode("3c2f2a363d262d6a67273a312b3a7a6f22373d262160583f2c32"));
                // The data URI is a decoded prefix plus the URL with each occurrence of a decoded
                // fragment removed, passed through StringCodec.decode before parsing. The activity
                // is started from the callback's owner.
                intent.setData(Uri.parse(StringCodec.decode(ShortVideoParseCallback.decode("353c2024") + url.replace(ShortVideoParseCallback.decode("01"), ""))));
                callback.owner.startActivity(intent);
                break;
            default:
                VideoParseInfo videoParseInfo = (VideoParseInfo) payload;
                VideoParseBrowserCallback browserCallback = (VideoParseBrowserCallback) extra;
                dialog.dismiss();
                ClipboardManager cm = browserCallback.activity.context.getSystemService(ClipboardManager.class);
                // The clip text is the parsed content, while the clip label and the toast message
                // are decoded strings.
                ClipData mClipData = ClipData.newPlainText(VideoParseBrowserCallback.stringDecrypt("5c28223e352a293431"), videoParseInfo.getContent());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(browserCallback.activity.context, VideoParseBrowserCallback.stringDecrypt("da660e4f4a1977493f524832"), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
