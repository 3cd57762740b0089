/* Stand-in for the GDT / YLH ad SDK (com.qq.e, not served by Maven Central): posts the "no fill" answer to the main thread, as the SDK calls its listeners there. */
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public interface Sink {
        void onNoAD(AdError error);
    }

    public static void post(Sink sink) {
        new Handler(Looper.getMainLooper()).post(() -> sink.onNoAD(AdError.noFill()));
    }
}
