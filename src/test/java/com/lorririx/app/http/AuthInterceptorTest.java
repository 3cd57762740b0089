/*
 * Two Robolectric checks on the request path. One starts MainActivity on its mine tab with no
 * user, throws away every intent its startup queued, makes a member-info call and expects the next
 * started screen to be LoginActivity. The other sends one request through AuthInterceptor and
 * reads the header it set from a second interceptor.
 */
package com.lorririx.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.lorririx.app.Jobs;
import com.lorririx.app.mvvm.LoginActivity;
import com.lorririx.app.mvvm.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A logged-out user's request to a login-only route: the server answers 1001 and the request interceptor opens the login screen.
 * Each request carries the MD5 of the app's signing certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {

    @Test
    public void notLoggedInAnswerOpensLogin() {
        Repository.getInstance().setUserInfo(null);
        MainActivity main = Jobs.startMain("mine");
        // Drains the shadow's queue of started intents, so the intent checked below can only come
        // from the 1001 answer.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the start itself opened
        }
        // blockingFirst waits for the call's first emission, so the answer is in before the looper
        // is idled.
        assertEquals(1001, Repository.getInstance().getMemberInfo().blockingFirst().getCode());
        Jobs.idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("no screen opened on the 1001 answer", started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void requestsCarryTheSigningCertificateMd5() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Replaces the package's signatures with one fixed four-byte certificate, so the expected
        // digest is known.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        byte[] certificate = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo.getSigningCertificateHistory()[0].toByteArray();
        AtomicReference<String> sent = new AtomicReference<>();
        // Added after AuthInterceptor, this interceptor sees the request as AuthInterceptor passed
        // it on.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).addInterceptor(chain -> {
            sent.set(chain.request().header("androidSignaturesMD5"));
            return chain.proceed(chain.request());
        }).build();
        client.newCall(new Request.Builder().url(TestServer.start().baseUrl()).build()).execute().close();
        // BigInteger with signum 1 reads the digest as unsigned, and %032x restores any leading
        // zeros, giving 32 lowercase hex digits.
        assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(certificate))), sent.get());
    }
}
