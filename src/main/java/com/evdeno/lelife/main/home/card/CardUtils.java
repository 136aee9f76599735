/*
 * Builds the home-screen CardBean list and the two lists of the card-editing screen. The home list
 * is filled from a HomeDataBean's latest records. Heart rate, blood pressure and blood oxygen
 * cards are added only when the connected band's WristbandInfo reports support for them. The edit
 * lists are rebuilt from '#'-separated card type strings stored through SpHelper, one for shown
 * and one for hidden cards, each led by its header row and turned into rows by crateCard.
 */
package com.evdeno.lelife.main.home.card;

import android.text.TextUtils;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.R;
import com.evdeno.lelife.cache.DialCacheHelper;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.db.statistics.home.HomeDataBean;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 卡片操作帮助类
 */
public class CardUtils {

    /**
     * 根据部分传入的类型和相应的数据对象，创建卡片对象（用于更新数据）
     *
     * @param cardType          卡片的展示类型
     * @param dataBaseStatistics 统计数据数据库重要数据
     */
    public static CardBean createCardWithHomeDataBean(int cardType, HomeDataBean dataBaseStatistics) {
        // With no statistics, the card is still created, just without data.
        if (dataBaseStatistics == null) {
            return createCardWithData(cardType, null);
        }

        // Only these five types have a matching field in HomeDataBean; steps, calories, distance
        // and dial fall through to a data-less card below.
        switch (cardType) {
            case CardBean.TYPE_SLEEP:
                return createCardWithData(cardType, dataBaseStatistics.lastSleepData);
            case CardBean.TYPE_HR:
                return createCardWithData(cardType, dataBaseStatistics.lastHRData);
            case CardBean.TYPE_SPORT:
                return createCardWithData(cardType, dataBaseStatistics.lastSportData);
            case CardBean.TYPE_BP:
                return createCardWithData(cardType, dataBaseStatistics.lastBPData);
            case CardBean.TYPE_BO:
                return createCardWithData(cardType, dataBaseStatistics.lastBOData);
        }
        return createCardWithData(cardType, null);
    }

    /**
     * 创建表盘自定义的布局
     */
    public static CardBean crateDialBean() {
        CardBean mCardBean = new CardBean();
        mCardBean.setType(CardBean.TYPE_DIAl);

        // Dial data is cached per device MAC, so with no connected device or an empty MAC the card
        // carries null.
        BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
        Object mData = null;

        if (bleDevice != null && !TextUtils.isEmpty(bleDevice.getMac())) {
            mData = DialCacheHelper.getInstance().getDial(bleDevice.getMac());
        }

        mCardBean.setObject(mData);
        return mCardBean;
    }

    /**
     * 设置默认卡片：睡眠，心率，血压，血氧数据
     */
    public static List<CardBean> loadDefaultCardList(HomeDataBean homeDataBean) {

        // info is null when no band details are known; in that case only the sleep card is added,
        // in either branch.
        WristbandInfo info = BleDeviceUtil.getInstance().getBleBaseInfo();
        List<CardBean> result = new ArrayList<>();
        if (homeDataBean == null) {
            result.add(createCardWithData(CardBean.TYPE_SLEEP, null));

            if (info != null) {
                if (info.isSupportHeart()) {
                    result.add(createCardWithData(CardBean.TYPE_HR, null));
                }

                if (info.isSupportBloodPressure()) {
                    result.add(createCardWithData(CardBean.TYPE_BP, null));
                }

                if (info.isSupportBloodOxygen()) {
                    result.add(createCardWithData(CardBean.TYPE_BO, null));
                }
            }

            return result;
        }

        // The order is fixed as sleep, heart rate, blood pressure, blood oxygen, matching the
        // null-data branch above.
        result.add(createCardWithData(CardBean.TYPE_SLEEP, homeDataBean.lastSleepData));

        if (info != null) {
            if (info.isSupportHeart()) {
                result.add(createCardWithData(CardBean.TYPE_HR, homeDataBean.lastHRData));
            }

            if (info.isSupportBloodPressure()) {
                result.add(createCardWithData(CardBean.TYPE_BP, homeDataBean.lastBPData));
            }

            if (info.isSupportBloodOxygen()) {
                result.add(createCardWithData(CardBean.TYPE_BO, homeDataBean.lastBOData));
            }
        }
        return result;
    }


    /**
     * 创建Card,与数据结合
     *
     * @param cardType 类型:用于判断展示什么组件，如：类型为 1，显示运动组件
     */
    public static CardBean createCardWithData(int cardType, Object dataBean) {
        TJDLog.log("cardType = " + cardType);

        CardBean result = new CardBean(cardType);
        result.setObject(dataBean);
        return result;
    }


