/*
 * Lets the user pick an image, decodes a QR code from it, sorts the decoded text into a
 * WristbandQrCodeEnum by its prefix, and pushes it to the wristband through LefunSdk. initData
 * reads the screen's type and adds an optional help view. initViews sends image taps to
 * selectImage and bind taps to pushQrCode. selectImage leaves the decoded text in codeContent, and
 * pushQrCode reads it back through verifyCodeContent, so pressing bind before a successful decode
 * only shows the select-a-QR-code toast.
 */
package com.evdeno.lelife.main.device

import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.Button
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.QRCodeUtils
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.callback.PushCallback
import com.evdeno.lefun.sdk.other.enums.WristbandQrCodeEnum
import com.evdeno.lefun.sdk.other.model.WristbandQrCode
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityQrcodeOpsBinding
import java.io.File
import java.util.Locale

class QrOpsActivity : BaseActivity<NoViewModel, ActivityQrcodeOpsBinding>() {
    // Filled only by QrOpsActivity_ViewBinding (ButterKnife); the screen itself uses mBinding.
    @JvmField var llLocalHelp: LinearLayout? = null
    @JvmField var ivQrCpde: ImageView? = null
    @JvmField var btnBind: Button? = null

    /**
     * Chooses the title, the help layout and the enum that pushQrCode requires. A value outside 1,
     * 2, 3 and 7 to 13 (such as the default 0) has no branch there, so any recognised code is
     * pushed.
     */
    var type = 0
    /**
     * Written only by the decode callback and read by verifyCodeContent and pushQrCode. It is null
     * until an image decodes to non-empty text.
     */
    private var codeContent: String? = null

    override fun initData() {
        // Keeps the current value, 0, when the intent has no "type" extra.
        type = intent.getIntExtra("type", type)
        CardUtils.setTitle(mContext, type, mBinding.myTitleBar)

        // The map is keyed by the type as a string, so type 3 looks up "3". When the key is
        // missing, no help view is added.
        if (CardUtils.localHelpMap.containsKey("$type")) {
            val localId = CardUtils.localHelpMap.get("$type")!!
            // Inflated with a null parent, so the root's layout_ attributes from XML are not
            // applied when it is added below.
            val localHelpView = LayoutInflater.from(this).inflate(localId, null)
            val llHelpNet = localHelpView.findViewById<View>(R.id.llHelp)
            mBinding.llLocalHelp.addView(localHelpView)

            if (CardUtils.isHelpGuide(type)) { // 显示帮助
                llHelpNet.visibility = View.VISIBLE
                // The lookup searches the whole activity. It can only find a clickHelp in the help
                // layout because that view was added on the line before.
                findViewById<View>(R.id.clickHelp).setOnClickListener {
                    val intent = Intent(this, HelpNetActivity::class.java)
                    intent.putExtra("type", type)
                    startActivity(intent)
                }
            } else { // 不显示帮助
                // INVISIBLE, unlike GONE, still keeps the row's space in the layout.
                llHelpNet.visibility = View.INVISIBLE
            }
        }

    }

    override fun initViews() {
        mBinding.ivQrCpde.setOnClickListener { selectImage() }
        mBinding.btnBind.setOnClickListener { pushQrCode() }
        mBinding.myTitleBar.setCallBack {
            finish()
        }
    }


    /**
     * Asks for media-image permission before opening a single-image picker with crop. A denial or
     * a cancelled pick does nothing and leaves codeContent as it was.
     */
    private fun selectImage() {
        val callback = object : PermissionsManager.Callback {
            override fun onGranted() {
                PictureSelectorUtil.selectPicSingleWithCrop(this@QrOpsActivity, false,
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // 开始解析二维码图片
                                val data = result[0]
                                // Uses the cropped file when a crop was made and the original file
                                // otherwise.
                                val cutPath = if (data.isCut) data.cutPath else data.realPath
                                LogUtils.w(TAG, "选择的图片信息 $cutPath")
                                ImageUtil.load(mContext, cutPath, mBinding.ivQrCpde)
                                val uri = Uri.fromFile(File(cutPath))
                                // The toast is posted with runOnUiThread, so this callback may
                                // arrive off the main thread. An empty decode clears any earlier
                                // codeContent.
                                QRCodeUtils.syncDecodeQRCode(mContext, uri) {
                                    LogUtils.w(TAG, "解析二维码内容 =  $it")
                                    if (TextUtils.isEmpty(it)) {
                                        codeContent = null
                                        runOnUiThread {
                                            ToastUtils.showToast(R.string.pls_select_qrcode)
                                        }
                                    } else {
                                        // The text is not checked against type here. That check
                                        // happens only when bind is pressed.
                                        codeContent = it
                                    }
                                }
                            }

                            override fun onCancel() {
                            }

                        })
            }

