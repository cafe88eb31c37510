/*
 * Bound at construction to one of two click actions by caseId. With 0, the activity, bottom sheet
 * and view go to MainActivity.onRetryLinkClick. Any other value copies a video string to the
 * clipboard and shows a toast. The string gets a decoded prefix and then goes through
 * StringCodec.decode. first and second are cast per case, so callers must pass the matching types.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import util.StringCodec;

public final class CopySheetClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public CopySheetClickListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                MainActivity.onRetryLinkClick((MainActivity) first, (BottomSheetDialog) second, view);
                return;
            default:
                // Cases other than 0 expect a ShortVideoPlayCallback and a String.
                ShortVideoPlayCallback cb = (ShortVideoPlayCallback) first;
                String video = (String) second;
                try {
                    ClipboardManager mClipboardManager = (ClipboardManager) view.getContext().getSystemService(ShortVideoPlayCallback.decode("557d776b607f7c6164"));
                    // The clip text is the decoded prefix plus the video string, passed together
                    // through StringCodec.decode.
                    ClipData mClipData = ClipData.newPlainText(ShortVideoPlayCallback.decode("557d776b607f7c6164"), StringCodec.decode(ShortVideoPlayCallback.decode("5e6e7276") + video));
                    mClipboardManager.setPrimaryClip(mClipData);
                    Toast.makeText(cb.owner.context, ShortVideoPlayCallback.decode("d3335b1a1f4c221c6a071d67"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
