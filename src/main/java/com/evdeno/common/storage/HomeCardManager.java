/*
 * Stores home-screen card lists for each device mac as one Gson JSON array of CardStoreBean
 * entries under a single cache key. Reads go through getList. It returns the stored list for a mac
 * when that entry's version matches the static version. Otherwise it builds a list from the
 * device's support list, or the default list, and saves it. getShowCards and getHideCards split
 * that list by the sign of position and sort each part in ascending order. The write methods
 * reparse the whole array, change the entries for one mac, rewrite the array and then notify the
 * single registered ChangeListener.
 */
package com.evdeno.common.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.storage.enums.TJDWatchSupportEnum;
import com.evdeno.common.storage.model.HomeCardModel;
import com.evdeno.common.storage.model.device.DeviceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * desc : 介绍 - 主页卡片的存储
 */
public class HomeCardManager {

    private static final Gson gson = new Gson();
    private static final String TAG = "HomeCardManager";
    /**
     * Ascending by position: the subtraction is negative when o1 should come first.
     */
    private static final Comparator<HomeCardModel> COMPARATOR = (o1, o2) -> o1.getPosition() - o2.getPosition();
    /**
     * An entry saved with any other version is rebuilt by getList; for example, a stored entry
     * with version 3 is replaced by a fresh list tagged 4.
     */
    private static int version = 4;
    /**
     * Static, so one listener is shared by all callers, and registering a new one replaces the
     * previous one.
     */
    private static ChangeListener mListener;
    private static final String CACHE_KEY = "home_car_cache_key";

    private HomeCardManager() {

    }

    public static HomeCardManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 返回当前mac地址下 保存的card列表, 已经排过升序
     */
    public List<HomeCardModel> getShowCards(String mac) {
        // Can save a fresh entry as a side effect when no stored entry matches this mac and
        // version.
        List<HomeCardModel> list = getList(mac);
        //控制显示的和未显示的
        List<HomeCardModel> showList = new ArrayList<>();
        for (HomeCardModel model : list) {
            // A position of zero or above counts as shown; a negative position marks a hidden
            // card.
            if (model.getPosition() >= 0) {
                showList.add(model);
            }
        }
        Collections.sort(showList, COMPARATOR);
        return showList;
    }


    public List<HomeCardModel> getHideCards(String mac) {
        List<HomeCardModel> all = getList(mac);

        List<HomeCardModel> hideList = new ArrayList<>();
        for (HomeCardModel model : all) {
            if (model.getPosition() < 0) {
                hideList.add(model);
            }
        }
        Collections.sort(hideList, COMPARATOR);

        return hideList;
    }

