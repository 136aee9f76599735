/*
 * Requests advertisement configuration from the network layer for two placements, each with its
 * own request key, and passes the result to a listener the caller supplies. One eagerly created
 * instance is shared through getInstance. On a reply with a non-null payload, the listener gets a
 * success flag taken from the status field, the affiliate type and the ad list. A null reply or
 * null payload produces no callback.
 */
package com.evdeno.lelife.main.device.dialMarkket.ad;

import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.ad.ADData;
import com.evdeno.lelife.netMoudle.entity.ad.AppAdventRes;
import com.evdeno.lelife.netMoudle.requestBean.ADCfgRequestBean;

import java.util.List;

import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

public class ADCommonUtils
{

    /**
     * Package-visible and non-final, so code in the same package can replace these keys; each load
     * reads the current value when it builds its request bean.
     */
    static String adDialList = "123";
    static String adMine = "123";

    private static ADCommonUtils adCommonUtils = new ADCommonUtils();

    private ADCommonUtils()
    {
    }

    public static ADCommonUtils getInstance()
    {
        return adCommonUtils;
    }


    public void loadBannerADCfg(ADDataListener adDataListener)
    {
        NetManager.getNetManager().getADInfo(new ADCfgRequestBean(adDialList), new TJDResponseListener<TJDRespData<ADData>>()
        {
            @Override
            public void onSuccess(TJDRespData<ADData> data)
            {
                if(data != null && data.getData() != null)
                {
                    ADData adData = data.getData();
                    List<AppAdventRes> appAdventResList = adData.getAppAdventResList();
                    // Status is compared with "1" ignoring case; any other value, including null,
                    // gives false, but the listener is still called with the list.
                    boolean success = "1".equalsIgnoreCase(adData.getStatus());
                    if(adDataListener != null)
                    {
                        adDataListener.onGetADData(success,adData.getAdvertAffiliateType(),appAdventResList);
                    }

                }
            }

            @Override
            public void onError(int code, String error, String msg)
            {
                // The listener learns only that the request failed; the code, error and message
                // are not passed on.
                super.onError(code, error, msg);
                if(adDataListener != null)
                    adDataListener.onError();
            }
        });
    }

    public void loadFeedADCfg(ADDataListener adDataListener)
    {
        NetManager.getNetManager().getADInfo(new ADCfgRequestBean(adMine), new TJDResponseListener<TJDRespData<ADData>>()
        {
            @Override
            public void onSuccess(TJDRespData<ADData> data)
            {
                if(data != null && data.getData() != null)
                {
                    ADData adData = data.getData();
                    List<AppAdventRes> appAdventResList = adData.getAppAdventResList();
                    boolean success = "1".equalsIgnoreCase(adData.getStatus());
                    if(adDataListener != null)
                    {
                        adDataListener.onGetADData(success,adData.getAdvertAffiliateType(),appAdventResList);
                    }
                }
            }
        });
    }



    public interface ADDataListener
    {
        void onError();
        /**
         * object carries the List<AppAdventRes> from the reply, typed as Object, so callers must
         * cast it.
         */
        void onGetADData(boolean success, String advertAffiliateType, Object object);
    }

}
