/*
 * Runs one of three click actions picked by index, with owner and self holding the objects that
 * action needs; both are cast inside the branch. Index 0 passes a parsed video URL to another
 * activity through an Intent. Index 1 loads the cover of a media item for the music screen. Any
 * other index runs a wrapped listener and then closes its snackbar. If index does not match the
 * runtime types of owner and self, the click fails with ClassCastException, not the constructor.
 */
package com.app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.music.activity.MusicActivity;
import com.google.android.material.snackbar.Snackbar;

import net.CardStyler;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 goes to the snackbar case.
     */
    public final int index;
    public final Object owner;
    public final Object self;

    public ActionClickListener(int index, Object owner, Object self) {
        this.index = index;
        this.owner = owner;
        this.self = self;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                VideoParseBrowserCallback callback = (VideoParseBrowserCallback) owner;
                parse.VideoParseInfo videoParseInfo = (parse.VideoParseInfo) self;
                // Any exception while building or launching the intent, such as no activity able
                // to handle it, is printed and swallowed, so the click then has no visible effect.
                try {
                    Intent intent = new Intent();
                    intent.setAction(VideoParseBrowserCallback.stringDecrypt("5e282d313a212a6d60203d362c3d7d6825303a2126675f382b35"));
                    intent.setDataAndType(Uri.parse(videoParseInfo.getUrl()), VideoParseBrowserCallback.stringDecrypt("49382a262d6722"));
                    callback.activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                MusicActivity musicActivity = (MusicActivity) owner;
                MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) self;
                Context context = musicActivity.context;
                // The media id from the item's description identifies the cover, and the
                // activity's coordinator root is passed along with it to CardStyler.loadCover.
                MediaDescriptionCompat description = mediaMetadataCompat.getDescription();
                CoordinatorLayout root = musicActivity.binding.getRoot();
                CardStyler.loadCover(context, description.getMediaId(), root);
                return;
            }
            default: {
                Snackbar snackbar = (Snackbar) owner;
                View.OnClickListener onClickListener = (View.OnClickListener) self;
                // The user's action runs before the snackbar closes.
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
            }
        }
    }
}
