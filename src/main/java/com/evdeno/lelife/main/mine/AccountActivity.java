/*
 * Shows the signed-in user's avatar, nickname and ID from UserDao, and opens the personal data
 * editor. onResume re-reads UserDao each time the screen comes back, so changes saved in the
 * editor appear without extra wiring.
 */
package com.evdeno.lelife.main.mine;

import de.hdodenhof.circleimageview.CircleImageView;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.common.storage.UserDao;
import com.evdeno.component.Navigator;
import com.evdeno.componentui.utils.ImageUtil;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ActivityUserAccountBinding;

/**
 * 个人信息 个人中心
 */
public class AccountActivity extends BaseActivity<NoViewModel, ActivityUserAccountBinding> {
    // Filled only by AccountActivity_ViewBinding (ButterKnife); the screen itself uses mBinding.
    CircleImageView ivAvatar;


    @Override
    protected void initViews() {
        super.initViews();
        mBinding.myTitleBar.setCallBack(()->finish());
        //开启个人信息修改界面
        findViewById(R.id.rlUserInfo).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("From", "AccountActivity");
            Navigator.start(mContext, PersonalDataActivity.class,bundle);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        String avatar = UserDao.INSTANCE.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadAvatar(avatar,mBinding.ivAvatar);
        } else {  //若头像为空，则显示默认头像
            // getGender() must be a numeric string, because Integer.parseInt throws on null, empty
            // or non-digit text. "0" picks the male default image; any other number, e.g. "1",
            // picks the female one.
            if (Integer.parseInt(UserDao.INSTANCE.getGender()) == 0) { //男
                mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_male);
            } else {  //默认为女
                mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_female);
            }
        }
        String userNickName = UserDao.INSTANCE.getUserNickName();
        if (!TextUtils.isEmpty(userNickName)) {
            mBinding.tvName.setText(userNickName);
        } else {
            // An empty nickname falls back to the app name.
            mBinding.tvName.setText(getString(R.string.app_name));
        }
        String uid = UserDao.INSTANCE.getUid();

        // With an empty uid the ID label keeps whatever text it already had; otherwise it reads,
        // for example, "ID:12345".
        if (!TextUtils.isEmpty(uid)) {
            mBinding.tvUserID.setText("ID:" + uid);
        }
    }
}