    public void remove(String mac) {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        // When nothing is stored there is nothing to remove, and the listener is not called.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<CardStoreBean> allCards = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
        }.getType());
        Iterator<CardStoreBean> iterator = allCards.iterator();
        // Removing through the iterator drops every entry with this mac, duplicates included,
        // without a ConcurrentModificationException.
        while (iterator.hasNext()) {
            CardStoreBean bean = iterator.next();
            if (TextUtils.equals(bean.mac, mac)){
                iterator.remove();
            }
        }
        saveList(allCards);

        if (mListener != null){
            mListener.onChange();
        }
    }

    public void forceSave(String mac, List<HomeCardModel> homeCards) {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        // Unlike getList, this does not create storage: with no JSON it only logs and returns.
        if (TextUtils.isEmpty(json)) {
            LogUtils.w(TAG, "forceSave json is empty");
            return;
        }
        List<CardStoreBean> allCards = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
        }.getType());
        // Only replaces the card lists of existing entries. A mac with no entry is not added, and
        // the version and isSyncSupport of each entry are kept.
        for (CardStoreBean storeBean : allCards) {
            if (TextUtils.equals(storeBean.mac, mac)) {
                //设置过当前项
                storeBean.homeCards = homeCards;
            }
        }
        saveList(allCards);
        if (mListener != null){
            mListener.onChange();
        }
    }

    public void connectSave(String mac, List<HomeCardModel> homeCards) {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            LogUtils.w(TAG, "connectSave json is empty");
            return;
        }
        List<CardStoreBean> cardStoreBeans = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
        }.getType());
        // If the matching entry has isSyncSupport set, the method returns before saving or
        // notifying, so nothing is written. Otherwise that entry's list is replaced.
        for (CardStoreBean bean : cardStoreBeans) {
            if (TextUtils.equals(bean.mac, mac)) {
                //设置过当前项
                if (bean.isSyncSupport) {
                    //如果手表支持就不进行操作
                    return;
                } else {
                    bean.homeCards = homeCards;
                }
            }
        }
        saveList(cardStoreBeans);
        if (mListener != null){
            mListener.onChange();
        }
    }

    //从手表支持的功能列表中转换
    public static List<HomeCardModel> convertSupportList(List<Integer> value) {
        // Builds cards in a fixed order, giving each new card res.size()+1, so the values run 1,
        // 2, 3 with no gaps. Cards 0, 11, 13 and 14 are always added and the rest depend on the
        // support list. Example: a support list holding only STEP gives cards 0, 4, 11, 13, 14
        // with values 1 to 5.
        List<HomeCardModel> res = new ArrayList<>();
        res.add(new HomeCardModel(0, res.size() + 1));
        if (isSupport(value, TJDWatchSupportEnum.SLEEP.getValue())) {
            res.add(new HomeCardModel(1, res.size() + 1));
        }
        // Any one of the five heart-rate support values is enough to add card 2.
        if (isSupport(value, TJDWatchSupportEnum.SUSTAINED_HEART_RATE.getValue()) || isSupport(value, TJDWatchSupportEnum.HOURLY_HEART_RATE.getValue()) || isSupport(value, TJDWatchSupportEnum.TRUE_HEART_RATE.getValue()) || isSupport(value, TJDWatchSupportEnum.FALSE_HEART_RATE.getValue()) || isSupport(value, TJDWatchSupportEnum.HEART_RATE.getValue())) {
            res.add(new HomeCardModel(2, res.size() + 1));
        }
        if (isSupport(value, TJDWatchSupportEnum.TRUE_BLOOD_OXYGEN.getValue()) || isSupport(value, TJDWatchSupportEnum.FALSE_BLOOD_OXYGEN.getValue())) {
            res.add(new HomeCardModel(3, res.size() + 1));
        }
        if (isSupport(value, TJDWatchSupportEnum.STEP.getValue())) {
            res.add(new HomeCardModel(4, res.size() + 1));
        }
        if (isSupport(value, TJDWatchSupportEnum.STAND.getValue())) {
            res.add(new HomeCardModel(5, res.size() + 1));
        }
        if (isSupport(value, TJDWatchSupportEnum.HEAT.getValue())) {
            res.add(new HomeCardModel(6, res.size() + 1));
        }
        if (isSupport(value, TJDWatchSupportEnum.STRENGTH.getValue())) {
            res.add(new HomeCardModel(7, res.size() + 1));
        }
        res.add(new HomeCardModel(11, res.size() + 1));

        if (isSupport(value, TJDWatchSupportEnum.BLOOD_PRESSURE.getValue())) {
            res.add(new HomeCardModel(8, res.size() + 1));
        }
        if (isSupport(value, TJDWatchSupportEnum.TEMPERATURE.getValue())) {
            res.add(new HomeCardModel(9, res.size() + 1));
        }
        if (isSupport(value, TJDWatchSupportEnum.BLOOD_SUGAR.getValue())) {
            res.add(new HomeCardModel(10, res.size() + 1));
        }
        if (isSupport(value, TJDWatchSupportEnum.URIC_ACID.getValue())) {
            res.add(new HomeCardModel(12, res.size() + 1));
        }
        //都进行选中
        res.add(new HomeCardModel(13, res.size() + 1));
        res.add(new HomeCardModel(14, res.size() + 1));
        return res;
    }

    /**
     * Same order as convertSupportList with every card included, so the second arguments run from
     * 1 through 15.
     */
    public static List<HomeCardModel> defaultCardList() {
        List<HomeCardModel> res = new ArrayList<>();
        res.add(new HomeCardModel(0, res.size() + 1));
        res.add(new HomeCardModel(1, res.size() + 1));
        res.add(new HomeCardModel(2, res.size() + 1));
        res.add(new HomeCardModel(3, res.size() + 1));
        res.add(new HomeCardModel(4, res.size() + 1));
        res.add(new HomeCardModel(5, res.size() + 1));
        res.add(new HomeCardModel(6, res.size() + 1));
        res.add(new HomeCardModel(7, res.size() + 1));
        res.add(new HomeCardModel(11, res.size() + 1));
        res.add(new HomeCardModel(8, res.size() + 1));
        res.add(new HomeCardModel(9, res.size() + 1));
        res.add(new HomeCardModel(10, res.size() + 1));
        res.add(new HomeCardModel(12, res.size() + 1));
        res.add(new HomeCardModel(13, res.size() + 1));
        res.add(new HomeCardModel(14, res.size() + 1));
        return res;
    }

    /**
     * Linear scan; each Integer is unboxed for the == comparison, so a null element would throw
     * NullPointerException.
     */
    private static boolean isSupport(List<Integer> value, int spec) {
        for (Integer v : value) {
            if (v == spec) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the stored list only when both mac and version match. Otherwise it builds a fresh
     * entry and saves it in place of any stored entry for this mac, keeping the other entries.
     * An empty mac skips the lookup.
     */
    private List<HomeCardModel> getList(String mac) {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);

        // Both checks must pass before parsing, so an empty mac always falls through to a rebuild.
        if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(mac)) {
            List<CardStoreBean> allCards = gson.fromJson(
                    json, new TypeToken<List<CardStoreBean>>() {
                    }.getType());
            // The first entry with the same mac and the current version wins. The returned list is
            // the parsed object, so editing it changes storage only after a save call.
            for (CardStoreBean bean : allCards) {
                //当前有缓存
                if (TextUtils.equals(bean.mac, mac) && version == bean.version){
                    return bean.homeCards;
                }
            }
        }

        //到这里，要么没有当前mac地址的缓存，要么版本号发生了改变，但是本地已经有了当前设备，所以默认返回，手表支持的卡片
        CardStoreBean bean = createInitCard(mac);
        List<CardStoreBean> list = new ArrayList<>();
        // Earlier entries for this mac, such as one with an old version, are removed, so only the
        // new entry remains for it.
        if (!TextUtils.isEmpty(json)) {
            list = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
            }.getType());
            Iterator<CardStoreBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().mac, mac)) {
                    iterator.remove();
                }
            }
        }
        list.add(bean);
        saveList(list);

        return bean.homeCards;
    }

    //从数据库中根据设备信息 创建首页卡片缓存数据
    private static CardStoreBean createInitCard(String mac) {
        CardStoreBean bean = new CardStoreBean();
        bean.mac = mac;
        List<HomeCardModel> homeLists = new ArrayList<>();
        // Falls back to the default list when the device is unknown or its support list is empty.
        DeviceModel device = DeviceDao.INSTANCE.getDevice(mac);
        if (device != null && !device.getSupportList().isEmpty()) {
            homeLists = convertSupportList(device.getSupportList());
        } else {
            homeLists = defaultCardList();
        }
        bean.homeCards = homeLists;
        // New entries always start with isSyncSupport false and the current version.
        bean.isSyncSupport = false;
        bean.version = version;

        return bean;
    }



    //仅用于存储
    private static final class CardStoreBean {
        /**
         * Field names become the keys in the stored JSON; renaming one leaves that field unset
         * when older data is parsed.
         */
        public String mac;
        public boolean isSyncSupport;
        public List<HomeCardModel> homeCards;
        public int version;
    }

    private void saveList(List<CardStoreBean> list) {
        // Overwrites the whole array, so callers must pass every entry they want to keep.
        CacheManager.INSTANCE.saveString(CACHE_KEY, gson.toJson(list));
    }

    public void clear(){
        // Drops the entries of all macs at once, and the listener is not notified.
        CacheManager.INSTANCE.remove(CACHE_KEY);
    }

    public void registerListener(ChangeListener listener){
        mListener = listener;
    }

    public void unregisterListener(){
        mListener = null;
    }

    public interface ChangeListener{
        void onChange();
    }

    /**
     * 单例持有者
     */
    private static final class Holder{
        /**
         * Created on the first getInstance call through class initialization, which the JVM runs
         * once even when threads race.
         */
        private static final HomeCardManager INSTANCE = new HomeCardManager();
    }

}
