/*
 * Sets up the process at start. attachBaseContext installs MultiDex and stops the finalizer
 * watchdog. onCreate stores the singleton and initialises utility libraries on the main thread,
 * sets up preferences, AppContext and logging on a background thread, and configures AutoSize
 * screen adaptation. The static instance, returned by both getApp and getInstance, stays null
 * until onCreate runs. bindMusic connects the audio player service on demand, and musicConnection
 * keeps mPlayerService in step with that binding.
 */
package com.lorririx.app.app;

import com.blankj.utilcode.util.Utils;

import com.blankj.utilcode.util.LogUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.lorririx.app.http.Repository;
import com.lorririx.app.service.MusicPlayerService;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.module_base.base.BaseApplication;
import com.lorririx.module_base.utils.AppContext;
import com.tencent.rtmp.TXLiveBase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class MyApp extends BaseApplication {
    public static MyApp instance;

    /**
     * The audio player service, set once bindMusic's binding connects; null before that.
     */
    public MusicPlayerService mPlayerService;

    /**
     * The service's binder must be a MusicPlayerService.MusicPlayerBinder, or the cast throws.
     * Clearing the field on disconnect lets a later bindMusic call bind again.
     */
    public final ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mPlayerService = ((MusicPlayerService.MusicPlayerBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPlayerService = null;
        }
    };

    /**
     * Binds the audio player service (created on binding), once per process.
     */
    public void bindMusic() {
        // The guard only sees a service that has already connected, because mPlayerService is set
        // asynchronously by musicConnection.
        if (mPlayerService != null) return;
        Intent intent = new Intent(this, MusicPlayerService.class);
        bindService(intent, musicConnection, Context.BIND_AUTO_CREATE);
    }

    public static MyApp getApp() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load.
        MultiDex.install(base);
        fixFinalize();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Registers the application with AppContext again after every configuration change.
        AppContext.setApplication(MyApp.getInstance());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        BusRegistry.init();
        // These calls run off the main thread, at the same time as initAutoSize and whatever
        // follows onCreate. AppPrefs, AppContext and the logging switches are therefore ready only
        // some time after start.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppPrefs.init();
                AppContext.setAppFlag(5);
                // The other version's lists (RecycleAdapter) bind each row under its view model id, 12.
                com.lorririx.module_base.utils.Utils.setBr(12);
                AppContext.setApplication(MyApp.getApp());
                AppContext.setAppDelegate(Repository.getInstance());

                TXLiveBase.setLogLevel(6);
                TXLiveBase.setConsoleEnabled(false);
                LogUtils.getConfig().setLogSwitch(false);
                LogUtils.getConfig().setConsoleSwitch(false);
            }
        }).start();

        initAutoSize(instance);
    }

    public final void initAutoSize(MyApp application) {
        // Tablets get a 768 x 1024 dp design and a private font scale of 1.1. Other devices get
        // 375 x 667 dp and 0.
        boolean isTablet = AppContext.isTablet(application);
        AutoSizeConfig.getInstance()
                .setBaseOnWidth(true)
                .setExcludeFontScale(true)
                .setLog(false)
                .setPrivateFontScale(isTablet ? 1.1f : 0)
                .setDesignWidthInDp(isTablet ? 768 : 375)
                .setDesignHeightInDp(isTablet ? 1024 : 667)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        try {
                            // Before each adaptation, the screen size is read again from the
                            // activity and the design size is swapped to match orientation. For
                            // example, a phone in landscape uses 667 dp wide by 375 dp high. Any
                            // exception is printed, and adaptation goes on with the previous
                            // values.
                            AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                            AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
                            int orientation = activity.getResources().getConfiguration().orientation;
                            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                AutoSizeConfig.getInstance().setDesignWidthInDp(isTablet ? 1024 : 667);
                                AutoSizeConfig.getInstance().setDesignHeightInDp(isTablet ? 768 : 375);
                            } else {
                                AutoSizeConfig.getInstance().setDesignWidthInDp(isTablet ? 768 : 375);
                                AutoSizeConfig.getInstance().setDesignHeightInDp(isTablet ? 1024 : 667);
                            }
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        // Logs the adapted target's class name at error level through LogUtils.
                        // onCreate's background thread switches that output off.
                        LogUtils.e(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });
    }

    public static MyApp getInstance() {
        return instance;
    }

    @SuppressLint("PrivateApi")
    public void fixFinalize() {
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Class<?> supClass = clazz.getSuperclass();
            if (supClass != null) {
                Method method = supClass.getDeclaredMethod("stop");
                method.setAccessible(true);
                Field field = clazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                Object obj = field.get(null);
                method.invoke(obj);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
