/*
 * Builds an X509TrustManager that trusts one certificate fetched from a URL. getOrDownloadPem
 * reads the whole response body into memory and returns it as a stream, or null.
 * createTrustManagerFromPem parses that stream, closes it and puts the certificate into an
 * in-memory key store. Callers must check the download result for null before passing it on. Both
 * methods print any exception and return null instead of throwing.
 */
package com.evdeno.common.utils

import android.content.Context

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.Request

object SSLCertificateHelper {

    // 从网络URL下载PEM证书
    fun getOrDownloadPem(context: Context, url: String): InputStream? {
        return try {
            // execute() blocks the calling thread, so on Android's main thread the call throws and
            // this method returns null.
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()
            // use closes the response, so the body is fully buffered first; a non-2xx status or a
            // missing body gives null.
            response.use { r -> if (r.isSuccessful) r.body?.bytes()?.let { ByteArrayInputStream(it) } else null }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    // 从PEM证书流创建TrustManager
    fun createTrustManagerFromPem(inputStream: InputStream): X509TrustManager? {
        return inputStream.use {
            try {
                // 1. 解析PEM证书
                val certificateFactory = CertificateFactory.getInstance("X.509")
                // Only the first certificate in the stream is read; any later ones are ignored.
                val certificate = certificateFactory.generateCertificate(it)

                // 2. 创建KeyStore并添加证书
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                    // load(null, null) creates an empty store, which must happen before any entry
                    // is added.
                    load(null, null) // 初始化KeyStore
                    setCertificateEntry("ca", certificate)
                }

                // 3. 初始化TrustManager
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                ).apply {
                    // The factory then trusts exactly the certificates in keyStore, here the
                    // single "ca" entry; if no X509 manager comes back, first throws and the catch
                    // returns null.
                    init(keyStore)
                }

                // 4. 显式转换TrustManager类型
                trustManagerFactory.trustManagers.first { trustManager ->
                    trustManager is X509TrustManager
                } as X509TrustManager
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
