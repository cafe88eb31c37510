package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.ayrjk.base.BaseActivity;
import com.app.movie.activity.MovieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

/**
 * Copies or opens a link: index 0 and 2 copy the link of their screen's dialog, 1 opens the link of the main
 * screen's notice sheet, any other index opens a movie's page in VideoParseBrowserActivity.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final int index;
    public final BaseActivity activity;
    public final Object argument;

    public LinkClickListener(BaseActivity activity, Object argument, int index) {
        this.index = index;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AppDetailsActivity.copyLink((AppDetailsActivity) activity, (AlertDialog) argument, view);
                return;
            case 1:
                MainActivity.onOpenLinkClick((MainActivity) activity, (BottomSheetDialog) argument, view);
                return;
            case 2:
                RandomBeautiesActivity.copyUrl((RandomBeautiesActivity) activity, (AlertDialog) argument, view);
                return;
            default:
                MovieDetailsActivity.handleClick((MovieDetailsActivity) activity, (HashMap) argument, view);
                return;
        }
    }
}
