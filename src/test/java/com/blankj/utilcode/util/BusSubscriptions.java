package com.blankj.utilcode.util;

import java.util.HashSet;
import java.util.Set;

/**
 * Test helper: subscribes a method to a BusUtils tag, as the BusUtils build plugin does for
 * methods annotated @BusUtils.Bus (no such plugin runs here). Each subscription is made once.
 */
public final class BusSubscriptions {
    private static final Set<String> DONE = new HashSet<>();

    public static synchronized void subscribe(String tag, Class<?> owner, String method, Class<?> paramType) {
        // Skipped where the app has registered the receiver itself, so no post reaches it twice.
        if (BusUtils.toString_().contains(owner.getName() + "#" + method + "(")) return;
        if (DONE.add(tag + owner.getName() + method)) {
            BusUtils.registerBus4Test(tag, owner.getName(), method, paramType.getName(), "value", false, "POSTING", 0);
        }
    }
}
