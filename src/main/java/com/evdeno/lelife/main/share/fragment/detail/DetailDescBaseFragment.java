/*
 * Sets up the title bar shared by the detail fragments: back icon, colors and the title "详情".
 * Pressing the left view finishes the host activity.
 */
package com.evdeno.lelife.main.share.fragment.detail;

import android.view.View;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;

import libs.tjd_module_base.widget.TitleBar;

public abstract class DetailDescBaseFragment extends BaseFragment {

    protected void initTitle(TitleBar titleBar) {
        titleBar.setLeftImage(R.mipmap.ico_back_black);
        titleBar.setTitleColor(R.color.color_040415);
        titleBar.setTitle("详情");
        titleBar.setRightTextColor(R.color.color_040415);
        // The fragment may have no activity when the click arrives, so the check avoids calling
        // finish on null.
        titleBar.setLeftViewOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }
}
