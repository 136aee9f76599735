// Stand-in for XUI: only the members this app calls. A row of text tabs; the selected one is bold.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds one TextView per addTab, whose click selects its index and notifies the listener; selectTab
 * bolds that tab and moves a linked ViewPager, whose page changes select back, the getCurrentItem
 * check ending the loop.
 */
public class TabSegment extends LinearLayout {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public static class Tab {
        final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    private OnTabClickListener mClickListener;
    private ViewPager mViewPager;
    private int mMode = MODE_FIXED, mSelected = -1;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(Tab tab) {
        TextView tv = new TextView(getContext());
        tv.setText(tab.text);
        tv.setGravity(Gravity.CENTER);
        final int index = getChildCount();
        tv.setOnClickListener(v -> {
            selectTab(index);
            if (mClickListener != null) mClickListener.onTabClick(index);
        });
        addView(tv, new LayoutParams(mMode == MODE_FIXED ? 0 : -2, -1, mMode == MODE_FIXED ? 1 : 0));
    }

    public void setMode(int mode) {
        mMode = mode;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(new LayoutParams(mode == MODE_FIXED ? 0 : -2, -1, mode == MODE_FIXED ? 1 : 0));
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mClickListener = listener;
    }

    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public void selectTab(int index) {
        if (index < 0 || index >= getChildCount()) return;
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != index) mViewPager.setCurrentItem(index);
    }
}
