/*
 * Keeps one manager per name; each runs tasks on a fresh daemon thread and can interrupt the
 * latest.
 */
package com.pelnemex.dlnasender.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Named background work: each name runs its task on a thread of that name, and cancel interrupts
 * it.
 */
public final class ThreadManager {
    private static final Map<String, ThreadManager> MANAGERS = new ConcurrentHashMap<>();
    private final String name;
    private Thread thread;

    private ThreadManager(String name) {
        this.name = name;
    }

    public static ThreadManager get(String name) {
        // The same name always gets the same shared manager.
        return MANAGERS.computeIfAbsent(name, ThreadManager::new);
    }

    public static Executor getExecutor(String name) {
        return get(name)::execute;
    }

    public synchronized void execute(Runnable runnable) {
        // Each call starts a new thread and replaces the stored one, so cancel interrupts only the
        // latest task.
        thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void cancel() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }
}
