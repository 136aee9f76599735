/*
 * Keeps one AppConfig object in CacheManager under a single key and creates a default one the
 * first time it is needed. The helpers for privacy agreement and page type all work the same way:
 * they read the config through getConfig, change one field, and write the whole object back
 * through edit.
 */
package com.evdeno.common.storage;

/**
 * desc : app的基本配置
 */
public class AppConfigManager {

    private static final String CACHE_KEY = "cache_app_config";


    public static void init() {
        AppConfig data = CacheManager.INSTANCE.getData(CACHE_KEY, AppConfig.class);
        if (data == null) {
            // The default is built only when nothing is stored, so an existing config is never
            // overwritten here.
            data = new AppConfig(false, 1, false, false);
            CacheManager.INSTANCE.saveData(CACHE_KEY, data);
        }
    }

    public static AppConfig getConfig() {
        AppConfig data = CacheManager.INSTANCE.getData(CACHE_KEY, AppConfig.class);
        if (data == null) {
            init();
        }
        // Reads the cache again instead of returning data, so right after init the freshly saved
        // default is returned.
        return CacheManager.INSTANCE.getData(CACHE_KEY, AppConfig.class);
    }

    public static void edit(AppConfig config) {
        CacheManager.INSTANCE.saveData(CACHE_KEY, config);
    }

    public static void removeConfig() {
        AppConfig config = getConfig();
        config.setAgreePrivacy(false);
        edit(config);
    }


    public static boolean isHeadset(){
        // Page type 2 means headset and any other value means not; setHeadset writes either 2 or
        // 1.
        return getPageType() == 2;
    }

    public static int getPageType() {
        AppConfig config = getConfig();
        return config.getPageType();
    }

    public static void setHeadset(boolean headset) {
        AppConfig config = getConfig();
        config.setPageType(headset ? 2 : 1);
        edit(config);
    }


}
