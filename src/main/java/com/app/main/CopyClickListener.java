/*
 * Each instance is bound at construction to one case; first and second are cast per case, so the
 * caller must pass the types that case expects or the click throws ClassCastException.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import util.StringCodec;

/**
 * caseId 0 forwards to LanzouFolderActivity's copy. Any other value copies text, with a decoded prefix, through
 * StringCodec.decode to the clipboard.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public CopyClickListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                // Hands the activity, bottom sheet and clicked view to a static handler on the
                // activity.
                LanzouFolderActivity.copyText((LanzouFolderActivity) first, (BottomSheetDialog) second, view);
                return;
            default:
                // Any caseId other than 0 expects a ShortVideoParseCallback and a String.
                ShortVideoParseCallback cb = (ShortVideoParseCallback) first;
                String text = (String) second;
                try {
                    // The same decoded string serves as the system service name and as the clip
                    // label.
                    ClipboardManager mClipboardManager = (ClipboardManager) view.getContext().getSystemService(ShortVideoParseCallback.decode("3e2f2539322d2e3336"));
                    // A decoded prefix is prepended to the text and the joined string goes through
                    // StringCodec.decode before reaching the clipboard.
                    ClipData mClipData = ClipData.newPlainText(ShortVideoParseCallback.decode("3e2f2539322d2e3336"), StringCodec.decode(ShortVideoParseCallback.decode("353c2024") + text));
                    mClipboardManager.setPrimaryClip(mClipData);
                    // The toast uses the callback owner's context, not the clicked view's.
                    Toast.makeText(cb.owner.context, ShortVideoParseCallback.decode("b86109484d1e704e38554f35"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