            override fun onDenied() {

            }

        }

        PermissionsManager.queryPermission(callback, *PermissionGroup.MEDIA_IMAGES_PERMISSIONS)
    }


    private fun pushQrCode() {
        val wqce: WristbandQrCodeEnum?
        wqce = verifyCodeContent()
        if (wqce == null) {
            ToastUtils.showToast(R.string.pls_select_qrcode)
            return
        }
        if (type==1) {
            if(wqce!=WristbandQrCodeEnum.WECHAT_RECEIVING_CODE){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }else if(type==3){
            if(wqce!=WristbandQrCodeEnum.ALIPAY_RECEIVING_CODE){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }else if(type==2){
            if(wqce!=WristbandQrCodeEnum.WECHAT_BUSINESS_CARD){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }
        else if(type==7){
            if(wqce!=WristbandQrCodeEnum.QQ_BUSINESS_CARD){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }else if(type==8){
            if(wqce!=WristbandQrCodeEnum.FACEBOOK_CARD){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }else if(type==9){
            if(wqce!=WristbandQrCodeEnum.WHATSAPP_CARD){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }else if(type==10){
            if(wqce!=WristbandQrCodeEnum.TWITTER_CARD){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }else if(type==11){
            if(wqce!=WristbandQrCodeEnum.INSTAGRAM_CARD){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }else if(type==12){
            if(wqce!=WristbandQrCodeEnum.LINE_CARD){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }else if(type==13){
            if(wqce!=WristbandQrCodeEnum.TIKTOK_CARD){
                ToastUtils.showToast(R.string.pls_select_qrcode)
                return
            }
        }

        // The pushed content is the unchanged codeContent, not the lowercased copy used for
        // matching.
        val wristbandQrCode = WristbandQrCode()
        wristbandQrCode.wristbandQrCodeEnum = wqce
        wristbandQrCode.content = codeContent
        startPush(wristbandQrCode)
    }


    /**
     * Progress and failure are only logged. Only success gives the user a toast.
     */
    private fun startPush(wristbandQrCode: WristbandQrCode) {
        LefunSdk.startPushQrCode(wristbandQrCode, object : PushCallback {
            override fun onProgress(progress: Float) {
                LogUtils.i(TAG,"进度 = $progress")
            }

            override fun onSuccess() {
                ToastUtils.showToast(R.string.push_success_tip)
            }

            override fun onFailure() {
                LogUtils.i(TAG,"二维码推送失败了")
            }

        })
    }


    // 分析二维码类型
    private fun verifyCodeContent() : WristbandQrCodeEnum? {
        // Returns null for null or empty text. After that, the checks run in order and the first
        // match wins.
        if(codeContent.isNullOrEmpty()){
            return null
        }
        val content:String = codeContent!!
        val lowerCaseUrl:String = content.lowercase(Locale.getDefault())
        if(content.startsWith("wxp://")){ // 微信收款码
            return WristbandQrCodeEnum.WECHAT_RECEIVING_CODE
        }
        if(content.startsWith("https://u.wechat.com")){ // 微信名片
            return WristbandQrCodeEnum.WECHAT_BUSINESS_CARD
        }
        if(lowerCaseUrl.startsWith("https://qr.alipay.com/")&&lowerCaseUrl.contains("fkx")){ // 支付宝收款码
            return WristbandQrCodeEnum.ALIPAY_RECEIVING_CODE
        }
        if(lowerCaseUrl.startsWith("https://qr.alipay.com/")&&!lowerCaseUrl.contains("fkx")){ // 支付宝名片
            return WristbandQrCodeEnum.ALIPAY_BUSINESS_CARD
        }


        // QQ 名片
        if(lowerCaseUrl.startsWith("https://qm.qq.com/")){
            return WristbandQrCodeEnum.QQ_BUSINESS_CARD
        }

        // 手机版Facebook:  fb://profile?id=...
        if(lowerCaseUrl.startsWith("fb://profile?id=")){
            return WristbandQrCodeEnum.FACEBOOK_CARD
        }

        // Both conditions must hold. An Instagram link without "utm_source=qr" matches nothing
        // later and ends as null.
        if(lowerCaseUrl.startsWith("https://www.instagram.com/")&&content.contains("utm_source=qr")){
            return WristbandQrCodeEnum.INSTAGRAM_CARD
        }

        if(lowerCaseUrl.startsWith("https://line.me/ti/p/")){
            return WristbandQrCodeEnum.LINE_CARD
        }
        if(lowerCaseUrl.startsWith("https://vm.tiktok.com/")){
            return WristbandQrCodeEnum.TIKTOK_CARD
        }

        // Only the twitter.com host with https is matched. Other forms fall through to the later
        // checks and can end as null.
        if(lowerCaseUrl.startsWith("https://twitter.com/")){
            return WristbandQrCodeEnum.TWITTER_CARD
        }

        // https://wa.me/message/... 扫二维码名片
        if(lowerCaseUrl.startsWith("https://wa.me/message/")&&content.contains("src=qr")){
            return WristbandQrCodeEnum.WHATSAPP_CARD
        }



        // PAYPAL_CARD is returned here, but pushQrCode has no type that requires it.
        if(lowerCaseUrl.startsWith("https://www.paypal.me/")){
            return WristbandQrCodeEnum.PAYPAL_CARD
        }

        return null
    }

}
