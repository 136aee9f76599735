/*
 * Both payment sheet calls only log a fixed warning under TAG and return, without reading
 * arguments or calling back.
 */
package stripe

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log

object InitStripe {
    private const val TAG = "stripe.InitStripe"

    @SuppressLint("LongLogTag", "SetTextI18n")
    fun initPaymentSheet(mContext: Activity?, clientSecret:String,publishableKey:String,  isTest: Boolean, callback: OnStripeCallback) {
        // The try guards only the log call, and any exception is printed rather than passed to
        // callback.onError.
        try {
            Log.w(TAG,"国内不执行")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun presentPaymentSheet() {
        Log.w(TAG,"国内不执行")
    }

}
