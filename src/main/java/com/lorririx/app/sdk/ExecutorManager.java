/*
 * Lazily creates one ExecutorService and hands it out through a holder-based singleton, so every
 * caller of getInstance shares the same manager and pool.
 */
package com.lorririx.app.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {

    public static class SingletonHolder {
        public static final ExecutorManager instance = new ExecutorManager();

        public static ExecutorManager getInstance() {
            return instance;
        }
    }

    /**
     * Shared by both getters: whichever getter runs first picks the pool kind, and later calls to
     * either getter return that same pool.
     */
    public ExecutorService executor;

    public ExecutorManager() {}

    public static ExecutorManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public ExecutorService getFixedThreadPool() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(20);
        }
        return executor;
    }

    public ExecutorService getSingleThreadPool() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

}
