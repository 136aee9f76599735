/*
 * A horizontal bar of up to four tabs inflated from view_tab_layout, each tab a clickable
 * container holding a title and an indicator view. The constructor reads a layout type that can
 * hide some tabs, then wires every container to this view's own click handler. A click resolves to
 * a 1-based tab number and goes through selectTab, which restyles all four titles and indicators
 * and then notifies the registered listener. Titles can be replaced by string or by resource id,
 * the latter indexed from 0.
 */
package com.evdeno.lelife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdeno.lelife.R;

public class LTabLayout extends LinearLayout implements View.OnClickListener{

    private RelativeLayout rlTab1;
    private RelativeLayout rlTab2;
    private RelativeLayout rlTab3;
    private RelativeLayout rlTab4;
    private TextView tvTab1;
    private TextView tvTab2;
    private TextView tvTab3;
    private TextView tvTab4;
    private View vTab1;
    private View vTab2;
    private View vTab3;
    private View vTab4;
    /**
     * 1-based number of the tab last passed to selectTab; it starts at 1, so an initial
     * selectTab(1) returns at once without restyling or notifying.
     */
    private int mIndex = 1;
    private Context context;
    private OnTabSelectListener onTabSelectListener;
    private int type = 1;//1 all tabs, 2 hides tabs 3 and 4, 3 hides tab 1

    /**
     * Code-only constructor; with null attrs the styled attributes yield no value, so type keeps
     * its default of 1 and all tabs show.
     */
    public LTabLayout(Context context) {
        this(context,null);
    }