    /**
     * 创建显示的卡片列表
     */
    public static List<CardEditBean> createShowEditCard() {
        // 'NONE' or '0', in any case, selects the default cards. An empty string skips both
        // branches and leaves only the header. Anything else is read as type numbers joined by
        // '#'.
        String encodeCardIndex = SpHelper.getShowCardIndex();
        List<CardEditBean> list = new ArrayList<>();
        list.add(CardEditBean.createShowItem());

        if ("NONE".equalsIgnoreCase(encodeCardIndex) || "0".equalsIgnoreCase(encodeCardIndex)) {
            //默认展示：睡眠，心率，血压，血氧
            list.add(CardEditBean.crateCardItem(CardBean.TYPE_SLEEP, R.mipmap.ico_card_edit_sleep, R.string.sleep));

            WristbandInfo info = BleDeviceUtil.getInstance().getBleBaseInfo();
            if (info != null) {
                if (info.isSupportHeart()) {
                    list.add(CardEditBean.crateCardItem(CardBean.TYPE_HR, R.mipmap.ico_card_edit_hr, R.string.hr));
                }

                if (info.isSupportBloodPressure()) {
                    list.add(CardEditBean.crateCardItem(CardBean.TYPE_BP, R.mipmap.ico_card_edit_bp, R.string.bp));
                }

                if (info.isSupportBloodOxygen()) {
                    list.add(CardEditBean.crateCardItem(CardBean.TYPE_BO, R.mipmap.ico_card_edit_bo, R.string.bo));
                }
            }
        } else {
            if (!TextUtils.isEmpty(encodeCardIndex)) {
                // For example, "1#2#5#8" gives sport, heart rate and blood pressure rows after the
                // header: 2 is dropped by the filter below, and pieces crateCard does not know,
                // such as 9, yield null and are skipped. A piece that is not a number makes
                // Integer.valueOf throw NumberFormatException.
                String[] cardIndex = encodeCardIndex.split("#");

                for (String strCard : cardIndex) {
                    if (strCard.equals("2") || strCard.equals("3") || strCard.equals("4") || strCard.equals("0")) {//计步不显示，卡路里和距离不显示，设备信息不显示
                        continue;
                    }

                    CardEditBean item = crateCard(Integer.valueOf(strCard));
                    if (item != null) {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 创建隐藏的卡片
     */
    public static List<CardEditBean> createHideEditCard() {
        // Unlike the shown list, an empty string here also counts as no hidden cards.
        String index = SpHelper.getHideCardIndex();
        List<CardEditBean> list = new ArrayList<>();
        list.add(CardEditBean.createHideItem());

        TJDLog.log("index = " + index);

        if ("NONE".equalsIgnoreCase(index) || TextUtils.isEmpty(index) || "0".equalsIgnoreCase(index)) {
            //调出最后的数据栏
            if (list.size() == 1) {
                list.add(CardEditBean.createHideEmptyItem());
            }
        } else {
            if (!TextUtils.isEmpty(index)) {
                String[] cardIndex = index.split("#");

                for (String s : cardIndex) {
                    // Same skips as in createShowEditCard: steps (2), calories (3), distance (4)
                    // and 0 never become rows, and dial type 9 is dropped because crateCard
                    // returns null.
                    if (s.equals("2") || s.equals("3") || s.equals("4") || s.equals("0")) {//计步不显示，卡路里和距离不显示，设备信息不显示
                        continue;
                    }

                    CardEditBean item = crateCard(Integer.valueOf(s));
                    if (item != null) {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 创建卡片
     */
    static CardEditBean crateCard(int cardType) {
        // Maps a stored type number to its edit row with the matching icon and name; the number
        // itself is kept as the row's itemDataType.
        switch (cardType) {
            case CardBean.TYPE_SPORT:
                return CardEditBean.crateCardItem(CardBean.TYPE_SPORT, R.mipmap.ico_card_edit_sport, R.string.sport_record);
            case CardBean.TYPE_STEP:
                return CardEditBean.crateCardItem(CardBean.TYPE_STEP, R.mipmap.ico_card_edit_step, R.string.step_num);
            case CardBean.TYPE_CALORIE:
                return CardEditBean.crateCardItem(CardBean.TYPE_CALORIE, R.mipmap.ico_card_edit_calorie, R.string.calorie);
            case CardBean.TYPE_DISTANCE:
                return CardEditBean.crateCardItem(CardBean.TYPE_DISTANCE, R.mipmap.ico_card_edit_distance, R.string.distance);
            case CardBean.TYPE_HR:
                return CardEditBean.crateCardItem(CardBean.TYPE_HR, R.mipmap.ico_card_edit_hr, R.string.hr);
            case CardBean.TYPE_SLEEP:
                return CardEditBean.crateCardItem(CardBean.TYPE_SLEEP, R.mipmap.ico_card_edit_sleep, R.string.sleep);
            case CardBean.TYPE_BO:
                return CardEditBean.crateCardItem(CardBean.TYPE_BO, R.mipmap.ico_card_edit_bo, R.string.bo);
            case CardBean.TYPE_BP:
                return CardEditBean.crateCardItem(CardBean.TYPE_BP, R.mipmap.ico_card_edit_bp, R.string.bp);
        }
        // Unknown numbers, including TYPE_DIAl and 0, return null, which both callers skip.
        return null;
    }

}
