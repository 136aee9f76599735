/*
 * Bottom-anchored pairing dialog that connects one Bluetooth device through the BtManager
 * singleton and swaps between pairing, failure and success layouts as connection states arrive. A
 * caller runs connect(), which clears the previously bound device and stored device info and
 * disconnects. After 800 ms it stores the new device, registers this dialog as the connection
 * callback and connects by MAC. CONNECTED binds the MAC, shows the success layout and calls the
 * abstract onConnected(); any other state except CONNECTING shows the failure layout with a
 * re-pair button. A single Handler runs both the 200 ms frame animation and the delayed connect,
 * so any removeCallbacksAndMessages(null) on it also drops a pending connect.
 */
package com.evdeno.lelife.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.R;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_sdk_lib.callback.BtConnCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

/**
 * 表盘连接弹窗
 */
public abstract class PairConnectDialog extends AlertDialog implements BtConnCallback {
    /**
     * Cast to Activity in show(), so the dialog must be built with an Activity context.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null; every call site checks it. Codes sent: 1 for cancel, 2 for the success button,
     * -1 for the tvFailureCase view.
     */
    private Callback callback;
    private Button btnCancel;
    private Button btnRePair;
    private ImageView ivAnim;
    private View llPairFailure;
    private View llPairIng;
    private View llPairSuccess;
    private ImageView ivPairResult;
    private Button btnPairSuccess;
    private BleDevice bleDevice;
    /**
     * Taken from bleDevice at construction and reused by re-pair and by bindDevice on CONNECTED;
     * stays null with the one-argument constructor.
     */
    private String mac = null;
    /**
     * 动画关联的图片id
     */
    int[] res = {R.mipmap.img_pair_1, R.mipmap.img_pair_2, R.mipmap.img_pair_3};
    /**
     * 当前显示的图片
     */
    int index = 0;
    private Handler handler = new Handler();
    /**
     * Shows one frame, advances index and reposts itself every 200 ms until the handler queue is
     * cleared. index runs 0, 1, 2 and then wraps back to 0.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ivAnim.setImageResource(res[index]);
            index++;
            if (index >= 3) {
                index = 0;
            }
            handler.postDelayed(this, 200);
        }
    };
    /**
     * Registration happens here rather than in connect(), so this dialog starts listening only
     * after the 800 ms gap that follows the disconnect of the old device.
     */
    private Runnable connRun = new Runnable() {
        @Override
        public void run() {
            BleDeviceUtil.getInstance().setBleDevice(bleDevice);
            BtManager.getInstance().registerConnCallback(PairConnectDialog.this);
            BtManager.getInstance().connectDevice(bleDevice.getMac());
        }
    };

    /**
     * Leaves bleDevice, mac and callback null. connect() needs the three-argument constructor
     * because connRun reads bleDevice.
     */
    public PairConnectDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * bleDevice must be non-null, since its MAC is read immediately.
     */
    public PairConnectDialog(Context context, BleDevice bleDevice, Callback callback) {
        this(context);
        this.callback = callback;
        this.bleDevice = bleDevice;
        this.mac = bleDevice.getMac();

    }

