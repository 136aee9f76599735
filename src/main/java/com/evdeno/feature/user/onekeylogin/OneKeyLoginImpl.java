/*
 * Wraps the YJYZ SDK's pre-login and login calls behind one eagerly created instance. Each method
 * records a start time, and on completion logs the elapsed whole seconds and the validation text
 * from Utils. It then converts the SDK result into a Fix object for the callback. On failure it
 * prints the stack trace and passes isSuccess false with a null result. Callbacks may be null, and
 * isEnable is passed as true in every path.
 */
package com.evdeno.feature.user.onekeylogin;

import com.out.proxy.yjyz.LoginResult;
import com.out.proxy.yjyz.OperationCallback;
import com.out.proxy.yjyz.PreLoginResult;
import com.out.proxy.yjyz.YJYZ;
import com.out.proxy.yjyz.YJYZException;
import com.evdeno.common.log.LogUtils;

public class OneKeyLoginImpl {
    private final static String TAG = "OneKeyLoginImpl";

    /**
     * Passed as the second argument to YJYZ.preLogin; login is called without it.
     */
    private final static boolean isSupport = true;
    /**
     * Created at class load, so getInstance never returns null and needs no locking.
     */
    private static OneKeyLoginImpl oneKeyLogin = new OneKeyLoginImpl();

    private OneKeyLoginImpl() {
    }

    public static OneKeyLoginImpl getInstance() {
        return oneKeyLogin;
    }

    public void preLogin(final PreLoginCallback callback) {
        final long startTime = System.currentTimeMillis();
        YJYZ.preLogin(new OperationCallback<PreLoginResult>() {
            @Override
            public void onComplete(PreLoginResult result) {
                final long endTime = System.currentTimeMillis();
                // Integer division truncates, so 2500 ms logs as 2 and anything under 1000 ms logs
                // as 0.
                LogUtils.i(TAG, "预登录花费的时间（单位秒） = " + (endTime - startTime) / 1000);
                // checkPreLoginResult throws on empty or mismatched fields; that is caught here so
                // the callback below is still reached.
                try {
                    LogUtils.i(TAG, "预登录结果 = " + Utils.checkPreLoginResult(result));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    // The raw result is converted whether or not the validation above passed, so
                    // success here means only that the SDK completed.
                    callback.onPreLoginResult(true, true, Utils.createPreLoginResult(result));
                }
            }


            @Override
            public void onFailure(YJYZException exception) {
                exception.printStackTrace();
                if (callback != null) {
                    // isEnable stays true on failure too; only isSuccess tells the outcomes apart.
                    callback.onPreLoginResult(true, false, null);
                }
            }
        }, isSupport);

    }

    public void login(final LoginCallback callback) {
        final long startTime = System.currentTimeMillis();
        YJYZ.login(new OperationCallback<LoginResult>() {

            @Override
            public void onComplete(LoginResult result) {
                final long endTime = System.currentTimeMillis();
                LogUtils.i(TAG, "登录花费的时间（单位秒） = " + (endTime - startTime) / 1000);
                // checkLoginResult throws in the same cases and is caught the same way.
                try {
                    LogUtils.i(TAG, "登录结果 = " + Utils.checkLoginResult(result));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onLoginResult(true, true, Utils.createLoginResult(result));
                }
            }

            @Override
            public void onFailure(YJYZException exception) {
                exception.printStackTrace();
                if (callback != null) {
                    callback.onLoginResult(true, false, null);
                }
            }
        });
    }

    /**
     * On success result is non-null, and on failure it is null.
     */
    public interface PreLoginCallback {
        void onPreLoginResult(boolean isEnable, boolean isSuccess, PreLoginResultFix result);
    }

    public interface LoginCallback {
        void onLoginResult(boolean isEnable, boolean isSuccess, LoginResultFix result);
    }
}
