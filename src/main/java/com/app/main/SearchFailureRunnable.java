package com.app.main;

import net.CardStyler;

/**
 * Runs on the UI thread after a failed search request: closes the loading dialog, the list stays as it was.
 */
public final class SearchFailureRunnable implements Runnable {

    @Override
    public final void run() {
        CardStyler.loadingDialog.dismiss();
    }
}
