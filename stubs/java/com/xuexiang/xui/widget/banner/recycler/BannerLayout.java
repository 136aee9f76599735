// Stand-in for XUI: only the members this app calls. A horizontal list that pages forward on a timer.
package com.xuexiang.xui.widget.banner.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a horizontal RecyclerView with page snapping; mNext advances mCurrent cyclically and
 * reposts itself every mDuration while auto-play is on, and restart() clears pending posts before
 * rescheduling.
 */
public class BannerLayout extends FrameLayout {
    private final RecyclerView mRecyclerView;
    private boolean mAutoPlaying = true, mShowIndicator = true;
    private int mDuration = 4000, mCurrent;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> a = mRecyclerView.getAdapter();
            if (a != null && a.getItemCount() > 1) {
                mCurrent = (mCurrent + 1) % a.getItemCount();
                mRecyclerView.smoothScrollToPosition(mCurrent);
            }
            if (mAutoPlaying) postDelayed(this, mDuration);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(-1, -1));
    }

    public void setAutoPlaying(boolean autoPlaying) {
        mAutoPlaying = autoPlaying;
        restart();
    }

    public void setAutoPlayDuration(int duration) {
        mDuration = duration;
        restart();
    }

    public void setShowIndicator(boolean showIndicator) {
        mShowIndicator = showIndicator;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mCurrent = 0;
        mRecyclerView.setAdapter(adapter);
        restart();
    }

    private void restart() {
        removeCallbacks(mNext);
        if (mAutoPlaying) postDelayed(mNext, mDuration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
