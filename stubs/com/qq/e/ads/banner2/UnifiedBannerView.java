/* Stand-in for the GDT / YLH ad SDK (com.qq.e, not served by Maven Central): a banner ad view that stays empty; loadAD answers onNoAD. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.NoFill;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) NoFill.post(listener::onNoAD);
    }

    public void setRefresh(int seconds) {
    }

    public boolean isValid() {
        return false;
    }

    public void destroy() {
        removeAllViews();
    }
}
