package com.evdeno.lelife

import android.content.Context
import android.location.Geocoder
import android.telephony.TelephonyManager
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.Preferences
import com.evdeno.lefun.sdk.LefunSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Country code for the ad and VIP rules, and the reverse lookup of a location into the address the
 * watch shows.
 */
object GetAddressFromLatUtil {
    private const val TAG = "GetAddressFromLatUtil"

    /** Saves the ISO country code of the network (else the SIM, else the locale) as APP_COUNTRY_CODE. */
    fun saveCountryCode(context: Context) {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        var code = tm?.networkCountryIso
        if (code.isNullOrEmpty()) code = tm?.simCountryIso
        if (code.isNullOrEmpty()) code = Locale.getDefault().country
        if (!code.isNullOrEmpty()) {
            Preferences.putString("APP_COUNTRY_CODE", code.uppercase(Locale.US))
        }
    }

    /** Looks up the address at the given point and pushes it to the connected watch. */
    fun getAddressFromLatLog(context: Context, longitude: Double, latitude: Double) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val address = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
                    ?: return@launch
                val line = address.getAddressLine(0) ?: listOfNotNull(address.adminArea, address.locality, address.thoroughfare).joinToString("")
                LogUtils.i(TAG, "address = $line")
                if (line.isNotEmpty()) {
                    LefunSdk.startPushAddressToDevice(line)
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "getAddressFromLatLog error: ${e.message}")
            }
        }
    }
}
