package com.app.main;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.movie.activity.PlayerActivity;

/**
 * Back and close clicks of several screens; kinds 2 and 5 open the download list, kind 3 the speed drawer.
 * Dispatches clicks by kind; target must be the type that the branch for that kind casts to.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> LanzouFolderActivity.backClick((LanzouFolderActivity) target, v);
            case 1 -> SearchActivity.onSwitchCloseClick((SearchActivity) target, v);
            case 2 -> {
                // The target here must be a ShortVideoParseCallback; the activity is reached
                // through its owner's outer reference.
                ShortVideoActivity owner = ((ShortVideoParseCallback) target).owner;
                ActivityOptions.makeSceneTransitionAnimation((Activity) owner.context, v, ShortVideoParseCallback.decode("2926332f3d3a3d3d2621"));
                owner.startActivity(new Intent(owner.context, DownActivity.class));
            }
            case 3 -> VideoParseActivity.showSpeedDrawer((VideoParseActivity) target, v);
            case 4 -> VideoParseBrowserActivity.onBrowserClick((VideoParseBrowserActivity) target, v);
            // For kind 5, target only needs to be a Context.
            case 5 -> ((Context) target).startActivity(new Intent((Context) target, DownActivity.class));
            // Any kind outside 0 to 5 lands here, so target must then be a PlayerActivity.
            default -> PlayerActivity.onPlayerClick((PlayerActivity) target, v);
        }
    }

}
