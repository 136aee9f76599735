/*
 * Keeps one feature-card list per device MAC, holding them all as a single JSON array in
 * CacheManager under one key. Every public method reads and parses the whole array with Gson,
 * changes the entry for one MAC, writes the whole array back and then notifies the one registered
 * listener. getShowCards reads the cards that are placed on the home screen in position order.
 * connectSave records the list reported when a device connects, forceSave overwrites an entry that
 * already exists, and remove drops an entry. Callers get the single instance from a lazily loaded
 * holder class.
 */
package com.evdeno.common.storage.model.device;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.storage.model.DeviceFeatureModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 设备卡片管理
 */
public class DeviceCardManager {
    private final static String TAG = "DeviceCardManager";
    private final static String CACHE_KEY = "device_car_cache_key";

    private final static Gson gson = new Gson();

    /**
     * Positions are compared by subtraction. For example, positions 3 and 1 give 2, so the card at
     * 1 sorts first. getShowCards keeps only non-negative positions, so this difference cannot
     * overflow.
     */
    private final static Comparator<DeviceFeatureModel> COMPARATOR = (o1, o2) -> o1.getPosition() - o2.getPosition();

    /**
     * The JVM loads Holder on the first getInstance call, so the instance is built once and
     * lazily, and class initialization guards its creation.
     */
    private static final class Holder {
        private static final DeviceCardManager INSTANCE = new DeviceCardManager();
    }

    private DeviceCardManager() {

    }

    public static DeviceCardManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns null when nothing is stored for this MAC and an empty list when no card has a
     * position of 0 or more. Cards with a negative position stay hidden. For example, positions 2,
     * -1 and 0 give back the cards at 0 and 2, in that order.
     */
    public List<DeviceFeatureModel> getShowCards(String mac) {
        var list = getList(mac);
        if (list != null) {
            List<DeviceFeatureModel> result = new ArrayList<>();

            // 过滤显示在主页上的
            for (var card : list) {
                if (card.getPosition() >= 0) {
                    result.add(card);
                }
            }

            // 排序,position 小的在前
            Collections.sort(result, COMPARATOR);

            return result;
        }
        return null;
    }

    /**
     * This method only replaces the cards of an entry already in the cache. With an empty cache it
     * logs and returns without saving or notifying. With an unknown MAC the array stays the same
     * but is still rewritten and the listener is notified, and the sync flag is never touched.
     */
    public void forceSave(String mac, List<DeviceFeatureModel> homeCards) {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            LogUtils.w(TAG, "forceSave json is empty");
            return;
        }
        List<CardStoreBean> list = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
        }.getType());
        for (var cardStoreBean : list) {
            if (cardStoreBean.mac.equals(mac)) {
                cardStoreBean.homeCards = homeCards;
            }
        }
        saveList(list);

        if (mListener != null) {
            mListener.onChange();
        }
    }

    public void connectSave(String mac, List<DeviceFeatureModel> homeCards) {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            LogUtils.w(TAG, "connectSave json is empty");
            List<CardStoreBean> list = new ArrayList<>();
            list.add(new CardStoreBean(homeCards, mac, true));
            saveList(list);
            return;
        }
        List<CardStoreBean> list = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
        }.getType());
        var bean = new CardStoreBean(homeCards, mac, true);
        var stored = findByMac(list, mac);
        // When the card count differs from the stored list, the new list wins and the entry is
        // marked as synced, even if it was already synced. The homeCards argument must not be null
        // here because its size is read.
        if (stored != null && stored.homeCards != null && stored.homeCards.size() != homeCards.size()) {
            stored.homeCards = homeCards;
            stored.isSyncSupport = true;
            saveList(list);
            if (mListener != null) {
                mListener.onChange();
            }
            return;
        }
        // A new MAC is appended. For a known MAC with the same card count, an entry already marked
        // as synced returns early, so its stored arrangement is kept and nothing is saved or
        // notified; an unsynced entry takes the new list instead.
        if (stored == null) {
            list.add(bean);
        } else {
            for (var card : list) {
                if (card.mac.equals(mac)) {
                    if (card.isSyncSupport) {
                        return;
                    } else {
                        card.isSyncSupport = true;
                        card.homeCards = homeCards;
                    }
                }
            }
        }

        saveList(list);
        if (mListener != null) {
            mListener.onChange();
        }
    }

    private List<DeviceFeatureModel> getList(String mac) {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (!TextUtils.isEmpty(json)) {
            List<CardStoreBean> list = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
            }.getType());
            for (var card : list) {
                if (card.mac.equals(mac)) {
                    return card.homeCards;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first entry with an equal MAC, or null if none matches.
     */
    private static CardStoreBean findByMac(List<CardStoreBean> list, String mac) {
        for (var card : list) {
            if (card.mac.equals(mac)) {
                return card;
            }
        }
        return null;
    }

    private void saveList(List<CardStoreBean> list) {
        var json = gson.toJson(list);
        CacheManager.INSTANCE.saveString(CACHE_KEY, json);
    }

    public void clear() {

        CacheManager.INSTANCE.remove(CACHE_KEY);
    }

    public void remove(String mac) {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) return;
        List<CardStoreBean> list = gson.fromJson(json, new TypeToken<List<CardStoreBean>>() {
        }.getType());
        Iterator<CardStoreBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            CardStoreBean next = iterator.next();
            if (next.mac.equals(mac)) {
                iterator.remove();
            }
        }
        saveList(list);
        if (mListener != null) {
            mListener.onChange();
        }
    }


    /**
     * This field is static, so only one listener exists at a time. Calling registerListener again
     * replaces the earlier listener rather than adding a second one.
     */
    private static ChangeListener mListener;

    public void registerListener(ChangeListener listener) {
        mListener = listener;
    }

    public void unregisterListener() {
        mListener = null;
    }

    public interface ChangeListener {
        void onChange();
    }

    /**
     * Gson matches these fields by name when it reads the cache, so renaming one would stop older
     * cached JSON from filling it.
     */
    private static final class CardStoreBean {
        public List<DeviceFeatureModel> homeCards;
        public String mac;
        public boolean isSyncSupport;

        public CardStoreBean(List<DeviceFeatureModel> homeCards, String mac, boolean isSyncSupport) {
            this.homeCards = homeCards;
            this.mac = mac;
            this.isSyncSupport = isSyncSupport;
        }
    }
}
