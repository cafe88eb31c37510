// Stands in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 of banner pages made by a
// BaseBannerAdapter, turning to the next page every few seconds while its lifecycle is resumed.
package com.zhpan.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Shows its pages with no indicator dots, unlike the library, which draws an indicator by default.
 */
public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000L;
    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // After the last page this scrolls back to the first across every page, unlike the
                // library, which loops forward endlessly by default.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                play(true);
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                play(false);
            }
        });
        return this;
    }

    public void create(List<T> list) {
        pager.setAdapter(adapter);
        refreshData(list);
        play(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<T> list) {
        adapter.data.clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void play(boolean on) {
        removeCallbacks(turnPage);
        if (on) {
            postDelayed(turnPage, INTERVAL);
        }
    }
}