    public LTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LTabLayout);
        // Index 0 is the first attribute of the LTabLayout styleable; when it is absent, the
        // field's current value 1 is the default. Recycling right after reading returns the array
        // to the framework.
        type = typedArray.getInt(0,type);
        typedArray.recycle();
        // initView must run before initListener, because the listeners are attached to containers
        // that exist only once the layout is inflated and looked up.
        initView();
        initListener();
    }

    private void initView() {
        // Inflates with this as the root, so the layout's views become children of this
        // LinearLayout and the findViewById calls below search them.
        inflate(context, R.layout.view_tab_layout,this);
        rlTab1= findViewById(R.id.rlTab1);
        rlTab2= findViewById(R.id.rlTab2);
        rlTab3= findViewById(R.id.rlTab3);
        rlTab4= findViewById(R.id.rlTab4);
        tvTab1= findViewById(R.id.tvTab1);
        tvTab2= findViewById(R.id.tvTab2);
        tvTab3= findViewById(R.id.tvTab3);
        tvTab4= findViewById(R.id.tvTab4);
        vTab1= findViewById(R.id.vTab1);
        vTab2= findViewById(R.id.vTab2);
        vTab3= findViewById(R.id.vTab3);
        vTab4= findViewById(R.id.vTab4);
        // Hidden tabs use GONE, which takes them out of the layout as well as out of view, so they
        // cannot be clicked.
        if (type == 2) {
            rlTab3.setVisibility(GONE);
            rlTab4.setVisibility(GONE);
        }
        if (type == 3) {
            rlTab1.setVisibility(GONE);
        }
    }

    private void initListener() {
        rlTab1.setOnClickListener(this);
        rlTab2.setOnClickListener(this);
        rlTab3.setOnClickListener(this);
        rlTab4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every tab container shares this handler; the clicked view's id picks the tab number, and
        // any other id is ignored.
        switch (view.getId()) {
            case R.id.rlTab1:
                selectTab(1);
                break;
            case R.id.rlTab2:
                selectTab(2);
                break;
            case R.id.rlTab3:
                selectTab(3);
                break;
            case R.id.rlTab4:
                selectTab(4);
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for both clicks and code. Reselecting the current tab does nothing and fires no
     * callback. Otherwise the new index is stored first, then each branch sets all four titles and
     * indicators so one tab is highlighted with the main-title color, a bold typeface and a
     * visible indicator, while the rest are gray, plain and without an indicator. An index outside
     * 1–4 matches no case, yet it is still stored and reported.
     */
    public void selectTab(int index) {
        if (mIndex == index) {
            return;
        }
        mIndex = index;
        switch (index) {
            case 1:
                tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
                tvTab1.setTextColor(getResources().getColor(R.color.colorMainTitle));
                tvTab2.setTextColor(getResources().getColor(R.color.colorTabGray));
                tvTab3.setTextColor(getResources().getColor(R.color.colorTabGray));
                tvTab4.setTextColor(getResources().getColor(R.color.colorTabGray));
                vTab1.setVisibility(VISIBLE);
                vTab2.setVisibility(GONE);
                vTab3.setVisibility(GONE);
                vTab4.setVisibility(GONE);

                tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
                tvTab2.setTypeface(Typeface.DEFAULT);
                tvTab3.setTypeface(Typeface.DEFAULT);
                tvTab4.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                tvTab1.setTextColor(getResources().getColor(R.color.colorTabGray));
                tvTab2.setTextColor(getResources().getColor(R.color.colorMainTitle));
                tvTab3.setTextColor(getResources().getColor(R.color.colorTabGray));
                tvTab4.setTextColor(getResources().getColor(R.color.colorTabGray));
                vTab1.setVisibility(GONE);
                vTab2.setVisibility(VISIBLE);
                vTab3.setVisibility(GONE);
                vTab4.setVisibility(GONE);

                tvTab1.setTypeface(Typeface.DEFAULT);
                tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
                tvTab3.setTypeface(Typeface.DEFAULT);
                tvTab4.setTypeface(Typeface.DEFAULT);
                break;
            case 3:
                tvTab1.setTextColor(getResources().getColor(R.color.colorTabGray));
                tvTab2.setTextColor(getResources().getColor(R.color.colorTabGray));
                tvTab3.setTextColor(getResources().getColor(R.color.colorMainTitle));
                tvTab4.setTextColor(getResources().getColor(R.color.colorTabGray));
                vTab1.setVisibility(GONE);
                vTab2.setVisibility(GONE);
                vTab3.setVisibility(VISIBLE);
                vTab4.setVisibility(GONE);

                tvTab1.setTypeface(Typeface.DEFAULT);
                tvTab2.setTypeface(Typeface.DEFAULT);
                tvTab3.setTypeface(Typeface.DEFAULT_BOLD);
                tvTab4.setTypeface(Typeface.DEFAULT);
                break;
            case 4:
                tvTab1.setTextColor(getResources().getColor(R.color.colorTabGray));
                tvTab2.setTextColor(getResources().getColor(R.color.colorTabGray));
                tvTab3.setTextColor(getResources().getColor(R.color.colorTabGray));
                tvTab4.setTextColor(getResources().getColor(R.color.colorMainTitle));
                vTab1.setVisibility(GONE);
                vTab2.setVisibility(GONE);
                vTab3.setVisibility(GONE);
                vTab4.setVisibility(VISIBLE);

                tvTab1.setTypeface(Typeface.DEFAULT);
                tvTab2.setTypeface(Typeface.DEFAULT);
                tvTab3.setTypeface(Typeface.DEFAULT);
                tvTab4.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
        // The listener runs after restyling and only for a real change, so it sees the new tab
        // already shown; with no listener set, the selection still applies.
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(index);
        }
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops callbacks.
     */
    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public interface OnTabSelectListener {
        /**
         * Receives the same 1-based number that was given to selectTab.
         */
        void onTabSelected(int curTab);
    }

    /**
     * Null or empty text is ignored, leaving the current title unchanged; the other three setters
     * follow the same rule.
     */
    public void setTab1Text(String tab1Text) {
        if (TextUtils.isEmpty(tab1Text)) {
            return;
        }
        tvTab1.setText(tab1Text);
    }

    public void setTab2Text(String tab2Text) {
        if (TextUtils.isEmpty(tab2Text)) {
            return;
        }
        tvTab2.setText(tab2Text);
    }

    public void setTab3Text(String tab3Text) {
        if (TextUtils.isEmpty(tab3Text)) {
            return;
        }
        tvTab3.setText(tab3Text);
    }

    public void setTab4Text(String tab4Text) {
        if (TextUtils.isEmpty(tab4Text)) {
            return;
        }
        tvTab4.setText(tab4Text);
    }

    /**
     * Unlike selectTab, index here is 0-based: 0 sets the first title and 3 the fourth, so
     * setTabText(1, id) changes the tab that selectTab(2) highlights. A resId of 0 or an index
     * outside 0–3 is ignored.
     */
    public void setTabText(int index, int resId) {
        if (resId == 0 || index < 0 || index > 3) {
            return;
        }
        switch (index) {
            case 0:
                tvTab1.setText(resId);
                break;
            case 1:
                tvTab2.setText(resId);
                break;
            case 2:
                tvTab3.setText(resId);
                break;
            case 3:
                tvTab4.setText(resId);
                break;

        }
    }

}
