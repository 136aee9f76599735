/*
 * Offers a Google Pay start call that returns at once, leaving the callback uninvoked.
 */
package stripe

import android.app.Activity

object InitGooglePay {

    fun initGoogle(mActivity: Activity?, clientSecret: String, publishableKey: String, callback: OnStripeCallback) {

    }

}
