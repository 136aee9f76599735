/*
 * Turns any Throwable into a ResponseThrowable so callers deal with one error type. The when picks
 * an ERROR category from the exception's class. ResponseThrowable then builds the code and the
 * text from that category and appends the cause's message.
 */
package com.evdeno.common.base.config

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable): ResponseThrowable {
        // Branches are tested top to bottom and the first match wins; an existing
        // ResponseThrowable is returned as is, so it is never wrapped a second time.
        return when (e) {

            is ResponseThrowable -> e

            is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)

            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> ResponseThrowable(ERROR.PARSE_ERROR, e)

            is ConnectException -> ResponseThrowable(ERROR.NETWORD_ERROR, e)

            is SSLException -> {

                // An SSLException caused by a CertificateException gets its own verify category;
                // every other SSL failure falls to SSL_ERROR.
                if (e.cause is CertificateException) {
                    ResponseThrowable(ERROR.SSL_VERIFY_ERROR, e)
                } else {
                    ResponseThrowable(ERROR.SSL_ERROR, e)
                }
            }

            is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)

            is UnknownHostException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)

            else -> {
                // An unmatched exception keeps its own message as the text; one with a null or
                // empty message is labelled UNKNOWN instead.
                if (!e.message.isNullOrEmpty()) {
                    ResponseThrowable(1000, e.message!!, e)
                } else {
                    ResponseThrowable(ERROR.UNKNOWN, e)
                }
            }
        }
    }
}
