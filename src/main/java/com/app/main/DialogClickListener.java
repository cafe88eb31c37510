/*
 * Click listener that passes the clicked view, with owner and self, to one of four static handlers
 * picked by index. These are the update-link action of MainActivity's bottom sheet, the download
 * action of NewsActivity's alert dialog, an item click of a MultiItemTypeAdapter, and a page click
 * of a BaseBannerAdapter. Owner and self must have the types the chosen branch casts to.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object self;

    public DialogClickListener(int index, Object owner, Object self) {
        this.index = index;
        this.owner = owner;
        this.self = self;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity.onUpdateLinkClick((MainActivity) owner, (BottomSheetDialog) self, view);
                return;
            case 1:
                NewsActivity.onDownloadClick((NewsActivity) owner, (AlertDialog) self, view);
                return;
            case 2:
                MultiItemTypeAdapter.onItemClick((MultiItemTypeAdapter) owner, (ViewHolder) self, view);
                return;
            // Every index other than 0 to 2 comes here.
            default:
                BaseBannerAdapter.onPageClick((BaseBannerAdapter) owner, (BaseViewHolder) self, view);
                return;
        }
    }
}
