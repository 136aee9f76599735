/*
 * Binds dial-market list rows: a network dial's preview image, name and size, its price, install
 * or pay button, its collect icon, and the install button of a locally stored dial. Each binder
 * sets the view state from the entity's string flags. It then attaches a click listener that drops
 * repeated taps on the same view id via AntiShake and passes the action to an OnDialOpsListener. A
 * local dial whose publish flag is set may first ask the server for its publish state, and
 * installs only if the reply is "1". All members are static and the class cannot be instantiated.
 */
package com.evdeno.lelife.main.device.dialMarkket;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.dial.BaseDial;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.DialPublishState;
import com.evdeno.lelife.netMoudle.entity.dial.LocalDialEntity;
import com.evdeno.lelife.utils.AntiShake;
import com.evdeno.lelife.utils.CountryLanUtils;

import java.util.Locale;

import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

public class CommonUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private CommonUtils() {

    }

    public static void handNetDialImageNameSize(ImageView iv_dial_image, TextView tv_dial_name, TextView tv_size, DialEntity model) {
        iv_dial_image.setVisibility(View.VISIBLE);
        // The preview URL is the configured base URL joined directly to the dial's relative
        // picture path.
        ImageManager.Load(NetCfg.dialPreImageUrl + model.getPrepicUrl(), iv_dial_image);
        tv_dial_name.setText(model.getDialName());
        // The name is filled in but hidden with INVISIBLE, so it still takes up its place in the
        // layout.
        tv_dial_name.setVisibility(View.INVISIBLE);
        // The size is converted from bytes to kilobytes and truncated, not rounded: 1536 bytes
        // gives 1.5, which is shown as "1KB".
        int size = Float.valueOf((float) model.getResSize() / 1024).intValue();
        tv_size.setText(String.format(Locale.US, "%dKB", size));
    }

    public static void handNetDialState(Context context, TextView tv_state, final DialEntity dialEntity, final int position, final OnDialOpsListener onDialOpsListener) {
        // A publish flag of "2" shows the updating text in gray with the button disabled, and this
        // branch attaches no listener. A flag other than empty, "1" or "2" leaves the view exactly
        // as it was.
        if ("2".equals(dialEntity.getEnPublish())) {
            tv_state.setEnabled(false);
            tv_state.setClickable(false);
            tv_state.setText(R.string.dial_updating);
            tv_state.setTextColor(context.getResources().getColor(R.color.gray));
        } else if (TextUtils.isEmpty(dialEntity.getEnPublish()) || "1".equals(dialEntity.getEnPublish())) {
            tv_state.setEnabled(true);
            tv_state.setClickable(true);
            tv_state.setTextColor(context.getResources().getColor(R.color.price_color));
            // Label priority: a pending order code shows the wait-pay text. Otherwise an installed
            // or zero-price dial shows install, and anything else shows its price.
            if (!TextUtils.isEmpty(dialEntity.getDialOrderCode())) {
                //未支付
                tv_state.setText(R.string.wait_pay);
            } else if ("1".equals(dialEntity.getIsInstall()) || dialEntity.getDialPrice() == 0) {
                //已安装或者免费表盘
                tv_state.setText(R.string.install);
            } else {
                // Locale.US keeps the decimal point as a dot, so a price of 3.5 shows as "$3.50"
                // abroad or "￥3.50" at home.
                if (CountryLanUtils.isAbroad()) {
                    tv_state.setText(String.format(Locale.US, "$%.2f", dialEntity.getDialPrice()));
                } else {
                    tv_state.setText(String.format(Locale.US, "￥%.2f", dialEntity.getDialPrice()));
                }
            }
            tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AntiShake.check(view.getId())) return;
                    // Paying an existing order needs both an order code and isCharge "1". A dial
                    // with an order code but another isCharge value falls through to the
                    // install-or-price check below.
                    if (!TextUtils.isEmpty(dialEntity.getDialOrderCode()) && "1".equals(dialEntity.getIsCharge())) { //付费表盘
                        // Pay callbacks fire only when a login token is stored; without one, the
                        // tap does nothing.
                        if (!TextUtils.isEmpty(SpHelper.getToken()) && onDialOpsListener != null) {
                            onDialOpsListener.onPay(dialEntity, position);
                        }
                    } else {
                        //已安装或者免费表盘走安装业务，否则走支付业务
                        if ("1".equals(dialEntity.getIsInstall()) || dialEntity.getDialPrice() == 0) {  //已安装或者免费表盘
                            if (onDialOpsListener != null)
                                onDialOpsListener.onInstall(dialEntity, position);
                        } else {
                            if (!TextUtils.isEmpty(SpHelper.getToken()) && onDialOpsListener != null) {
                                onDialOpsListener.onPay(dialEntity, position);
                            }
                        }
                    }
                }
            });
        }
    }

    public static void handCollectOps(ImageView iv_like, final DialEntity dialEntity, final int position, final OnDialOpsListener onDialOpsListener) {
        // The collect state is read once at bind time and captured by the listener, so a tap asks
        // for the opposite state until the row is bound again.
        boolean isCollect = "1".equals(dialEntity.getIsCollect());
        if (isCollect) {
            iv_like.setImageResource(R.mipmap.ico_dial_collect_yes);
        } else {
            iv_like.setImageResource(R.mipmap.ico_dial_collect_no);
        }
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AntiShake.check(view.getId())) return;
                if (isCollect) {
                    if (onDialOpsListener != null) {
                        onDialOpsListener.onCollectOps(dialEntity, false, position);
                    }
                } else {
                    if (onDialOpsListener != null) {
                        onDialOpsListener.onCollectOps(dialEntity, true, position);
                    }
                }
            }
        });
    }

    //处理Dial model的模式显示
    public static void handLocalState(Context context, final TextView btn_mode, final LocalDialEntity localDialEntity, final int position, final OnDialOpsListener onDialOpsListener) {
        // The disabled and enabled styling mirrors handNetDialState, but the label here is always
        // install and no price is shown.
        if ("2".equals(localDialEntity.getEnPublish())) {
            btn_mode.setEnabled(false);
            btn_mode.setClickable(false);
            btn_mode.setText(R.string.dial_updating);
            btn_mode.setTextColor(context.getResources().getColor(R.color.gray));
        } else if (TextUtils.isEmpty(localDialEntity.getEnPublish()) || "1".equals(localDialEntity.getEnPublish())) {
            btn_mode.setEnabled(true);
            btn_mode.setClickable(true);
            btn_mode.setText(R.string.install);
            btn_mode.setTextColor(context.getResources().getColor(R.color.price_color));
        }
        // The listener is attached whatever the flag is; with flag "2" the button is disabled, so
        // taps do not reach it.
        btn_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AntiShake.check(view.getId())) return;
                // An empty publish flag installs at once. Any other flag first needs
                // onBeforeInstallCheck to return true, otherwise the tap is ignored.
                if (TextUtils.isEmpty(localDialEntity.getEnPublish())) {
                    if (onDialOpsListener != null)
                        onDialOpsListener.onInstall(localDialEntity, position);
                } else {
                    //如果有需要发起查询回调判断状态
                    if (onDialOpsListener != null && onDialOpsListener.onBeforeInstallCheck()) {
                        requestPublishState(localDialEntity, new TJDResponseListener<TJDRespData<DialPublishState>>() {
                            @Override
                            public void onSuccess(TJDRespData<DialPublishState> tjdRespData) {
                                // A server reply of "2" is written back into the entity, so a
                                // later rebind shows the updating state. Replies other than "1" or
                                // "2" do nothing.
                                if ("2".equals(tjdRespData.getData().getEnPublish())) {
                                    localDialEntity.setEnPublish("2");
                                    if (onDialOpsListener != null) {
                                        onDialOpsListener.onPublish2();
                                    }
                                } else if ("1".equals(tjdRespData.getData().getEnPublish())) {
                                    if (onDialOpsListener != null) {
                                        onDialOpsListener.onInstall(localDialEntity, position);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Callbacks for row actions, typed by the dial kind in the list. onBeforeInstallCheck decides
     * whether a local install queries the server, and onPublish2 reports that the server has
     * marked the dial as updating.
     */
    public static abstract class OnDialOpsListener<T extends BaseDial> {
        //收藏
        public abstract void onCollectOps(T dialEntity, boolean isCollect, int position);

        //安装
        public abstract void onInstall(T dialEntity, int position);

        //检测安装之前
        public abstract boolean onBeforeInstallCheck();

        //版本状态不可操作
        public abstract void onPublish2();

        //支付
        public abstract void onPay(T dialEntity, int position);
    }

    //在安装执行任务之前，需要进行服务器状态的判断
    private static <T extends BaseDial> void requestPublishState(T baseDial, TJDResponseListener<TJDRespData<DialPublishState>> listener) {
        // The device and dial ids are turned into strings by concatenation, which is the form
        // getDialEnPublish expects here.
        String devID_s = "" + baseDial.getDevId();
        String dialID_s = "" + baseDial.getDialId();
        NetManager.getNetManager().getDialEnPublish(devID_s, dialID_s, listener);
    }
}
