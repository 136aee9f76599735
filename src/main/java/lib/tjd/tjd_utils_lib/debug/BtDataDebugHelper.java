/*
 * Keeps one replaceable shared helper that stores a callback for sent and received byte data; its
 * getter and setter check enableDebug before reading or writing that callback.
 */
package lib.tjd.tjd_utils_lib.debug;

public class BtDataDebugHelper {
    private static BtDataDebugHelper instance = new BtDataDebugHelper();
    protected BtDebugCallback btDebugCallback;
    private boolean enableDebug = true;

    private BtDataDebugHelper() {
    }

    public static BtDataDebugHelper getInstance() {
        return instance;
    }

    /**
     * Replaces the shared helper, so later getInstance calls return it; passing null makes them
     * return null.
     */
    public static void setInstance(BtDataDebugHelper instance) {
        BtDataDebugHelper.instance = instance;
    }

    public BtDebugCallback getBtDebugCallback() {
        if (enableDebug) {
            return btDebugCallback;
        }
        return null;
    }

    public void setBtDebugCallback(BtDebugCallback btDebugCallback) {
        if (!enableDebug) {
            return;
        }
        this.btDebugCallback = btDebugCallback;
    }
}
