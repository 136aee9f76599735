/*
 * Hooks that are given raw byte arrays that are sent or received.
 */
package lib.tjd.tjd_utils_lib.debug;

public interface BtDebugCallback {
    void onSend(byte[] send);

    void onReceive(byte[] receive);
}
