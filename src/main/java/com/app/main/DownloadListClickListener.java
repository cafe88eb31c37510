package com.app.main;

import android.content.Intent;
import android.view.View;

/**
 * Snackbar action of a queued song download (kind 2): opens the download list.
 */
public final class DownloadListClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DownloadListClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MusicKgActivity activity = ((MusicDownloadCallback) owner).owner.outer;
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }
}
