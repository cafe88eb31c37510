/*
 * Fills pages for a BaseBannerAdapter from BannerItem data. Each page uses item_banner and shows
 * the title, the subtitle and a center-cropped image loaded by Glide, and a click opens the item's
 * link through an ACTION_VIEW intent.
 */
package com.app.ayrjk.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.main.R;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import model.BannerItem;

/**
 * Pages of the home banner: image with title and subtitle; a click opens the page's link.
 */
public class BannerAdapter extends BaseBannerAdapter<BannerItem> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerItem> holder, BannerItem data, int position, int pageSize) {
        ImageView image = holder.findViewById(R.id.image);
        TextView title = holder.findViewById(R.id.title);
        TextView subtitle = holder.findViewById(R.id.subtitle);
        title.setText(data.title);
        subtitle.setText(data.subtitle);
        // Glide.with(image) ties the load to the view's lifecycle, and into(image) replaces any
        // earlier load when a page view is reused.
        Glide.with(image).load(data.image).centerCrop().into(image);
    }

    @Override
    protected void onPageClick(View view, BannerItem data, int position) {
        // Any failure, for example no app that can handle the link, is printed and swallowed, so
        // the click then does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.link));
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
