/* Stand-in for the GDT / YLH ad SDK (com.qq.e, not served by Maven Central): a native express ad view; the stand-in never makes one with an ad in it. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final AdData boundData;

    public NativeExpressADView(Context context, AdData boundData) {
        super(context);
        this.boundData = boundData;
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
