/*
 * On click, puts the parsed video's url on the clipboard and shows a short toast. The label and
 * message come from VideoParseActivity.stringDecrypt with key 115.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import parse.VideoParseInfo;

public final class CopyTextClickListener implements View.OnClickListener {
    public final VideoParseActivity activity;
    public final VideoParseInfo info;

    public CopyTextClickListener(VideoParseActivity activity, VideoParseInfo videoParseInfo) {
        this.activity = activity;
        this.info = videoParseInfo;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The Class-typed getSystemService needs API 23 or later.
            view.getContext().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(VideoParseActivity.stringDecrypt("304d475b504f4c5154", 115), info.getUrl()));
            Toast.makeText(activity.context, VideoParseActivity.stringDecrypt("b6036b2a2f7c122c5a372d57", 115), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
