/*
 * Base for activities with a TitleBar. The view binding fills titleBar, and initView passes it to
 * initTitle, which sets the back icon, the text colours and a left button that finishes the
 * activity. Helpers recolour the bar or show a drop-down menu.
 */
package com.evdeno.lelife.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.popupwindows.MorePopupWindow;

import libs.tjd_module_base.util.view.ViewUtils;
import libs.tjd_module_base.widget.TitleBar;

/**
 * see  {@link BaseActivity}
 */
public abstract class TitleActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    protected TitleBar titleBar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitle(titleBar);
    }

    /**
     * Subclasses can override this to change the defaults. The colours are passed as resource ids.
     */
    protected void initTitle(TitleBar titleBar) {
        titleBar.setLeftImage(R.mipmap.ico_back_black);
        titleBar.setTitleColor(R.color.color_040415);
        titleBar.setRightTextColor(R.color.color_040415);
        titleBar.setLeftViewOnClickListener(v -> finish());
    }

    protected void titleBarWhiteBg() {
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
    }


    /**
     * color is a colour resource id, not a colour value.
     */
    protected void setTitleBarBgColor(int color) {
        titleBar.setBackgroundColor(getResources().getColor(color));
    }

    protected MorePopupWindow morePopupWindow;

    /**
     * A menu that is still showing is dismissed and replaced, so the new listener applies. A
     * hidden one is reused with its old listener. The menu drops 100 dp to the left of the anchor
     * and 24 dp below it.
     */
    protected void showMorePopulWindow(View anchor, MorePopupWindow.IWindowClickListener listener) {
        if (morePopupWindow != null && morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
            morePopupWindow = null;
        }
        if (morePopupWindow == null) {
            morePopupWindow = new MorePopupWindow(this, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, listener);
        }
        morePopupWindow.showAsDropDown(anchor, -ViewUtils.dp2px(this, 100), ViewUtils.dp2px(this, 24));
    }
}
