/* Stand-in for the GDT / YLH ad SDK (com.qq.e, not served by Maven Central): a splash ad; fetchAndShowIn shows nothing and answers onNoAD. */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.NoFill;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (listener != null) NoFill.post(listener::onNoAD);
    }
}
