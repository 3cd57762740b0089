/*
 * Runnable that calls getPOFactory() on b.a(owner), then calls b.c(owner, true) only if that call
 * does not throw. Any e thrown is logged, not rethrown.
 */
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.e;
import com.qq.e.comm.util.GDTLogger;

class a implements Runnable {

    public final b e;

    public a(b owner) {
        this.e = owner;
    }

    @Override
    public void run() {
        try {
            b.a(this.e).getPOFactory();
            b.c(this.e, true);
        } catch (e ex) {
            GDTLogger.e(ex.getMessage(), ex);
        }
    }
}
