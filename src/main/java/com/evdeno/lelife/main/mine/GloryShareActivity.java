/*
 * Builds a shareable badge card for one achievement and shares it as an image. Callers open the
 * screen through start() with a badge number. initData then fills the card with the user's avatar
 * and name, that badge's image and description, the date stored for the badge and a QR code for
 * the download page, and schedules a share. toShare renders the card layout to an image in the
 * gallery, exposes it through a FileProvider URI and opens the system chooser. The same toShare
 * path also runs whenever the card or the share icon is tapped.
 */
package com.evdeno.lelife.main.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.common.utils.ScreenshotsUtil;
import com.evdeno.lelife.databinding.ActivityGloryShareBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.glory.GloryDataEntity;
import com.evdeno.lelife.db.glory.GloryServiceImpl;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

public class GloryShareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in loadLayoutView; every other method reaches the views through it, so it must exist
     * before initView runs.
     */
    private ActivityGloryShareBinding binding;

    /**
     * Formats the badge's stored timestamp as year, month and day joined by dots; the fixed US
     * locale keeps the output independent of the device language.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
    private int type; //当前奖章

    @Override
    protected View loadLayoutView() {
        binding = ActivityGloryShareBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // With the share icon hidden, sharing starts from the delayed call below or from a tap on
        // the card itself.
        binding.ivShare.setVisibility(View.GONE);

        initData();
        addListener();
    }

    private void initData() {
        // A missing extra reads as 0, which means no badge, so the screen closes before any view
        // is filled.
        type = getIntent().getIntExtra("GLORY_TYPE", 0);
        if (type == 0) {
            finish();
            return;
        }
        //加载头像
        String avatar = UserDao.INSTANCE.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            ImageManager.Load(avatar, binding.ivAvatar);
        } else {
            // The stored gender string is parsed as an integer; 0 picks the male placeholder and
            // any other value picks the female one.
            int gender = Integer.parseInt(UserDao.INSTANCE.getGender());
            if (gender == 0) {
                binding.ivAvatar.setImageResource(R.mipmap.image_header_def_male);
            } else {
                binding.ivAvatar.setImageResource(R.mipmap.image_header_def_female);
            }
        }
        String nickName = UserDao.INSTANCE.getNickName();
        if (TextUtils.isEmpty(nickName)) {
            // With no nickname, a fixed prefix followed by the user id is shown instead.
            binding.tvNickName.setText("Lefun" + UserDao.INSTANCE.getUser().getUserId());
        } else {
            binding.tvNickName.setText(nickName);
        }

        // Badge numbers 1 to 11 each set their own image and description; any other non-zero
        // number leaves both views as the layout defines them.
        switch (type) {
            case 1:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_1);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_1);
                break;
            case 2:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_2);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_2);
                break;
            case 3:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_3);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_3);
                break;
            case 4:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_4);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_4);
                break;
            case 5:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_5);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_5);
                break;
            case 6:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_6);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_6);
                break;
            case 7:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_7);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_7);
                break;
            case 8:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_8);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_8);
                break;
            case 9:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_9);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_9);
                break;
            case 10:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_10);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_10);
                break;
            case 11:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_11);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_11);
                break;
        }

        // The stored record for this badge supplies the date line; the listener changes the date
        // view only when at least one entity arrives, and then it uses only the first.
        GloryServiceImpl.getInstance().queryDataByType(type, new BaseDataListener<GloryDataEntity>() {
            @Override
            public void onDataResult(GloryDataEntity... entitys) {
                TJDLog.log("GloryDataEntity --> " + entitys.length);
                if (entitys.length > 0) {
                    GloryDataEntity entity = entitys[0];
                    // An updateTime of 0 or less counts as no timestamp, so only the earned text
                    // is shown, without a date in front.
                    if (entity.updateTime > 0) {
                        binding.tvDate.setText(
                                format.format(entity.updateTime)
                                        + " " +
                                        getString(
                                        R.string.strid_get_the_glory
                                )
                        );
                    } else {
                        binding.tvDate.setText(
                                getString(
                                R.string.strid_get_the_glory
                        ));
                    }
                }
            }
        });

        binding.tvFrom.setText(getString(R.string.strid_from) + " " + getString(R.string.app_name));

        // Encodes the download page URL as a 400 by 400 QR code with no logo, so the shared image
        // carries a way to get the app.
        Bitmap bitmap = CodeCreator.createQRCode(NetCfg.DOWNLOAD_H5_URL, 400, 400, null);
        binding.ivQRCode.setImageBitmap(bitmap);

        // The share runs 500 ms later instead of immediately, so the capture happens after the
        // views filled above have had a chance to lay out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toShare();
            }
        }, 500);
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as too quick are dropped, so repeated taps do not start
        // several captures and choosers.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShare:
            case R.id.llShare:
                toShare();
                break;
        }
    }


    private void toShare() {
        // Captures llShare, the whole card, as an image saved to the gallery; the returned path is
        // used as the file to share.
        String url = ScreenshotsUtil.saveViewToGallery(GloryShareActivity.this, binding.llShare);
        // Turns the saved path into a content URI under the app's provider authority, because
        // other apps can read the file only through such a URI once they are granted access.
        Uri imageUri = FileProvider.getUriForFile(this, "com.evdeno.lelife.provider", new File(url));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        // Wrapping the send intent in a chooser makes the system ask the user for a target every
        // time, even when a default app is set.
        Intent chooser = Intent.createChooser(shareIntent, getString(R.string.strid_send_to));
        // Every package that can take the share is granted read and write access to the image
        // URI, so the chosen app can open the file.
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The grants above are already in place when the chosen app receives the URI.
        startActivity(chooser);
    }

    /**
     * Entry point for other screens; the type should be a badge number from 1 to 11, since 0 makes
     * the screen close itself.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, GloryShareActivity.class);
        intent.putExtra("GLORY_TYPE", type);
        context.startActivity(intent);
    }
}
