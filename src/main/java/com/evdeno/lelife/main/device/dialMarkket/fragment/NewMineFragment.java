/*
 * Fragment that inflates the new_fragment_dial_mine layout and does no further view setup in
 * initView.
 */
package com.evdeno.lelife.main.device.dialMarkket.fragment;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;

public class NewMineFragment extends BaseFragment {

    @Override
    protected int loadLayout() {
        return R.layout.new_fragment_dial_mine;
    }

    @Override
    protected void initView() {

    }
}
