/*
 * Shows seven fixed feedback categories, built from string resources, in a vertical RecyclerView,
 * and returns the one the user taps to the caller. The adapter reports a tap through
 * toFeedBackType, which puts the tapped entry's type name and number into the result intent as
 * "typeName" and "problemTypeNum", sets RESULT_OK and closes. The list in mList is the one handed
 * to the adapter, so positions reported by the adapter index it directly.
 */
package com.evdeno.feature.user.help;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.BaseViewModel;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;
import com.evdeno.feature.user.adapter.FeedBackTypeAdapter;
import com.evdeno.feature.user.databinding.ActivityFeedbacktypeBinding;
import com.evdeno.feature.user.model.other.FeedBackTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：反馈意见类型
 */
public class FeedBackTypeActivity extends BaseActivity<BaseViewModel, ActivityFeedbacktypeBinding> implements FeedBackTypeAdapter.OnFeedBackTypeCallBack {

    /**
     * Holds the seven category entries in display order; the third constructor argument runs 0 to
     * 6 and matches each entry's index.
     */
    private List<FeedBackTypeModel> mList;
    private FeedBackTypeAdapter adapter;

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        // Only the first two entries get a second text; the other five pass null for it.
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.feedback_type_04),StringUtils.getString(R.string.feedback_type_01), 0));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.feedback_type_05),StringUtils.getString(R.string.feedback_type_02), 1));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.feedback_type_06), null, 2));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.feedback_type_07), null, 3));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.feedback_type_08), null, 4));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.feedback_type_09), null, 5));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.feedback_type_10), null, 6));

        adapter = new FeedBackTypeAdapter(mList, this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.feedback_type));
        mBinding.tv1.setText(StringUtils.getString(R.string.feedback_type_03));
        // Back closes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED and no extras.
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });
    }

    @Override
    public void toFeedBackType(int position, FeedBackTypeModel model) {
        Intent intent = new Intent();
        // Reads from mList by position, so position must be a valid index (0 to 6) into the list
        // the adapter was built with.
        intent.putExtra("typeName", mList.get(position).getTypeName());
        intent.putExtra("problemTypeNum", mList.get(position).getProblemTypeNum());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
