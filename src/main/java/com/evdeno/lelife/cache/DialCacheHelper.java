/*
 * Keeps the dial (watch face) lists fetched from the server in memory, keyed by the MAC of the
 * currently bound BLE device. getDialList serves a cached list directly and otherwise requests one
 * through NetManager, caching only non-empty answers. getDial reads the cache without any request,
 * and clear empties it so the next getDialList fetches again.
 */
package com.evdeno.lelife.cache;

import android.text.TextUtils;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.R;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.dial.DialBean;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

public class DialCacheHelper {
    private static DialCacheHelper dialCacheHelper = new DialCacheHelper();
    /**
     * Only non-empty lists are stored, so a key present here never maps to null or to an empty
     * list.
     */
    private HashMap<String, List<DialBean>> dialBeanHashMap = new HashMap<>();

    public interface OnDialCallback {
        void onGetDialList(String mac, List<DialBean> dialList);
    }

    private DialCacheHelper() {

    }

    public static DialCacheHelper getInstance() {
        return dialCacheHelper;
    }


    /**
     * Returns the stored list itself, or null for a MAC that has not been fetched; changes made to
     * the returned list change the cache.
     */
    public List<DialBean> getDial(String mac) {
        return dialBeanHashMap.get(mac);
    }

    public void clear() {
        dialBeanHashMap.clear();
    }

    //获取表盘列表，按mac缓存
    public void getDialList(OnDialCallback callback) {
        BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
        // With no device or an empty MAC, the method returns without calling the callback at all.
        if (bleDevice == null || TextUtils.isEmpty(bleDevice.getMac())) {
            return;
        }

        // Captured before the request, so the answer is cached under the MAC that was current when
        // it was sent, even if the device changes meanwhile.
        String mac = bleDevice.getMac();

        if (dialBeanHashMap.containsKey(mac)) {
            //存在直接返回
            List<DialBean> dialBeans = dialBeanHashMap.get(mac);
            // A cache hit calls back synchronously on the caller's thread, while a miss calls back
            // later from the response listener.
            if (callback != null) {
                callback.onGetDialList(mac, dialBeans);
            }
        } else {
            //生产请求信息。
            DialRequestBean requestBean = RequestBeanUtils.createDialRequestBean();

            // Only onSuccess is overridden, so the callback is reached only from a successful
            // response. Two calls made before the first answer arrives each send their own
            // request.
            NetManager.getNetManager().requestDial(requestBean, new TJDResponseListener<TJDRespListData<DialBean>>() {
                @Override
                public void onSuccess(TJDRespListData<DialBean> tjdRespListData) {
                    TJDLog.log("表盘数据 = " + GsonUtils.getGson().toJson(tjdRespListData));
                    if (tjdRespListData == null || tjdRespListData.getData() == null || tjdRespListData.getData().size() <= 0) {
                        //返回空
                        if (callback != null) {
                            // An empty answer is passed on as null and is not cached, so the next
                            // call asks the server again.
                            callback.onGetDialList(mac, null);
                        }
                        return;
                    }

                    //服务器的表盘直接返回。
                    List<DialBean> dialBeanList = new ArrayList<>();
                    dialBeanList.addAll(tjdRespListData.getData());
                    dialBeanHashMap.put(mac, dialBeanList);

                    if (callback != null) {
                        callback.onGetDialList(mac, dialBeanList);
                    }
                }
            });

        }
    }

    //获取本地的表盘数据。
    private List<DialBean> loadLocalDial() {
        // Builds four local entries, one per mipmap resource, in array order; the WristbandInfo is
        // read only for the log line.
        List<DialBean> dialBeans = new ArrayList<>();
        WristbandInfo wristbandInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        TJDLog.log("wristbandInfo = " + GsonUtils.getGson().toJson(wristbandInfo));
        int[] imgs = new int[]{R.mipmap.icon_dial_push_yun, R.mipmap.icon_dial_push_verude, R.mipmap.icon_dial_push_blue, R.mipmap.icon_dial_push_bw};

        for (int i = 0; i < imgs.length; i++) {
            dialBeans.add(DialBean.createLocalDianBean(imgs[i]));
        }

        return dialBeans;

    }


}
