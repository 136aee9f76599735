/*
 * Runs the app's sign-in flows (one-key carrier verification, WeChat, QQ, Google One Tap, account
 * password and verification code) as well as linking and unlinking third-party accounts, then
 * stores the signed-in session and fetches the user's devices, health plan and sleep target.
 * Public entry points set currentLoginEnum and from before starting a flow, and the SDK callbacks
 * read both later. From them a callback decides whether a result signs the user in, reports an
 * openId for binding, or builds ThirdUserData for unbinding. Every outcome goes through the inner
 * loginListener, which moves each event onto the main dispatcher and hands it to the matching
 * notify function. Password, code, one-key, Google and phone-bind successes all end in saveModel,
 * and getInstance hands out one shared instance.
 */
package com.evdeno.feature.user.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.tencent.connect.UserInfo
import com.tencent.connect.auth.QQToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.base.BaseModel
import com.evdeno.common.base.config.ExceptionHandle
import com.evdeno.common.constant.Constants
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.network.api.entity.BasicResponse.UserLoginData
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse.UserHealthPlanViewVO
import com.evdeno.common.network.api.entity.user.SleepTargetModel
import com.evdeno.common.network.api.entity.user.UserRequest.BindThirdAccountData
import com.evdeno.common.network.api.entity.user.UserRequest.LoginPasswordData
import com.evdeno.common.network.api.entity.user.UserRequest.ThirdLoginData
import com.evdeno.common.network.api.entity.user.UserRequest.VerificationData
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.RainbowTargetManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.R
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.model.other.QQLoginModel
import com.evdeno.feature.user.model.other.QQUser
import com.evdeno.feature.user.model.other.WeChatTokenModel
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.evdeno.feature.user.viewmodel.thirdNotBindRegister as thirdNotBindRegisterTask

//登录
class LoginRepository : BaseModel() {


    /**
     * Created on the first QQ flow by loginWithQQ. uiListener and getQQUserInfo dereference it
     * with !!, so they depend on loginWithQQ having run first.
     */
    var mTencent: Tencent? = null

    /**
     * Source of every server call in this class. Most calls are suspend functions and run inside
     * IO coroutines started here.
     */
    val dataSource = LoginDataSource()

    /**
     * Because this is a set, registering the same listener object twice keeps a single entry. It
     * is internal so that notify functions in the same module can reach it.
     */
    internal val mLoginListeners = HashSet<LoginListener>()

    /**
     * Set by each public entry point and read with !! by nearly every callback, so an entry point
     * must run before any SDK or network callback fires.
     */
    internal var currentLoginEnum: LoginEnum? = null

    /**
     * The QQ uiListener, onActivityResultNew and tokenResultListener branch on this value.
     * thirdBindAccount and thirdRegister leave it unchanged, so they keep the value of the
     * previous flow.
     */
    internal var from = 0  //0 登陆 , 1绑定第三方 , 2解绑第三方

