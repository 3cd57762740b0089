/*
 * Provides the TLS pieces for HTTPS connections, all built from the platform defaults.
 * defaultSSLSocketFactory depends on defaultX509TrustManager, so both use the same trust manager,
 * while defaultHostnameVerifier stands on its own. The class holds no state, so the methods may be
 * called in any order and as often as needed.
 */
package com.lorririx.app.http.ssl;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.KeyStoreException;
import java.security.KeyManagementException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS parts of the HTTP client: the platform's own trust store and hostname check.
 */
public final class SslUtils {

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private SslUtils() {
    }

    public static X509TrustManager defaultX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default set of trusted root
            // certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is used; any other kinds are passed
            // over.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Checked exceptions are rethrown as IllegalStateException, so callers need no try
            // block.
            throw new IllegalStateException(e);
        }
    }

    public static SSLSocketFactory defaultSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // leaves the choice of random source to the default.
            context.init(null, new TrustManager[]{defaultX509TrustManager()}, null);
            return context.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier defaultHostnameVerifier() {
        // This is the verifier HttpsURLConnection uses when no other has been set.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
