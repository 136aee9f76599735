/*
 * Lets the user pick a QR-code image, decodes its text, classifies that text by URL prefix into a
 * WristbandQrCodeEnum, and pushes the content with that type to the wristband. Tapping the image
 * opens the picker with request 103. onImageSelect shows the picture and stores the decoded text
 * in codeContent. Tapping send runs verifyCodeContent, which also sets codeEnum, and pushes only
 * when a known type is found.
 */
package com.evdeno.lelife.main.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.common.utils.QRCodeUtils;
import com.evdeno.lelife.databinding.ActivityPushQrcodeBinding;
import com.yzq.zxinglibrary.encode.CodeCreator;

import lib.tjd.tjd_data_lib.data.wristband.qrCode.WristbandQrCode;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandQrCodeEnum;
import lib.tjd.tjd_sdk_lib.callback.WristbandQrCodePushCallback;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandQrCodePushHelper;

import libs.tjd_module_base.log.core.TJDLog;

public class NewPushQRCodeActivity extends TitleActivity implements View.OnClickListener {
    private ActivityPushQrcodeBinding binding;
    /** 二维码的宽高  */
    private int qrWidth = 500;
    private int qrHeight = 500;
    /**
     * Written only by verifyCodeContent, so it reflects the last content that matched a known
     * type.
     */
    private WristbandQrCodeEnum codeEnum;
    /** 输入的二维码内容 */
    private String codeContent;

    @Override
    protected View loadLayoutView() {
        binding = ActivityPushQrcodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setTitle(R.string.push_qr_code);
        initData();
        addListener();
    }

    private void initData() {
        // Shows a QR image encoding NULL until a picture is chosen; codeContent stays null, so
        // sending shows the pick prompt.
        Bitmap qrCode = CodeCreator.createQRCode("NULL", qrWidth, qrHeight, null);
        binding.ivQRCode.setImageBitmap(qrCode);
    }

    private void addListener() {
        // Both views share onClick, which dispatches by view id.
        binding.ivQRCode.setOnClickListener(this::onClick);
        binding.btnSend.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.btnSend) {
            pushQrCode();
        } else if (id == R.id.ivQRCode) {
            // The request code 103 must match the check in onImageSelect.
            chooseImg(103, true, qrWidth, qrHeight);
        }
    }

    @Override
    protected void onImageSelect(int requestCode, String selectImgPath) {
        super.onImageSelect(requestCode, selectImgPath);
        // Other request codes are left to the parent handling only.
        if (requestCode == 103) {
            ImageManager.Load(selectImgPath, binding.ivQRCode);
            Bitmap bitmap = BitmapFactory.decodeFile(selectImgPath);
            // The decode result may arrive off the UI thread, so the toast is posted. codeContent
            // is replaced on a non-empty result and cleared on a failed decode, so nothing earlier
            // is pushed for an image that does not decode.
            QRCodeUtils.syncDecodeQRCode(bitmap, result -> {
                TJDLog.log("解析的结果是:" + result);
                if (TextUtils.isEmpty(result)) {
                    codeContent = null;
                    NewPushQRCodeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(R.string.pls_select_qrcode);
                        }
                    });
                    return;
                }
                codeContent = result;
            });
        }
    }

    /**
     * 输入相应的类型才推送，
     */
    private void pushQrCode() {
        // 把二维码解析的内容在里面
        int verifyCodeContent = verifyCodeContent();
        // -1 covers both empty content and text that matched no prefix; either way the user is
        // asked to pick a QR code and nothing is sent.
        if (verifyCodeContent == -1 || verifyCodeContent == 11) {
            // 提示用户没有选择二维码
            showToast(R.string.pls_select_qrcode);
            return;
        }
        WristbandQrCode qrCode = new WristbandQrCode();
        // codeEnum was set by the verifyCodeContent call just above, so it matches codeContent.
        qrCode.setWristbandQrCodeEnum(codeEnum);
        qrCode.setContent(codeContent);
        WristbandQrCodePushHelper.getInstance().pushQrCode(qrCode, new WristbandQrCodePushCallback() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The error code and message are ignored; every failure shows the same tip.
                showToast(R.string.push_failed_tip);
            }

            @Override
            public void onSuccess() {
                showToast(R.string.push_success_tip);
            }
        });
    }

    /**
     * 验证用户所选的二维码是否是对应的名片样式
     */
    private int verifyCodeContent() {
        // 如果为""
        if (TextUtils.isEmpty(codeContent)) {
            return -1;
        }
        // Checks run in order and the first match wins, returning a type code and setting
        // codeEnum. The two WeChat prefixes are compared case-sensitively, while later prefixes
        // are lowercased first.
        if (codeContent.startsWith("wxp://")) {
            this.codeEnum = WristbandQrCodeEnum.WECHAT_RECEIVING_CODE;
            return 0;
        }
        if (codeContent.startsWith("https://u.wechat.com")) {
            this.codeEnum = WristbandQrCodeEnum.WECHAT_BUSINESS_CARD;
            return 1;
        }
        if (codeContent.toLowerCase().startsWith("https://qr.alipay.com/") && codeContent.toLowerCase().contains("fkx")) {
            this.codeEnum = WristbandQrCodeEnum.ALIPAY_RECEIVING_CODE;
            return 2;
        }
        if (codeContent.toLowerCase().startsWith("https://qr.alipay.com/") && !codeContent.toLowerCase().contains("fkx")) {
            this.codeEnum = WristbandQrCodeEnum.ALIPAY_BUSINESS_CARD;
            return 3;
        }
        if (codeContent.toLowerCase().startsWith("fb://profile?id=")) {
            this.codeEnum = WristbandQrCodeEnum.FACEBOOK_CARD;
            return 4;
        }
        if (codeContent.toLowerCase().startsWith("https://www.instagram.com/") && codeContent.contains("utm_source=qr")) {
            this.codeEnum = WristbandQrCodeEnum.INSTAGRAM_CARD;
            return 5;
        }
        if (codeContent.toLowerCase().startsWith("https://line.me/ti/p/")) {
            this.codeEnum = WristbandQrCodeEnum.LINE_CARD;
            return 6;
        }
        if (codeContent.toLowerCase().startsWith("https://vm.tiktok.com/")) {
            this.codeEnum = WristbandQrCodeEnum.TIKTOK_CARD;
            return 7;
        }
        if (codeContent.toLowerCase().startsWith("https://twitter.com/")) {
            this.codeEnum = WristbandQrCodeEnum.TWITTER_CARD;
            return 8;
        }
        // As with Instagram, src=qr is matched case-sensitively on the original text.
        if (codeContent.toLowerCase().startsWith("https://wa.me/message/") && codeContent.contains("src=qr")) {
            this.codeEnum = WristbandQrCodeEnum.WHATSAPP_CARD;
            return 9;
        }
        if (codeContent.toLowerCase().startsWith("https://www.paypal.me/")) {
            this.codeEnum = WristbandQrCodeEnum.PAYPAL_CARD;
            return 10;
        }
        // QQ名片
        if (codeContent.toLowerCase().startsWith("https://qm.qq.com/cgi-bin/qm/qr")) {
            this.codeEnum = WristbandQrCodeEnum.QQ_BUSINESS_CARD;
            return 12;
        }
        // Unrecognized text returns -1 and leaves any earlier codeEnum unchanged.
        return -1;
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, NewPushQRCodeActivity.class));
    }
}
