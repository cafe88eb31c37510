package com.app.main;

import android.view.View;

/** Click of the welfare screen's second button: saves the shown image. */
public final class SaveImageClickListener implements View.OnClickListener {
    public final int kind;
    public final BuyerWelfareActivity activity;

    public SaveImageClickListener(int kind, BuyerWelfareActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BuyerWelfareActivity.dispatchSaveClick(activity, view);
    }
}