    //listener
    internal val loginListener = object : LoginListener() {
        // Each override starts a new Main-dispatcher coroutine. Callers on IO coroutines, OkHttp
        // threads or SDK threads can therefore report events, and the notify functions run on the
        // main thread. The hand-off is asynchronous, so the caller continues before listeners run.
        override fun onLoginStart(loginEnum: LoginEnum) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyLoginStart(loginEnum)
            }
        }
        override fun onLoginSuccess(loginEnum: LoginEnum) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyLoginSuccess(loginEnum)
            }
        }

        override fun onLoginCancel(loginEnum: LoginEnum) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyLoginCancel(loginEnum)
            }
        }

        override fun onLoginFail(code: String?, msg: String?, loginEnum: LoginEnum) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyLoginFail(code, msg, loginEnum)
            }
        }

        override fun onOpenId(openId: String?, platform: String, loginEnum: LoginEnum) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyOpenId(openId, platform, loginEnum)
            }
        }

        override fun onOneKeyLoginData(loginEnum: LoginEnum?) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyOneKeyLoginData(loginEnum)
            }
        }

        override fun onVerifyCodeSuccess(isfist: Boolean) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyVerifyCodeSuccess(isfist)
            }
        }

        // Raised by the Google flow when the server answers 11011, carrying the Google identity so
        // the UI can ask for a phone binding.
        override fun onBindAccount(thirdUserData: ThirdUserData, loginEnum: LoginEnum) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyBindAccount(thirdUserData, loginEnum)
            }
        }

        // Raised in unbind mode (from == 2) by the QQ and Google callbacks, with the token, openId
        // and type code of the third-party account.
        override fun onUnBindThird(thirdUserData: ThirdUserData?, loginEnum: LoginEnum?) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyUnBindThird(thirdUserData, loginEnum)
            }
        }

        override fun onBindSuccess() {
            CoroutineScope(Dispatchers.Main).launch {
                notifyBindSuccess()
            }
        }

        override fun onBindFail(code: Int, msg: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyBindFail(code, msg)
            }
        }

        override fun onVerifyCodeFail(code: Int, msg: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyVerifyCodeFail(code, msg)
            }
        }
    }

    /**
     * Exposes the forwarding listener, so code outside this class can raise events that reach the
     * same registered listeners on the main thread.
     */
    fun getLoginListener() = loginListener

    //注册监听
    fun registerLoginListener(outLoginListener: LoginListener) {
        // The singleton keeps a strong reference to the listener until unRegisterLoginListener is
        // called with the same object.
        mLoginListeners.add(outLoginListener)
    }

    //注销监听
    fun unRegisterLoginListener(outLoginListener: LoginListener) {
        mLoginListeners.remove(outLoginListener)
    }

    /**
     * Set by loginWithOneKey. tokenResultListener uses it to close the carrier authorization page
     * on failure.
     */
    var mAuthHelper: UMVerifyHelper? = null


    /**
     * Resets from to 0, so the token that arrives later is treated as a sign-in and not as a bind.
     */
    fun initOneKey(pContext: Context) {
        currentLoginEnum = LoginEnum.ONE_KEY
        from = 0
        loginWithOneKey(pContext)
    }


    /**
     * ACCOUNT_PASSWORD, VERIFY_CODE and EMAIL_LOGIN need non-null account and pwd because of the
     * !! unwraps. For the code routes, pwd carries the verification code. EMAIL_LOGIN reuses the
     * code path, but getLoginType sends "2" for it against "1" for VERIFY_CODE. Enum values not
     * listed, such as ONE_KEY, do nothing here.
     */
    fun login(loginEnum: LoginEnum, pContext: Activity, account: String?, pwd: String?) {
        currentLoginEnum = loginEnum
        from = 0
        when (loginEnum) {
            LoginEnum.QQ -> {
                loginWithQQ(pContext)
            }
            LoginEnum.WECHAT -> {
                loginWithWeChat()
            }
            LoginEnum.ACCOUNT_PASSWORD -> {
                loginWithAccount(account!!, pwd!!)
            }
            LoginEnum.VERIFY_CODE -> {
                loginWithVerifyCode(account!!, pwd!!)
            }
            LoginEnum.EMAIL_LOGIN->{
                loginWithVerifyCode(account!!, pwd!!)
            }
            LoginEnum.GOOGLE -> {
                loginWithGoogleNew(pContext)
            }
            else -> {}
        }
    }

    /**
     * Runs the same SDK flow as login but with from = 1. The QQ and Google callbacks then report
     * onOpenId instead of signing in.
     */
    fun bindThird(loginEnum: LoginEnum, pContext: Activity) {
        currentLoginEnum = loginEnum
        from = 1
        when (loginEnum) {
            LoginEnum.QQ -> {
                loginWithQQ(pContext)
            }
            LoginEnum.WECHAT -> {
                loginWithWeChat()
            }
            LoginEnum.GOOGLE -> {
                loginWithGoogleNew(pContext)
            }
            else -> {}
        }
    }

    /**
     * With from = 2, the QQ and Google callbacks build ThirdUserData from the fresh token and
     * report onUnBindThird instead of signing in.
     */
    fun unBindThird(loginEnum: LoginEnum, pContext: Activity) {
        currentLoginEnum = loginEnum
        from = 2
        when (loginEnum) {
            LoginEnum.QQ -> {
                loginWithQQ(pContext)
            }
            LoginEnum.WECHAT -> {
                loginWithWeChat()
            }
            LoginEnum.GOOGLE -> {
                loginWithGoogleNew(pContext)
            }
            else -> {}
        }
    }

    // 绑定第三方账号
    fun thirdBindAccount(loginEnum: LoginEnum, thirdUserData: ThirdUserData) {
        // Sends the third-party identity plus the phone or account credentials in thirdUserData to
        // the server to link them. A successful link also signs the user in through saveModel.
        currentLoginEnum = loginEnum
        thirdPlatformBind(thirdUserData)
    }

    // 第三方账号不绑定手机号直接注册
    fun thirdRegister(loginEnum: LoginEnum, thirdUserData: ThirdUserData) {
        // Registers the third-party account without a phone number. The work runs in
        // thirdNotBindRegister.
        currentLoginEnum = loginEnum
        thirdNotBindRegister(thirdUserData)
    }

    /*******************************                     一键登陆                	 *********************************/
    var verifyId: String? = null
    /**
     * Creates the helper with tokenResultListener as its callback and sets the SDK key. The token
     * itself arrives later in tokenResultListener. The verifyId captured here is sent with that
     * token in getResultWithToken and stays null if this method never ran.
     */
    private fun loginWithOneKey(pContext: Context) {
        this.mAuthHelper =
            UMVerifyHelper.getInstance(pContext, this.tokenResultListener)
        this.mAuthHelper?.setAuthSDKInfo(Constants.APP_UM_UVERIFY_KEY)
        verifyId = mAuthHelper?.getVerifyId(pContext)
    }

    /*******************************     一键登陆   获取token 验证	 *********************************/
    fun getResultWithToken(token: String) {
        // A second call within 2000 ms under the same key returns silently without raising any
        // listener event, so a repeated token callback cannot start two server logins.
        if (!DebouncingUtils.isValid("getOneKyToken", 2000L)){
            return
        }

        // Sends the carrier token and verifyId to the server. Success goes to saveModel, a server
        // error is reported with its own code, and a thrown exception with "-200".
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val platform = LoginEnum.ONE_KEY.platform
                val result = dataSource.loginWithOneKey(platform,token,verifyId)
                if (result.isSuccess()) {
                    LogUtils.i(tag, "服务端 一键登陆成功")
                    val data = result.data as BasicResponse.UserLoginData
                    saveModel(data)
                } else {
                    LogUtils.i(tag, "服务端 一键登陆失败 ${result.msg}")
                    loginListener.onLoginFail(result.code.toString(), result.msg, currentLoginEnum!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loginListener.onLoginFail("-200", e.localizedMessage, currentLoginEnum!!)
            }
        }

    }

    /*******************************                     微信登陆                	 *********************************/
    private var mWxApi: IWXAPI? = null
    /**
     * Registers with WeChat lazily on first use, through the application context, so callers need
     * no Activity.
     */
    fun getWXAPI(): IWXAPI? {
        if (mWxApi == null) {
            val context = BaseApplication.getContext()
            regToWx(context)
        }
        return mWxApi
    }

    private fun regToWx(context: Context) {
        // The third argument asks the WeChat SDK to check the app signature. The same app id is
        // then registered so WeChat can route the authorization result back to this app.
        mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        mWxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    private fun loginWithWeChat() {

        val iwxapi = getWXAPI()
        // Reports "-1000" when the WeChat client is missing. If getWXAPI returned null, the check
        // is skipped and mWxApi?.sendReq does nothing, so no event is raised.
        if (iwxapi != null && !iwxapi.isWXAppInstalled) {
            loginListener.onLoginFail("-1000", "您还未安装微信客户端！", currentLoginEnum!!)
            return
        }
        val req = SendAuth.Req()
        // snsapi_userinfo requests permission to read the user profile. WeChat echoes state back
        // in its response.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_微信登录"
        mWxApi?.sendReq(req)
    }

    /**
     * Trades the authorization code from WeChat for an access token through the WeChat OAuth
     * endpoint. It does nothing if no flow has set currentLoginEnum. onLoginStart is raised before
     * the request, and OkHttp delivers the result on its own thread. The response is handed to
     * WeChatTokenCallback inside a new IO coroutine so that suspend work can follow.
     */
    fun getWechatToken(code: String) {
        CoroutineScope(Dispatchers.IO).launch {
            if (currentLoginEnum == null) return@launch
            loginListener.onLoginStart(currentLoginEnum!!)
            val builder = StringBuffer("https://api.weixin.qq.com/sns/oauth2/access_token?")
                .append("appid=YOUR_WECHAT_APP_ID")
                .append("&secret=YOUR_WECHAT_APP_SECRET")
                .append("&code=$code")
                .append("&grant_type=authorization_code")
            val okHttpClient = OkHttpClient()
            val request = Request.Builder().url(builder.toString()).get().build()
            val call = okHttpClient.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtils.e(tag, call.toString())
                    loginListener.onLoginFail("-10005", e.localizedMessage, currentLoginEnum!!)
                }

                override fun onResponse(call: Call, response: Response) {
                    CoroutineScope(Dispatchers.IO).launch {
                        WeChatTokenCallback(this@LoginRepository).onResponse(call, response)
                    }
                }
            })
        }
    }

    /**
     * Second WeChat step: uses the access_token and openid from the token result to fetch the
     * profile, then passes the raw response and the token model to handleWeChatUserInfo on an IO
     * coroutine. Both WeChat HTTP steps report a transport failure as "-10005".
     */
    internal fun getWechatUserInfo(result: WeChatTokenModel) {
        val builder = StringBuffer("https://api.weixin.qq.com/sns/userinfo?")
            .append("access_token=${result.access_token}")
            .append("&openid=${result.openid}")
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().url(builder.toString()).get().build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e(tag, call.toString())
                loginListener.onLoginFail("-10005", e.localizedMessage, currentLoginEnum!!)
            }

            override fun onResponse(call: Call, response: Response) {
                CoroutineScope(Dispatchers.IO).launch {
                    handleWeChatUserInfo(response, result)
                }
            }
        })
    }

    /*******************************                     QQ登陆                	 *********************************/
    val tag = TAG

    /**
     * Declares the privacy permission granted to the QQ SDK, passing the device model, before the
     * instance is created. An invalid stored session is logged out first so login starts from a
     * clean state. The "all" scope requests every permission the app is configured for.
     */
    private fun loginWithQQ(context: Activity) {
        Tencent.setIsPermissionGranted(true, Build.MODEL)
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context)
        }
        if (!mTencent!!.isSessionValid) {
            mTencent!!.logout(context)
        }
        mTencent?.login(context, "all", uiListener)
    }

    /**
     * Parses the QQ response into QQLoginModel and stores its openId and token on mTencent, which
     * getQQUserInfo reads back through getQQToken. The branch then depends on from, and values
     * other than 0, 1 and 2 do nothing.
     */
    val uiListener: DefaultUiListener = object : DefaultUiListener() {
        override fun onComplete(response: Any?) {
            val qqLoginModel =
                GsonUtils.fromJson(response.toString(), QQLoginModel::class.java)
            mTencent!!.openId = qqLoginModel.openid
            mTencent!!.setAccessToken(qqLoginModel.access_token, qqLoginModel.expires_in)

            when (from) {
                0 -> {
                    getQQUserInfo(qqLoginModel)
                }
                1 -> {//绑定第三方
                    loginListener.onOpenId(
                        qqLoginModel.openid,
                        getLoginType(LoginEnum.QQ),
                        currentLoginEnum!!
                    )
                }
                2 -> {//解绑第三方
                    val thirdUserData = ThirdUserData()
                    thirdUserData.accessToken = qqLoginModel.access_token
                    thirdUserData.openId = qqLoginModel.openid
                    thirdUserData.thirdType = getLoginType(LoginEnum.QQ)
                    loginListener.onUnBindThird(thirdUserData, currentLoginEnum)
                }
            }
        }

        // If e is null, e?.errorCode is null, and its toString gives the text "null" as the code.
        override fun onError(e: UiError?) {
            loginListener.onLoginFail(e?.errorCode.toString(), e?.errorMessage, currentLoginEnum!!)
        }

        override fun onCancel() {
            loginListener.onLoginCancel(currentLoginEnum!!)
        }
    }

    /**
     * Raises onLoginStart, then requests the QQ profile with the token stored by uiListener. On
     * success the profile, parsed as QQUser, is handed together with the login model to
     * handleQQUserInfo on an IO coroutine.
     */
    fun getQQUserInfo(qqLoginModel: QQLoginModel) {
        loginListener.onLoginStart(currentLoginEnum!!)
        val context: Context = BaseApplication.getContext()
        val qqToken: QQToken = mTencent!!.getQQToken()
        val userInfo = UserInfo(context, qqToken)
        userInfo.getUserInfo(object : DefaultUiListener() {
            override fun onComplete(response: Any?) {
                val qqUser =
                    GsonUtils.fromJson(response.toString(), QQUser::class.java)
                CoroutineScope(Dispatchers.IO).launch {
                    handleQQUserInfo(qqLoginModel, qqUser)
                }
            }

            override fun onError(e: UiError?) {
                loginListener.onLoginFail(
                    e?.errorCode.toString(),
                    e?.errorMessage,
                    currentLoginEnum!!
                )
            }

            override fun onCancel() {
                loginListener.onLoginCancel(currentLoginEnum!!)
            }
        })
    }

    /**
     * Wraps its four arguments into ThirdLoginData in the given order. It throws nothing of its
     * own, so callers handle network errors. For example, the Google path passes the ID token, the
     * GOOGLE platform value, the account id and the type code "4".
     */
    suspend fun platformLogin(access_token: String?, loginTripartiteType: String?, openId: String?, thirdType: String?): BaseResult<UserLoginData> {
        return  dataSource.thirdLogin(ThirdLoginData(access_token,loginTripartiteType,openId,thirdType))
    }


    /*******************************                    谷歌登陆                	 *********************************/
    private fun loginWithGoogleNew(context: Activity) {

        // Builds a One Tap request that accepts both saved passwords and Google ID tokens for the
        // server client id. It is not limited to accounts that signed in before, and auto-select
        // is on. On success, the pending intent is launched with REQ_CODE_SIGN_LOGIN_GOOGLE, and
        // the Activity must pass the result to onActivityResultNew. On failure, "-1" is reported.
        val oneTapClient = Identity.getSignInClient(context)
        val signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener { result ->
                context.startIntentSenderForResult(
                    result.pendingIntent.intentSender, REQ_CODE_SIGN_LOGIN_GOOGLE,
                    null, 0, 0, 0, null
                )
            }
            .addOnFailureListener { it ->
                LogUtils.e(tag, "loginWithGoogleNew -${it.localizedMessage}")
                loginListener.onLoginFail("-1", it.localizedMessage,
                    currentLoginEnum!!)
            }
    }

    /**
     * getSignInCredentialFromIntent throws when the user cancelled or no credential came back. The
     * outer catch reports that as "-1". The outer catch covers only this synchronous part, and
     * errors inside the coroutine go to its CoroutineExceptionHandler, which also reports "-1".
     */
    fun onActivityResultNew(context: Activity, data: Intent?) {
        try {
            val oneTapClient = Identity.getSignInClient(context)
            val credential = oneTapClient.getSignInCredentialFromIntent(data)
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
                loginListener.onLoginFail("-1", e.localizedMessage, currentLoginEnum!!)
            }) {
                LogUtils.i(tag, "Google登录用户信息")
                // Sign-in mode sends the Google ID token and account id to the server. Success is
                // stored through saveModel.
                if (from == 0){
                    val platform = LoginEnum.GOOGLE.platform
                    val openId = credential.id
                    val loginType = getLoginType(LoginEnum.GOOGLE)
                    val result = platformLogin(credential.googleIdToken, platform, openId, loginType)
                    if (result.isSuccess()) {
                        val data = result.data as UserLoginData
                        saveModel(data)
                    } else {
                        if (result.code == 11011){//第三方账号未绑定手机号并且不存在，需要绑定手机号登录
                            // profilePictureUri may be null, in which case toString stores the
                            // text "null" as the avatar.
                            val thirdUserData = ThirdUserData(
                                credential.googleIdToken,
                                credential.id,
                                credential.profilePictureUri.toString(),
                                credential.displayName
                            )
                            // Here thirdType is the enum's platform value, unlike the unbind
                            // branch, which stores the getLoginType code.
                            thirdUserData.thirdType = currentLoginEnum?.platform
                            loginListener.onBindAccount(thirdUserData, currentLoginEnum!!)
                        }else {
                            loginListener.onLoginFail(result.code.toString(), result.msg, currentLoginEnum!!)
                        }
                    }
                }else{
                    when (from) {
                        1->{//绑定第三方
                            loginListener.onOpenId(
                                credential.id,
                                getLoginType(LoginEnum.GOOGLE),
                                currentLoginEnum!!
                            )
                        }
                        2->{//解绑第三方
                            val thirdUserData = ThirdUserData()
                            thirdUserData.accessToken = credential.googleIdToken
                            thirdUserData.openId = credential.id
                            thirdUserData.thirdType = getLoginType(LoginEnum.GOOGLE)
                            loginListener.onUnBindThird(thirdUserData, currentLoginEnum)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            loginListener.onLoginFail("-1",
                e.localizedMessage, currentLoginEnum!!)
        }
    }



        /*******************************                     手机验证码登陆                	 *********************************/
    fun getVerifyCode(account: String, verifyType: String, isFirst: Boolean) {
        // Runs the code request on an IO coroutine. isFirst is passed through to requestVerifyCode
        // unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            requestVerifyCode(verifyType, account, isFirst)
        }
    }

    /**
     * onLoginStart is posted before the request. VerificationData carries the platform, the type
     * code ("1" for phone code, "2" for email) and the account and code. Thrown errors go through
     * ExceptionHandle so listeners get its mapped code and message instead of a raw exception.
     */
    private fun loginWithVerifyCode(account: String, verifyCode: String) {
        loginListener.onLoginStart(currentLoginEnum!!)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val ver = VerificationData(
                    currentLoginEnum!!.platform,
                    getLoginType(currentLoginEnum!!),
                    account,
                    verifyCode
                )
                val result = dataSource.verificationLogin(ver)
                if (result.isSuccess()) {
                    val data = result.data as UserLoginData
                    saveModel(data)
                } else {
                    loginListener.onLoginFail(result.code.toString(), result.msg, currentLoginEnum!!)
                }
            } catch (e: Exception) {
                val responseThrowable = ExceptionHandle.handleException(e)
                loginListener.onLoginFail(responseThrowable.code.toString(), responseThrowable.errMsg, currentLoginEnum!!)
            }
        }
    }
    /*******************************                     密码登陆                	 *********************************/
    private fun loginWithAccount(account: String, pwd: String) {
        // Same shape as the code login, but LoginPasswordData takes the password before the
        // account, and the type code is "0".
        loginListener.onLoginStart(currentLoginEnum!!)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val pwdLogin = LoginPasswordData(
                    currentLoginEnum?.platform,
                    getLoginType(currentLoginEnum!!),
                    pwd,
                    account,
                )
                val result = dataSource.passwordLogin(pwdLogin)
                if (result.isSuccess()) {
                    val userLoginData = result.data as UserLoginData
                    saveModel(userLoginData)
                } else {
                    loginListener.onLoginFail(result.code.toString(), result.msg, currentLoginEnum!!)
                }
            } catch (e: Exception) {
                val responseThrowable = ExceptionHandle.handleException(e)
                loginListener.onLoginFail(responseThrowable.code.toString(), responseThrowable.errMsg, currentLoginEnum!!)
            }
        }
    }

    /*******************************                     登陆逻辑                	 *********************************/
    /**
     * 保存本地登陆状态，网络请求用户信息
     * */
    internal suspend fun saveModel(result: UserLoginData) {
        // User, token, third-party type and last account are saved before the profile request.
        // They therefore stay stored even when getUserInfo fails afterwards.
        UserDao.saveUser(result.appUserInfoVo)
        UserDao.saveToken(result.tokenVo.token)
        UserDao.saveLoginTripartiteType(result.loginTripartiteType)
        // Phone number wins over email. For example, an empty phone with a non-empty email saves
        // the email, and both empty saves an empty string.
        val account = if (!TextUtils.isEmpty(result.appUserInfoVo.phoneNumber)) {//优先保存手机号账号
            result.appUserInfoVo.phoneNumber
        } else if (!TextUtils.isEmpty(result.appUserInfoVo.email)) {//其次保存邮箱账号
            result.appUserInfoVo.email
        } else {
            ""
        }
        UserDao.saveLastLoginAccount(account)


        try {
            // The profile is fetched right after the session is saved. Only a successful profile
            // counts as a completed login.
            val userInfoResult = dataSource.getUserInfo()
            if (userInfoResult.isSuccess()) {
                UserDao.saveUserByInfo(userInfoResult.data as com.evdeno.common.network.api.entity.user.UserInfo)
                // Success is raised before the device, plan and sleep-target sync, so listeners
                // may react while that data is still loading.
                loginListener.onLoginSuccess(currentLoginEnum!!)

                // The empty string carries no data. Posting it only notifies observers of this
                // LiveData.
                GlobalLiveDataManager.getInstance().queryFileCameraPermission.postValue("")
                HiDataManager.setUid((userInfoResult.data as com.evdeno.common.network.api.entity.user.UserInfo).userId)

                // The three syncs run in order inside one try. An exception in an earlier one
                // skips the later ones, but failures are only logged and the login stays
                // successful.
                try {
                    getUserDeviceList()
                    getUserHealthTaskList()
                    getFindSleepTarget()
                } catch (e: Exception) {
                    LogUtils.e(tag, "login data sync error ${e.localizedMessage}")
                }
            } else {
                loginListener.onLoginFail(userInfoResult.code.toString(), userInfoResult.msg,
                    currentLoginEnum!!)
            }
        } catch (e: Exception) {
            // Exceptions from the profile request or from saving it are reported with code "-1".
            loginListener.onLoginFail("-1",
                e.localizedMessage,
                currentLoginEnum!!)
        }
    }

    /**
     * 获取睡眠目标数据
     * */
    private suspend fun getFindSleepTarget(){
        // Starts its own IO coroutine, so the method returns at once. Its errors are logged by the
        // handler instead of reaching saveModel's catch.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
            LogUtils.e(tag, "getFindSleepTarget error ${e.localizedMessage}")
        }) {
            val result = dataSource.getFindSleepTarget()
            if (result.isSuccess()) {
                LogUtils.i(tag, "返回 睡眠目标数据 ${GsonUtils.toJson(result)}")
                // A successful call with no data saves a default SleepTargetModel, so a
                // sleep-target record is stored even when the server has none.
                if (result.data==null){
                    val modelSet = SleepTargetModel()
                    UserDao.saveSleepTargetInfo(modelSet)
                }else{
                    UserDao.saveSleepTargetInfo(result.data as SleepTargetModel)
                }
            } else {
                LogUtils.i(tag, "getUserHealthTaskList fail code: ${result.code} , msg: ${result.msg}")
            }
        }
    }

    /**
     * 获取服务器打卡配置
     * */
    private suspend fun getUserHealthTaskList() {
        // Fetches the user's health plan and writes it to local storage. A server failure is only
        // logged, and existing local tasks are left as they are.
        LogUtils.i(tag, "getUserHealthTaskList start")
        val healthPlanResult = dataSource.getHealthPlan()
        if (healthPlanResult.isSuccess()) {
            LogUtils.i(tag, "getHealthPlan success")
            val userHealthPlan = healthPlanResult.data as UserHealthPlanViewVO
            userHealthPlanToSaveDb(userHealthPlan)
        } else {
            LogUtils.i(tag, "getUserHealthTaskList fail code: ${healthPlanResult.code} , msg: ${healthPlanResult.msg}")
        }
    }

    /**
     * 打卡配置保存到本地
     * */
    private fun userHealthPlanToSaveDb(userHealthPlan: UserHealthPlanViewVO) {
        // Builds one HealthTaskData per type returned by taskArray and saves it. Walk, calories,
        // standing and strength pass 1 where the other types pass the plan's switch value, reuse
        // one time for both time slots, and also update the ring targets. Types with no branch are
        // skipped.
        HealthCheckInTaskType.taskArray().forEach { taskType ->
            when (taskType) {
                //步行
                HealthCheckInTaskType.WALK -> {
                    val stepCheckIn = HealthTaskData().create(0,0,HealthCheckInTaskType.WALK.value, 1, userHealthPlan.stepsRemind,
                        userHealthPlan.targetSteps, 0, userHealthPlan.stepsTime, userHealthPlan.stepsTime, "")
                    toUpDateSaveStepTask(stepCheckIn,userHealthPlan)
                    LogUtils.i(tag, "登录保存步行计划打卡任务")
                }
                //活动热量
                HealthCheckInTaskType.ACTIVITY_CALORIES -> {
                    val activityCheckIn = HealthTaskData().create(0,0,HealthCheckInTaskType.ACTIVITY_CALORIES.value, 1, userHealthPlan.kcalRemind,
                        userHealthPlan.targetKcal, 0, userHealthPlan.kcalTime, userHealthPlan.kcalTime, "")
                    toUpDateSaveKcalTask(activityCheckIn,userHealthPlan)
                    LogUtils.i(tag, "登录保存活动热量计划打卡任务")
                }
                //每日喝水
                HealthCheckInTaskType.DRINK_WATER_DAILY -> {
                    val drinkWaterDailyCheckIn = HealthTaskData().create(0,0,HealthCheckInTaskType.DRINK_WATER_DAILY.value, userHealthPlan.drinkWaterSwitch,
                        userHealthPlan.drinkWaterRemind,
                        userHealthPlan.targetDrinkWater, 0, userHealthPlan.drinkWaterStartTime, userHealthPlan.drinkWaterEndTime, "")
                    HealthTaskDataManager.saveHealthTask(drinkWaterDailyCheckIn)
                    LogUtils.i(tag, "登录保存每日喝水计划打卡任务")
                }
                //站立活动
                HealthCheckInTaskType.STANDING_ACTIVITIES -> {
                    val standCheckIn = HealthTaskData().create(0,0,HealthCheckInTaskType.STANDING_ACTIVITIES.value, 1, userHealthPlan.standUpRemind,
                        userHealthPlan.targetStandUp, 0, userHealthPlan.standUpTime, userHealthPlan.standUpTime, "")
                    toUpdateSaveStandTask(standCheckIn,userHealthPlan)
                    LogUtils.i(tag, "登录保存站立计划打卡任务")
                }
                //早点睡觉
                HealthCheckInTaskType.GO_TO_BED_EARLY -> {
                    val goToBedEarlyCheckIn = HealthTaskData().create(0,0,HealthCheckInTaskType.GO_TO_BED_EARLY.value, userHealthPlan.bedEarlySwitch,
                        userHealthPlan.bedEarlyRemind,
                        userHealthPlan.targetBedEarly, 0, userHealthPlan.bedEarlyTime, userHealthPlan.bedEarlyTime, "")
                    HealthTaskDataManager.saveHealthTask(goToBedEarlyCheckIn)
                    LogUtils.i(tag, "登录保存早睡计划打卡任务")
                }
                //睡眠时长
                HealthCheckInTaskType.SLEEP_DURATION -> {
                    val sleepDuration = HealthTaskData().create(0,0,HealthCheckInTaskType.SLEEP_DURATION.value, userHealthPlan.sleepSwitch,
                        userHealthPlan.sleepRemind,
                        userHealthPlan.targetSleep, 0, 0, 0, "")
                    HealthTaskDataManager.saveHealthTask(sleepDuration)
                    LogUtils.i(tag, "登录保存睡眠时长计划打卡任务")
                }
                //血压测量
                HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT -> {
                    // The base count of 2 grows by the number of values parsed from
                    // bloodPressureCustomTime. For example, three parsed values give 5. The count
                    // is passed where other tasks pass their target, and the JSON keeps both the
                    // custom and the weekly times.
                    var count = 2
                    val reservationString = mapOf(
                        "bloodPressureCustomTime" to (userHealthPlan.bloodPressureCustomTime ?: ""),
                        "bloodPressureWeekTime" to userHealthPlan.bloodPressureWeekTime,
                    )
                    if (!TextUtils.isEmpty(userHealthPlan.bloodPressureCustomTime)) {
                        count += StringUtils().convertStringToIntArray(userHealthPlan.bloodPressureCustomTime.toString()).size
                    }

                    val jsonString = GsonUtils.toJson(reservationString)

                    val bloodPressureCheckIn = HealthTaskData().create(0,0, HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value, userHealthPlan.bloodPressureSwitch,
                        userHealthPlan.bloodPressureRemind, count, 0,
                        userHealthPlan.bloodPressureMorning, userHealthPlan.bloodPressureBedtime, jsonString)
                    HealthTaskDataManager.saveHealthTask(bloodPressureCheckIn)
                    LogUtils.i(tag, "登录保存血压计划打卡任务")
                }
                //中高强度
                HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH ->{
                    val runCheckIn = HealthTaskData().create(0,0,HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value, 1, userHealthPlan.strengthRemind,
                        userHealthPlan.targetStrength, 0, userHealthPlan.strengthTime, userHealthPlan.strengthTime, "")
                    toUpDateSaveStrengthTask(runCheckIn,userHealthPlan)
                    LogUtils.i(tag, "登录保存中高强度计划打卡任务")
                }

                //自定义
                HealthCheckInTaskType.CUSTOM_COPY_WRITING -> {
                    // A customTime of 0 is replaced by 450 in both time slots. A null task name
                    // falls back to the default custom-task string resource.
                    val customTask = HealthTaskData().create(
                        0,
                        0,
                        HealthCheckInTaskType.CUSTOM_COPY_WRITING.value,
                        userHealthPlan.customSwitch,
                        userHealthPlan.customRemind,
                        1,
                        0,
                        if (userHealthPlan.customTime == 0) 450 else userHealthPlan.customTime,
                        if (userHealthPlan.customTime == 0) 450 else userHealthPlan.customTime,
                        userHealthPlan.customTaskName ?: StringUtils().getString(com.evdeno.component.R.string.health_check_custom_def_task)
                    )
                    HealthTaskDataManager.saveHealthTask(customTask)
                    LogUtils.i(tag, "登录保存自定义打卡任务")
                }

                else -> {}
            }
        }
    }

    /**
     * Saves the task, then pushes the plan's step target into the ring targets and the shared
     * LiveData.
     */
    private fun toUpDateSaveStepTask(stepTask: HealthTaskData, userHealthPlan: UserHealthPlanViewVO){
        HealthTaskDataManager.saveHealthTask(stepTask)
        toUpdateTargetStep(userHealthPlan.targetSteps)

        LogUtils.i(tag, "保存步行打卡任务")
    }

    /**
     * Saves the calorie task and updates the calorie ring target and its LiveData.
     */
    private fun toUpDateSaveKcalTask(activityTask: HealthTaskData, userHealthPlan: UserHealthPlanViewVO){
        HealthTaskDataManager.saveHealthTask(activityTask)
        toUpdateTargetCalories(userHealthPlan.targetKcal)
        LogUtils.i(tag, "保存活动热量打卡任务")
    }

    /**
     * Saves the strength task and updates the strength target and its LiveData.
     */
    private fun toUpDateSaveStrengthTask(strengthTask: HealthTaskData, userHealthPlan: UserHealthPlanViewVO){
        HealthTaskDataManager.saveHealthTask(strengthTask)
        toUpdateTargetStrength(userHealthPlan.targetStrength)
        LogUtils.i(tag, "保存中高强度打卡任务")
    }

    /**
     * Saves the standing task. The stand-up target is stored through modifyActive.
     */
    private fun toUpdateSaveStandTask(standTask: HealthTaskData, userHealthPlan: UserHealthPlanViewVO){
        HealthTaskDataManager.saveHealthTask(standTask)
        toUpdateTargetStand(userHealthPlan.targetStandUp)
        LogUtils.i(tag, "保存站立活动打卡任务")
    }

    /**
     * postValue is used because these updates run on an IO coroutine. Observers receive the value
     * later on the main thread.
     */
    private fun toUpdateTargetStand(targetActive: Int) {
        RainbowTargetManager.modifyActive(targetActive)
        GlobalLiveDataManager.getInstance().targetStandLivedata.postValue(targetActive)
    }

    private fun toUpdateTargetStrength(targetStrength : Int){
        RainbowTargetManager.modifyStrength(targetStrength)
        GlobalLiveDataManager.getInstance().targetStrengthLivedata.postValue(targetStrength)
    }

    /**
     * Of the four target updates, this is the only one that also sends the 30001 change event
     * after updating the step target.
     */
    private fun toUpdateTargetStep(targetStep: Int){
        RainbowTargetManager.modifyStep(targetStep)
        GlobalLiveDataManager.getInstance().targetStepLivedata.postValue(targetStep)
        //把数据改变的消息传出去
        HealthChangeManager.getInstance().sendDataChange(30001)
    }

    private fun toUpdateTargetCalories(targetCalories: Int){
        RainbowTargetManager.modifyKcal(targetCalories)
        GlobalLiveDataManager.getInstance().targetKcalLivedata.postValue(targetCalories)
    }

    /**
     * 获取用户设备列表
     * */
    private suspend fun getUserDeviceList() {
        // Stores the server device list. If no last-connected MAC is saved yet and the list is not
        // empty, the first device's MAC becomes the last-connected one. For example, a fresh
        // install with two devices picks the first in the list. An empty list leaves the saved MAC
        // unset.
        LogUtils.i(tag, "getUserDeviceList start")
        val deviceListResult = dataSource.getUserDeviceList()
        if (deviceListResult.isSuccess()) {
            LogUtils.i(tag, "getUserDeviceList success")
            DeviceDao.addDevice(deviceListResult.data as MutableList<DeviceModel>)
            //没存过上次连接设备，存第一个
            if ((deviceListResult.data as MutableList<DeviceModel>).isNotEmpty() && TextUtils.isEmpty(DeviceDao.getLastDeviceMac())) DeviceDao.saveLastDeviceMac(
                (deviceListResult.data as MutableList<DeviceModel>)[0].macAddr
            )
        } else {
            LogUtils.i(tag, "getUserDeviceList fail code: ${deviceListResult.code} , msg: ${deviceListResult.msg}")
        }
    }

    /**
     * 第三方平台绑定手机号码
     */
    private fun thirdPlatformBind(thirdUserData: ThirdUserData) {
        // The captcha goes into one of two slots depending on loginType. With "0" it fills the
        // first slot and bindThirdPassword is called. With "1" or "2" it fills the second slot and
        // bindThirdVerification is called. Any other value leaves both slots null and still uses
        // bindThirdVerification. Success signs in through saveModel, failures report onBindFail,
        // and exceptions report -1.
        LogUtils.d(tag, "进来绑定手机号 ")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val springConfig = BindThirdAccountData(
                    currentLoginEnum?.platform,
                    thirdUserData.accessToken,
                    thirdUserData.openId,
                    getLoginType(currentLoginEnum!!),
                    thirdUserData.loginType,
                    thirdUserData.userAccount,
                    if (thirdUserData.loginType == "0") thirdUserData.captcha else null,
                    if (thirdUserData.loginType == "1" || thirdUserData.loginType == "2") thirdUserData.captcha else null
                )
                val result: BaseResult<UserLoginData> = when (thirdUserData.loginType) {
                    "0" -> dataSource.bindThirdPassword(springConfig)
                    else -> dataSource.bindThirdVerification(springConfig)
                }
                if (result.isSuccess()) {
                    val userLoginData = result.data as UserLoginData
                    saveModel(userLoginData)
                } else {
                    LogUtils.d(tag, "一键绑定 失败---${result.code}")
                    loginListener.onBindFail(result.code, result.msg)
                }
            } catch (e: Exception) {
                loginListener.onBindFail(-1, e.message)
            }
        }
    }

    /**
     * 第三方账号不绑定手机号码直接注册
     */
    private fun thirdNotBindRegister(thirdUserData: ThirdUserData) {
        // The work is done by the top-level thirdNotBindRegister, imported as
        // thirdNotBindRegisterTask because this private method has the same name. The try here
        // wraps only the launch call.
        LogUtils.d(tag, "thirdNotBindRegister 三方账号直接注册 ")
        try {
            CoroutineScope(Dispatchers.IO).launch {
                thirdNotBindRegisterTask(thirdUserData)
            }
        } catch (e: Exception) {
            val responseThrowable = ExceptionHandle.handleException(e)
            loginListener.onLoginFail(responseThrowable.code.toString(), responseThrowable.errMsg, currentLoginEnum!!)
        }
    }

    /**
     * Maps the flow to the type code the server expects. For example, GOOGLE gives "4", WECHAT and
     * VERIFY_CODE give "1", and ONE_KEY falls to "00". The initial "00" is always overwritten by
     * the when.
     */
    fun getLoginType(loginEnum: LoginEnum): String {
        var loginType = "00"
        loginType = when (loginEnum) {
            LoginEnum.ACCOUNT_PASSWORD ->  "0"
            LoginEnum.VERIFY_CODE, LoginEnum.WECHAT -> "1"
            LoginEnum.QQ, LoginEnum.EMAIL_LOGIN -> "2"
            LoginEnum.GOOGLE -> "4"
            else -> "00"
        }
        return loginType
    }

    /**
     * 友盟一键登陆代码区域
     */

    //一键登陆获取token回调
    private val tokenResultListener = object : UMTokenResultListener {
        // Each SDK code is checked separately. 600001 and 600024 are only logged. 600000 raises
        // onLoginStart and, in sign-in mode, calls getResultWithToken. 600002 closes the page and
        // reports failure with the expired-token string. Other codes are ignored. A parse error is
        // only printed, so no listener event follows.
        override fun onTokenSuccess(s: String) {
            LogUtils.i(tag, "onTokenSuccess：$s")
            try {
                val tokenRet: UMTokenRet = UMTokenRet.fromJson(s)
                if ("600001" == tokenRet.code) {
                    LogUtils.i(tag, "唤起授权页成功：$s")
                }
                if ("600024" == tokenRet.code) {
                    LogUtils.i(tag, "终端支持认证：$s")
                }
                if ("600000" == tokenRet.code) {
                    LogUtils.i(tag, "获取token成功：$s")
                    loginListener.onLoginStart(currentLoginEnum!!)
                    when (from) {
                        0 -> {
                            getResultWithToken(tokenRet.token)
                        }
                        else -> {

                        }
                    }
                }

                if ("600002" == tokenRet.code) {
                    mAuthHelper?.quitLoginPage()
                    loginListener.onLoginFail(tokenRet?.code,
                        StringUtils().getString(R.string.login_lose_efficacy_token),
                        currentLoginEnum!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The authorization page is closed before the result is parsed. Code 700000 is reported as
        // a cancel and any other code as a failure with the SDK's code and message. A parse error
        // raises no event.
        override fun onTokenFailed(s: String) {
            LogUtils.e(tag, "获取token失败：$s")
            mAuthHelper?.quitLoginPage()
            try {
                var tokenRet: UMTokenRet? = null
                tokenRet = UMTokenRet.fromJson(s)
                if ("700000" == tokenRet?.code) {
                    loginListener.onLoginCancel(currentLoginEnum!!)

                } else {
                    loginListener.onLoginFail(tokenRet?.code, tokenRet?.msg,
                        currentLoginEnum!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val TAG: String = "LoginRepository"
        @Volatile
        private var INSTANCE: LoginRepository? = null

        const val REQ_CODE_SIGN_LOGIN_GOOGLE = 10003

        /**
         * The first null check skips the lock once the instance exists. The second check, inside
         * synchronized, keeps two threads racing past the first check from creating two instances.
         */
        fun getInstance(): LoginRepository {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = LoginRepository()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
