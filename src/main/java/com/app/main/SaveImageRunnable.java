package com.app.main;

/** Worker-thread part of the welfare screen's save: writes the shown image as a PNG. */
public final class SaveImageRunnable implements Runnable {
    public final int kind;
    public final BuyerWelfareActivity activity;

    public SaveImageRunnable(int kind, BuyerWelfareActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        BuyerWelfareActivity.dispatchSaveImage(activity);
    }
}
