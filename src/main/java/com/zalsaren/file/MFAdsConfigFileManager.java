/*
 * Supplies the JSON routing config for an ad type, preferring the downloaded filtered file. When
 * that file holds no rules and no suppliers, it falls back to the downloaded default file. A
 * missing default file starts a background fetch, but the current call does not wait for it.
 */
package com.zalsaren.file;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.mfads.MFAdsManger;
import com.mfads.model.StrategyModel;
import com.mfads.utils.EALog;
import com.zalsaren.MFConfig;
import com.zalsaren.MFExecutorService;
import com.zalsaren.ZalsaRen;
import com.zalsaren.http.ConfigRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

/**
 * 三方广告配置文件处理类
 */
public class MFAdsConfigFileManager {
    private MFFile mfFile = new MFFile();
    private MFAdsConfigFileManager() {
    }
    private static MFAdsConfigFileManager INSTANCE;

    public static synchronized MFAdsConfigFileManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MFAdsConfigFileManager();
        }
        return INSTANCE;
    }


    public String getAdsConfig(Context context, String mfAdsType) {
        String str = getAdsConfigFromDisk(context, mfAdsType);
        StrategyModel model=StrategyModel.covert(str);
        // Fallback needs both rules and supplierMap to be empty, so a config with rules but no
        // suppliers is kept as it is. In debug mode no fallback happens, so an empty disk file
        // stays empty.
        if(model.rules.size()==0&&model.supplierMap.size()==0){//无数据,加载默认配置.如果是测试模式.取消默认配置.
            if(!MFAdsManger.getInstance().isAppDebug())str = getDefaultAdsConfigFromDisk(context, mfAdsType);
            else EALog.devDebug("当前为debug模式，不加载oss默认配置");
            // Never returns empty text: when there is no usable data, for example in debug mode
            // with no file, the result is the empty object {}.
            if(TextUtils.isEmpty(str))
            {
               str=new JSONObject().toString();
            }
        }
        return str;
    }

    private String getAdsConfigFromDisk(Context context, String mfAdsType) {
        EALog.devDebug("尝试从disk中获取" + MFConfig.getMfAdsTypeCN(mfAdsType) + "配置信息");
        return mfFile.read(context, ZalsaRen.getFilterAdsConfigFileName(mfAdsType));
    }

    /**
     * 读取assert目录中缓存的广告配置文件
     */
    @Deprecated
    public static String getAdsConfigFromAssert(Context context, String mfAdsType) {
        String fileName = ZalsaRen.getFilterAdsConfigFileName(mfAdsType);
        EALog.devDebug("尝试从assert中获取" + MFConfig.getMfAdsTypeCN(mfAdsType) + "配置信息");
        StringBuilder data = new StringBuilder();
        AssetManager assetManager = null;
        try {
            assetManager = context.getAssets();
            // 使用IO流读取json文件内容
            try (BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)))) {
                String line = "";
                // Lines are appended without separators. Any error, including a missing asset,
                // returns whatever was read, which may be an empty string.
                while ((line = bufferedReader.readLine()) != null) {
                    data.append(line);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return data.toString();
    }
    public String getDefaultAdsConfigFromDisk(Context context, final String mfAdsType) {

        EALog.devDebug("尝试从disk中获取" + MFConfig.getMfAdsTypeCN(mfAdsType)
                + "默认配置信息");
        String data = mfFile.read(context,
                ZalsaRen.getSourceAdsConfigFileName(mfAdsType));
        // The fetch is submitted in the background while this call still returns the empty data,
        // so the caller uses its empty-object fallback this time.
        if(TextUtils.isEmpty(data)){//没有配置，获取一遍
            MFExecutorService.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    new ConfigRequest().getDefaultRouterInfo(mfAdsType,null);

                }
            });
        }
        return data;
    }

}
