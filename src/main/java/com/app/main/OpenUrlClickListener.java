/*
 * Routes a click by caseId. 0 and 1 forward the activity, dialog and view to static handlers on
 * AppDetailsActivity and RandomBeautiesActivity. Any other value starts an activity for the parsed
 * video's url. For that case, first must be the VideoParseActivity and second the VideoParseInfo.
 */
package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import parse.VideoParseInfo;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public OpenUrlClickListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                AppDetailsActivity.openInWebView((AppDetailsActivity) first, (AlertDialog) second, view);
                return;
            case 1:
                RandomBeautiesActivity.downloadVideo((RandomBeautiesActivity) first, (AlertDialog) second, view);
                return;
            default:
                VideoParseActivity activityCallback = (VideoParseActivity) first;
                VideoParseInfo info = (VideoParseInfo) second;
                try {
                    Intent intent = new Intent();
                    // The action string is decoded with key 115; the system picks the activity
                    // that handles this action for the url.
                    intent.setAction(VideoParseActivity.stringDecrypt("324d48545f444f08054558534958180d40555f4443023a5d4e50", 115));
                    // Uri.parse throws on a null url; the catch below absorbs it.
                    intent.setData(Uri.parse(info.getUrl()));
                    activityCallback.startActivity(intent);
                } catch (Exception e) {
                    // Also covers ActivityNotFoundException when no app handles the intent.
                    e.printStackTrace();
                }
                return;
        }
    }
}
