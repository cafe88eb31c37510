/*
 * Routes clicks from several screens through one listener: caseIndex chooses the action, and owner
 * is cast to the type that action needs. Index 0 opens a link taken from FirstActivity's config.
 * Indexes 1 to 5 forward the view to static handlers on their owners. Any other index moves a
 * MusicActivity's sheet pager to its second page.
 */
package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.ayrjk.fragment.FourFragment;
import com.app.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NavClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object owner;

    public NavClickListener(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                FirstActivity activity = (FirstActivity) owner;
                try {
                    // A missing config entry becomes the text "null" through String.valueOf. Any
                    // exception while parsing or starting the intent, such as no app matching the
                    // decoded action, is printed, and the click then does nothing.
                    Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(FirstActivity.stringDecryptFixed("e44f057055187b722e67653e616f2b"))));
                    Intent intent = new Intent();
                    intent.setAction(FirstActivity.stringDecryptFixed("6035302c273c37707d3d202b31206075382d273c3b7a42253628"));
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                MusicKgActivity.handleClick((MusicKgActivity) owner, view);
                return;
            case 2:
                QqBindingActivity.copyText((QqBindingActivity) owner, view);
                return;
            case 3:
                SearchAppActivity.onBackClick((SearchAppActivity) owner, view);
                return;
            case 4:
                FourFragment.openItemThree((FourFragment) owner, view);
                return;
            case 5:
                MusicActivity.onSheetClick((BottomSheetDialog) owner, view);
                return;
            default:
                ((MusicActivity) owner).binding.sheetViewpager.setCurrentItem(1);
                return;
        }
    }
}
