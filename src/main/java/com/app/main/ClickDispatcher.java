/*
 * Click listener whose index picks one of five actions for owner. Index 0 queues an Aria download
 * for every image of an atlas and then opens DownActivity. Indices 1 to 3 and the default pass the
 * clicked view to static handlers on BuyerWelfareActivity, MainActivity, TaskActivity and
 * MusicActivity. Owner must have the type that the chosen branch casts to.
 */
package com.app.main;

import android.content.Intent;
import android.view.View;

import com.app.music.activity.MusicActivity;
import com.arialyy.aria.core.Aria;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {

    public final int index;
    public final Object owner;

    public ClickDispatcher(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int i2 = 0;
                AtlasActivity atlasActivity;
                // queue a download for every image of the atlas, then open the download list
                while (true) {
                    // Owner is cast again on each pass, and the size check reads the image list
                    // again each time, so the loop runs to the list's current size.
                    atlasActivity = (AtlasActivity) owner;
                    if (i2 >= AtlasActivity.getImageList(atlasActivity).size()) {
                        break;
                    }
                    // Each entry is a HashMap whose value under one key supplies both the load URL
                    // and the extend field. The file path joins the download directory, the app
                    // name, the current date formatted now, and then i2, so images queued in the
                    // same formatted instant still get distinct names.
                    Aria.download(atlasActivity.context).load(String.valueOf(((HashMap) AtlasActivity.getImageList(atlasActivity).get(i2)).get(AtlasResultCallback.decodeString("11726b")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasActivity.getImageList(atlasActivity).get(i2)).get(AtlasResultCallback.decodeString("11726b")))).setFilePath(net.FileUtil.getDownloadDir() + AtlasActivity.decode("39") + atlasActivity.getString(R.string.app_name) + AtlasActivity.decode("39d5613a467111b7793b13191d57") + new SimpleDateFormat(AtlasActivity.decode("5e1f7a5f1f5f411f")).format(new Date()) + i2 + AtlasActivity.decode("38410116")).create();
                    i2++;
                }
                // This runs even when the list is empty; atlasActivity is always assigned, because
                // the cast comes before the first size check.
                atlasActivity.startActivity(new Intent(atlasActivity.context, DownActivity.class));
                return;
            }
            case 1:
                BuyerWelfareActivity.dispatchGetImageClick((BuyerWelfareActivity) owner, view);
                return;
            case 2:
                MainActivity.onCancelClick((BottomSheetDialog) owner, view);
                return;
            case 3:
                TaskActivity.onActionClick((TaskActivity) owner, view);
                return;
            // Every index above 3 reaches the music handler.
            default:
                MusicActivity.onMusicViewClick((MusicActivity) owner, view);
                return;
        }
    }
}
