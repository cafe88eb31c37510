/*
 * Serves two click actions from one listener class, picked by caseIndex. owner, dialog and payload
 * are untyped and cast per case, so the constructor arguments must match the index. Index 0 closes
 * an alert dialog, puts text built from the payload on the clipboard and shows a toast. Any other
 * index hands all three objects and the view to MusicActivity.onSheetEditConfirm.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.ayrjk.databinding.DialogSheetEditBinding;
import com.app.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import util.StringCodec;

public final class ClipCopyClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object dialog;
    public final Object owner;
    public final Object payload;

    public ClipCopyClickListener(Object owner, Object dialog, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ShortVideoParseCallback callback = (ShortVideoParseCallback) owner;
                AppCompatDialog appDialog = (AlertDialog) dialog;
                String s = (String) payload;
                appDialog.dismiss();
                // The clip text is a decoded prefix plus the payload with a decoded substring
                // removed, passed through StringCodec.urlEncode. One decoded string names both the
                // system service and the clip label.
                ShortVideoActivity activity = callback.owner;
                ((ClipboardManager) activity.context.getSystemService(ShortVideoParseCallback.decode("3e2f2539322d2e3336"))).setPrimaryClip(ClipData.newPlainText(ShortVideoParseCallback.decode("3e2f2539322d2e3336"), StringCodec.urlEncode(ShortVideoParseCallback.decode("353c2024") + s.replace(ShortVideoParseCallback.decode("01"), ""))));
                Toast.makeText(activity.context, ShortVideoParseCallback.decode("b86109484d1e704e38554f35"), Toast.LENGTH_SHORT).show();
                return;
            default:
                MusicActivity.onSheetEditConfirm((MusicActivity) owner, (DialogSheetEditBinding) dialog, (BottomSheetDialog) payload, view);
                return;
        }
    }
}