    /**
     * The views exist only after this runs during the first show(). startAnim, stopAnim,
     * onConnState and dismiss all touch them, so they need it first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    private void addListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消配对
                // Blocks back-key cancel while the dialog closes and the device is disconnected.
                PairConnectDialog.this.setCancelable(false);

                // Clears both the animation loop and any connRun still waiting, so a cancel inside
                // the 800 ms gap prevents the connect.
                handler.removeCallbacksAndMessages(null);
                dismiss();
                // Unregisters before disconnecting, so this dialog is no longer listening when the
                // disconnect is issued.
                BtManager.getInstance().unRegisterConnCallback(PairConnectDialog.this);
                BtManager.getInstance().disConnectDevice();// 停止配对
                if (callback != null) {
                    callback.callback(1);
                }
            }
        });

        btnRePair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//重新配对
                // Restores the pairing layout and reconnects straight away by the stored MAC,
                // without connect()'s unbinding or its 800 ms delay.
                startAnim();
                PairConnectDialog.this.setCancelable(true);
                llPairIng.setVisibility(View.VISIBLE);
                llPairFailure.setVisibility(View.GONE);
                ivPairResult.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                btnRePair.setVisibility(View.GONE);

                BtManager.getInstance().registerConnCallback(PairConnectDialog.this);
                BtManager.getInstance().connectDevice(mac);
            }
        });

        // Reports code 2 but leaves dismissal to the callback.
        btnPairSuccess.setOnClickListener(l -> {
            if (callback != null) {
                callback.callback(2);
            }
        });

        // Stops the frame loop however the dialog closes.
        setOnDismissListener(new OnDismissListener() {//弹窗被关闭则停止动画
            @Override
            public void onDismiss(DialogInterface arg0) {
                stopAnim();
            }
        });
    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_pair_connect, null);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnRePair = view.findViewById(R.id.btnRePair);
        ivAnim = view.findViewById(R.id.ivAnim);
        llPairFailure = view.findViewById(R.id.llPairFailure);
        llPairIng = view.findViewById(R.id.llPairIng);
        llPairSuccess = view.findViewById(R.id.llPairSuccess);
        ivPairResult = view.findViewById(R.id.ivPairResult);
        btnPairSuccess = view.findViewById(R.id.btnPairSuccess);

        // Reports -1 and leaves the dialog open.
        view.findViewById(R.id.tvFailureCase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.callback(-1);
                }
            }
        });

        setContentView(view);
        // Starts non-cancelable; only the failure branch and re-pair make it cancelable.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onConnState(BtConnState connState) {
        if (connState == BtConnState.CONNECTED) {//连接成功
            // Binds by the MAC kept from construction before the layout switches to success.
            BtManager.getInstance().bindDevice(mac);

            llPairSuccess.setVisibility(View.VISIBLE);
            ivPairResult.setVisibility(View.VISIBLE);
            ivPairResult.setImageResource(R.mipmap.img_pair_success);
            btnPairSuccess.setVisibility(View.VISIBLE);
            llPairFailure.setVisibility(View.GONE);
            btnRePair.setVisibility(View.GONE);
            llPairIng.setVisibility(View.GONE);
            ivAnim.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            stopAnim();//弹窗显示完成则停止动画
            // Subclass hook, run after the success layout is shown and the animation has stopped.
            onConnected();
        } else if (connState == BtConnState.CONNECTING) {
            // Still connecting: the pairing layout stays until CONNECTED or a failure follows.
        } else {//连接失败
            // Reached by every state other than CONNECTED and CONNECTING.
            llPairFailure.setVisibility(View.VISIBLE);
            btnRePair.setVisibility(View.VISIBLE);
            ivPairResult.setVisibility(View.VISIBLE);
            ivPairResult.setImageResource(R.mipmap.img_pair_faulure);
            llPairIng.setVisibility(View.GONE);
            ivAnim.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            stopAnim();//弹窗显示完成则停止动画
            llPairSuccess.setVisibility(View.GONE);
            btnPairSuccess.setVisibility(View.GONE);
            // Lets the user back out, because the cancel button is hidden in this state.
            setCancelable(true);
        }
    }

    @Override
    public void notSupport() {

    }

    protected abstract void onConnected();

    /**
     * Window work comes after super.show(), because onCreate and the window setup run inside it.
     * The width is set to the screen width: on API 30 and above it uses the current window
     * metrics, below that the default display. The not-focusable and alt-focusable-IM flags are
     * cleared so the window can take focus and the soft keyboard.
     */
    @Override
    public void show() {
        super.show();
        android.view.Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        int screenWidth;
        if (Build.VERSION.SDK_INT >= 30) {
            screenWidth = ((Activity)context).getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            screenWidth = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽度
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); //获取对话框当前的参数值
        layoutParams.width = screenWidth;
        getWindow().setAttributes(layoutParams);
        int flag = android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;

        window.clearFlags(flag);//需要
        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public interface Callback {
        void callback(int code);
    }

    /**
     * 开始动画
     */
    public void startAnim() {
        ivAnim.setVisibility(View.VISIBLE);
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

    /**
     * 连接前取消上次绑定的设备
     */
    public void connect() {
        // Clears the old binding and the stored device data before the delayed connect.
        BtManager.getInstance().unBindDevice();
        BleDeviceUtil.getInstance().setBleDevice(null);
        BleDeviceUtil.getInstance().setBleBaseInfo(null);
        BleDeviceUtil.getInstance().setBleOtherFunction(null);
        BtManager.getInstance().unRegisterConnCallback(this);
        BtManager.getInstance().disConnectDevice();
        // A second call inside the 800 ms gap replaces the pending connect, so only the last call
        // connects.
        handler.removeCallbacks(connRun);
        handler.postDelayed(connRun, 800);
    }

    /**
     * 停止动画
     */
    public void stopAnim() {
        ivAnim.setVisibility(View.GONE);
        // Empties the whole handler queue, connRun included, and resets index so the next start
        // shows the first frame.
        handler.removeCallbacksAndMessages(null);
        index = 0;
    }

    @Override
    public void dismiss() {
        // stopAnim runs here and again through the dismiss listener; the second run repeats the
        // same resets.
        super.dismiss();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            BtManager.getInstance().unRegisterConnCallback(this);
        }
        stopAnim();
    }
}
