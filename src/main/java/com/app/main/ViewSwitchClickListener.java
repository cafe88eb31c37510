/*
 * Dispatches view clicks by kind to static handlers of several screens and a bottom sheet. Kind 4
 * instead opens DownActivity from the short-video screen, reached through a
 * ShortVideoPlayCallback, and any kind above 4 goes to MusicActivity.
 */
package com.app.main;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.app.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ViewSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View arg) {
        switch (kind) {
            case 0 -> BuyerWelfareActivity.dispatchNavigationClick((BuyerWelfareActivity) target, arg);
            case 1 -> GameSearchActivity.onSearchClicked((GameSearchActivity) target, arg);
            // For kind 2, target is the BottomSheetDialog itself, not an activity.
            case 2 -> MainActivity.onDismissClick((BottomSheetDialog) target, arg);
            case 3 -> RandomBeautiesActivity.closeActivity((RandomBeautiesActivity) target, arg);
            case 4 -> {
                // For kind 4, target is the play callback rather than the activity, so the owner
                // is reached through it.
                ShortVideoActivity owner = ((ShortVideoPlayCallback) target).owner;
                ActivityOptions.makeSceneTransitionAnimation((Activity) owner.context, arg, ShortVideoPlayCallback.decode("4274617d6f686f6f7473"));
                owner.startActivity(new Intent(owner.context, DownActivity.class));
            }
            default -> MusicActivity.onMusicClick((MusicActivity) target, arg);
        }
    }

    public ViewSwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
