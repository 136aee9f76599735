/*
 * Reports whether the active network has internet capability. It returns false when the service,
 * the active network or its capabilities are missing.
 */
package libs.tjd_module_net.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class NetworkUtils {

    /**
     * Whether the phone has a network that reaches the internet.
     */
    public static boolean isAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // NET_CAPABILITY_INTERNET means the network is set up to reach the internet; it is not a
        // live check that it does.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
