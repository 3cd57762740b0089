/*
 * Static holder for application-wide objects: the Application context set by init, a
 * BaseRepository, and an int stored through getBr and setBr.
 */
package com.lorririx.module_base.utils;

import android.app.Application;

import com.lorririx.module_base.base.BaseRepository;

/**
 * Description:全局存储对象
 */
public final class Utils {
    private Utils() {
        // Throwing keeps the class static-only even if the private constructor is reached through
        // reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    //全局的上下文
    private static Application context;
    //仓库对象
    private static BaseRepository repository;
    //  binding Variables
    private static int br;

    /**
     * 初始化工具类
     */
    public static void init(Application context) {
        Utils.context = context;
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Application getContext() {
        // Fails at once with a message when init has not been called, instead of returning null.
        if (context == null) {
            throw new NullPointerException("should be initialized in application");
        }
        return context;
    }

    /**
     * Returns null until setRepository has run.
     */
    public static BaseRepository getRepository() {
        return repository;
    }

    public static void setRepository(BaseRepository repository) {
        Utils.repository = repository;
    }

    public static int getBr() {
        return br;
    }

    public static void setBr(int br) {
        Utils.br = br;
    }
}
