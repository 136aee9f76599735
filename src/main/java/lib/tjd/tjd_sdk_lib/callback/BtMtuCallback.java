/*
 * Hands an MTU value to the listener through omMtu.
 */
package lib.tjd.tjd_sdk_lib.callback;

public interface BtMtuCallback {
    void omMtu(int mtu);
}
