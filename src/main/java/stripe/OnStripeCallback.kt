/*
 * All three outcome methods default to no-ops, so implementers override only what they need.
 */
package stripe

interface OnStripeCallback {
    fun onError(msg: String) {}
    fun onCancel() {}
    fun onCompleted() {}
}
