package com.lorririx.app.app;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.lorririx.app.http.TestServer;

import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * The app as the tests run it: MyApp, with the API server stand-in started and the base URLs
 * pointed at it before MyApp's start touches AppConfig or Repository. Like an installed build, the
 * package carries a signing certificate (a test one, which is not the release signature the launcher
 * checks for); the request headers read it.
 */
public class TestApp extends MyApp {

    @Override
    public void onCreate() {
        PackageInfo info = Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.signingInfo = new SigningInfo();
        Shadow.<ShadowSigningInfo>extract(info.signingInfo).setSignatures(new Signature[] {new Signature("0badc0de".getBytes())});
        try {
            TestServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
