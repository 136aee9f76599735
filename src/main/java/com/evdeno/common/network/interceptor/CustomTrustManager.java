/*
 * Builds an X509TrustManager whose trust anchors are only the certificates read from the given raw
 * resource ids. The constructor loads each resource into a fresh in-memory keystore and lets the
 * platform's default TrustManagerFactory build a checker over it. It also parses each resource a
 * second time into a list. Server chains are checked by that inner manager, client checks always
 * fail, and any setup failure becomes a RuntimeException.
 */
package com.evdeno.common.network.interceptor;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CustomTrustManager implements X509TrustManager {

    /**
     * Despite its name, this is built from the resource keystore alone, not from the device's
     * certificate store.
     */
    private final X509TrustManager defaultTrustManager;
    private List<X509Certificate> additionalCertificates;

    public CustomTrustManager(Context context, List<Integer> rids) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // Create an empty keystore
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and password initialises an empty keystore; without this,
            // setCertificateEntry throws KeyStoreException.
            keyStore.load(null, null);

            // Load certificates into keystore
            for(int rid: rids) {
                InputStream caInput = context.getResources().openRawResource(rid);
                X509Certificate ca = (X509Certificate) cf.generateCertificate(caInput);
                // The alias is the resource id in decimal, so a duplicate id replaces the earlier
                // entry.
                keyStore.setCertificateEntry(Integer.toString(rid), ca);
                caInput.close();
            }

            // Create trust manager
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            tmf.init(keyStore);
            // Takes the first manager returned; the cast assumes it is an X509TrustManager.
            defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];

            additionalCertificates = new ArrayList<>();
            // Load certificates into X509Certificate array
            for(int rid: rids) {
                InputStream caInput = context.getResources().openRawResource(rid);
                X509Certificate ca = (X509Certificate) cf.generateCertificate(caInput);
                additionalCertificates.add(ca);
                caInput.close();
            }
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Client certificates not supported!");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("Server certificates not trusted!");
        }
        // validate the chain against the custom additional certificates
        try {
            defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // The message is fixed here, and the inner manager's reason stays available as the
            // cause.
            throw new CertificateException("Server certificates not trusted!", e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }
}
