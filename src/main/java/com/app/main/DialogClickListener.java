package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * index picks the target handler. owner and self are passed in that order and must be the types
 * each branch casts to.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object self;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.owner = obj;
        this.self = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.self;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                MainActivity.onUpdateLinkClick((MainActivity) obj2, (BottomSheetDialog) obj, view);
                return;
            case 1:
                NewsActivity.onDownloadClick((NewsActivity) obj2, (AlertDialog) obj, view);
                return;
            case 2:
                MultiItemTypeAdapter.onItemClick((MultiItemTypeAdapter) obj2, (ViewHolder) obj, view);
                return;
            // Any index above 2 goes to the banner adapter.
            default:
                BaseBannerAdapter.onPageClick((BaseBannerAdapter) obj2, (BaseViewHolder) obj, view);
                return;
        }
    }
}
