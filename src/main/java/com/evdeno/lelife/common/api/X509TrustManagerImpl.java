/*
 * Hands every check to the first X509TrustManager that the platform's default TrustManagerFactory
 * returns. That manager is found once, in the constructor, and kept in a final field.
 */
package com.evdeno.lelife.common.api;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks server certificates against the system's trusted certificates.
 */
public class X509TrustManagerImpl implements X509TrustManager {
    private final X509TrustManager systemTrustManager;

    public X509TrustManagerImpl() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                    // The loop stops at the first match, so later trust managers in the array are
                    // never used.
                    break;
                }
            }
            systemTrustManager = found;
        } catch (Exception e) {
            // Checked exceptions from the lookup are rethrown as an unchecked one, so the
            // constructor declares none.
            throw new IllegalStateException("No system trust manager", e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A rejected chain surfaces as the CertificateException thrown by the system manager.
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }
}
