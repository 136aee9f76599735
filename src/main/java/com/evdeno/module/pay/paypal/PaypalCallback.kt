/*
 * Listener for PayPal outcomes; approval carries a payer ID and a nullable payment ID.
 */
package com.evdeno.module.pay.paypal

interface PaypalCallback {

    fun onError()

    fun onCancel()

    fun onApprove(payerId: String, paymentId: String?)
}
