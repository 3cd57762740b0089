/* Stand-in for the GDT / YLH ad SDK (com.qq.e, not served by Maven Central): a reward video; loadAD answers onError with NO_FILL, so nothing is ever shown. */
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.NoFill;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) NoFill.post(listener::onError);
    }

    public void showAD() {
    }

    public boolean hasShown() {
        return false;
    }

    public boolean isValid() {
        return false;
    }
}
