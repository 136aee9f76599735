/*
 * Holds one eagerly created shared instance and a log tag, and declares no other members.
 */
package com.evdeno.module.pay.paypal

class PaypalTool {

    companion object {
        private const val TAG = "PaypalHelper"
        val instance: PaypalTool = PaypalTool()
    }
}
