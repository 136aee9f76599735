/*
 * Reads and writes one RainbowTarget as Gson JSON under a single cache key. When nothing is
 * stored, getTarget returns a new RainbowTarget rather than null. Each modify method loads the
 * target, sets one value and saves the whole object, so the other stored values are kept.
 */
package com.evdeno.common.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evdeno.common.storage.model.health.RainbowTarget;

public class RainbowTargetManager {
    private static final String KEY_RAINBOW_TARGET = "key_rainbow_target";

    public static RainbowTarget getTarget() {
        String json = CacheManager.INSTANCE.getString(KEY_RAINBOW_TARGET);
        RainbowTarget target;

        if (TextUtils.isEmpty(json)) {
            target = new RainbowTarget();
        } else {
            target = new Gson().fromJson(json, RainbowTarget.class);
        }
        return target;
    }

    public static void save(RainbowTarget target) {
        // Any exception from serializing or saving is caught and dropped: the previously stored
        // value stays and the caller gets no signal.
        try {
            String json = new Gson().toJson(target);
            CacheManager.INSTANCE.saveString(KEY_RAINBOW_TARGET, json);
        } catch (Exception ex) {

        }
    }

    public static void modifyStep(int step) {
        // The full object is reloaded first, so only the step value changes in what is saved.
        RainbowTarget target = getTarget();

        target.setStep(step);

        save(target);
    }

    public static void modifyActive(int active) {
        RainbowTarget target = RainbowTargetManager.getTarget();
        target.setActive(active);
        save(target);
    }

    public static void modifyStrength(int strength) {
        RainbowTarget target = RainbowTargetManager.getTarget();
        target.setStrength(strength);
        save(target);
    }

    public static void modifyKcal(int kcal) {
        RainbowTarget target = RainbowTargetManager.getTarget();
        target.setKcal(kcal);
        save(target);
    }

}
