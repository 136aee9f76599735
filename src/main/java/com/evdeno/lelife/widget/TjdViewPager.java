/*
 * A pager whose drag handling can be switched off at run time through one flag.
 */
package com.evdeno.lelife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
public class TjdViewPager extends ViewPager {
    /**
     * Swiping is on until setScanScroll(false) is called.
     */
    private boolean isCanScroll = true;

    public TjdViewPager(Context context) {
        super(context);
    }

    public TjdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is false, this returns false without calling super, so children still get
        // the events and the pager never starts a drag.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the flag is false, the touch is not consumed.
        return isCanScroll && super.onTouchEvent(ev);
    }
}
