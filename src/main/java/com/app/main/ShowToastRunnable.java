package com.app.main;

/** UI-thread part of the welfare screen's save: tells the user where the image was written. */
public final class ShowToastRunnable implements Runnable {
    public final BuyerWelfareActivity activity;
    public final String path;
    public final int kind;

    public ShowToastRunnable(BuyerWelfareActivity activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        BuyerWelfareActivity.dispatchShowSavedToast(activity, path);
    }
}
