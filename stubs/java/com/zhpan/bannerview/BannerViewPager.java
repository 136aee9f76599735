// Stand-in for BannerViewPager: only the members this app calls. A ViewPager2 that pages on a timer.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mPager;
    private BaseBannerAdapter<T> mAdapter;
    private boolean mAutoPlay;
    private int mInterval = 3000;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            int n = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (n > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % n);
            if (mAutoPlay) postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(-1, -1));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /**
     * This and the next four setters return without effect in this stub; in the library they set
     * indicator visibility, page margin, scroll duration, reveal width and page style.
     */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int duration) {
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int left, int right) {
        return this;
    }

    public BannerViewPager<T> setPageStyle(int style) {
        return this;
    }

    public void create(List<T> data) {
        mAdapter.setData(data);
        if (mPager.getAdapter() != mAdapter) mPager.setAdapter(mAdapter);
        removeCallbacks(mNext);
        if (mAutoPlay) postDelayed(mNext, mInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
