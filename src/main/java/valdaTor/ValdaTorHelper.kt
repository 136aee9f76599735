/*
 * Setup and bitmap calls return at once without using their inputs, and the nested callback
 * delivers a nullable bitmap or an error code with message.
 */
package valdaTor

import android.content.Context
import android.graphics.Bitmap

object ValdaTorHelper {
    private const val TAG = "ZN_ValdaTorHelper"

    fun initValdaTor(mContext: Context) {

    }

    fun createSyncValdaTor(text: String?, callback: OnSharkChainCallback) {

    }

    interface OnSharkChainCallback {
        fun onResultBitmap(bitmap: Bitmap?)
        fun onResultError(errCode: Int, errMsg: String?)
    }
}
