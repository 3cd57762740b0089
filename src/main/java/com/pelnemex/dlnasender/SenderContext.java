package com.pelnemex.dlnasender;

import android.content.Context;

/**
 * The application context the sender was initialised with.
 */
public final class SenderContext {
    public Context context;

    public static class Holder {
        public static final SenderContext INSTANCE = new SenderContext();
    }

    public Context getContext() {
        return context;
    }
}
