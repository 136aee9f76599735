/*
 * Starts pairing with an audio device. connectA2D stores the target address and asks the default
 * adapter for an A2DP profile proxy. The proxy arrives later on the listener's callback, and only
 * then is createBond called through reflection on the stored address. The adapter, proxy and
 * address live in the single shared instance, so a second connectA2D before the callback replaces
 * the address that gets paired.
 */
package com.evdeno.lelife.utils;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;

import com.evdeno.lelife.MyApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * <p>获取A2DP代理后，与指定地址的音频设备配对。</p>
 */
 public class BluetoothPairUtils {

    public static BluetoothPairUtils getInstance() {
        return ad2PUtils;
    }



    /**
     * Created eagerly when the class loads, and returned by getInstance.
     */
    private static BluetoothPairUtils ad2PUtils = new BluetoothPairUtils();
    private BluetoothPairUtils(){}

    private String audioMac;

    /**
     * Returns at once. Pairing happens later in onServiceConnected, on the listener's thread.
     */
    public void connectA2D(String mac) {
        audioMac = mac;
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        mBtAdapter.getProfileProxy(MyApplication.getContext(), mListener, BluetoothProfile.A2DP);
    }
    BluetoothAdapter mBtAdapter= null;
    BluetoothA2dp mA2dp = null;
    private BluetoothProfile.ServiceListener mListener = new BluetoothProfile.ServiceListener(){

        @Override
        public void onServiceDisconnected(int i) {
            // Only drops the A2DP proxy reference. Other profiles are ignored.
            if (i == BluetoothProfile.A2DP) {
                mA2dp = null;
            }

        }

        @Override
        public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
            if (i == BluetoothProfile.A2DP) {
                // If a different proxy object arrives, the old one is closed first so only one
                // A2DP proxy stays open.
                if (mA2dp != null && mA2dp != bluetoothProfile) {
                    mBtAdapter.closeProfileProxy(BluetoothProfile.A2DP, mA2dp);
                }
                mA2dp = (BluetoothA2dp) bluetoothProfile;
                TJDLog.log("拿到了设备A2D");
                // With no stored address the proxy is kept but no pairing starts.
                if (!TextUtils.isEmpty(audioMac)) {

                    // getRemoteDevice throws IllegalArgumentException for an address that is not a
                    // valid Bluetooth MAC string.
                    BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(audioMac);
                    blePairing(device);

                }
            }
        }
    };

    /**
     * Each reflection failure is only printed, so the caller never learns whether bonding started.
     */
    private void blePairing(BluetoothDevice devices) {
        try {
            // 通过反射调用隐藏的createBond方法发起配对
            Method createBondMethod = devices.getClass().getDeclaredMethod("createBond");
            createBondMethod.setAccessible(true);
            try {
                boolean result = (boolean) createBondMethod.invoke(devices);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }


        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


}
