/*
 * Stand-in for LinkedME one-key login (cc.lkme.linkaccount, vendor AAR, not served by Maven Central): one-key login is unavailable here (no
 * carrier gateway), so every prefetch and token request fails through onFailed, and the app falls back to
 * its other login screens.
 */
package cc.lkme.linkaccount;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cc.lkme.linkaccount.callback.TokenResultListener;

public class LinkAccount {
    public static final String UNAVAILABLE = "one-key login unavailable";
    private static LinkAccount instance;

    private final Context applicationContext;
    private TokenResultListener listener;
    private AuthUIConfig authUIConfig;

    private LinkAccount(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized LinkAccount getInstance(Context context, String appKey) {
        if (instance == null) instance = new LinkAccount(context);
        return instance;
    }

    public static LinkAccount getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setDebug(boolean debug) {
    }

    public void setTokenResultListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void preLogin(int timeoutMs) {
        fail(0);
    }

    public void getLoginToken(int timeoutMs) {
        fail(1);
    }

    private void fail(int resultType) {
        TokenResultListener target = listener;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onFailed(resultType, UNAVAILABLE));
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public AuthUIConfig getAuthUIConfig() {
        return authUIConfig;
    }

    public void useDefaultAuthActivity(boolean useDefault) {
    }

    public void quitAuthActivity() {
    }
}
