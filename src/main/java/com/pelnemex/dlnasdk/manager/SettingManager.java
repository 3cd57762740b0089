/*
 * Process-wide settings instance, created lazily through a holder class. It stores the player
 * activity classes, the service class, the callback and two flags. The fields are public and set
 * directly, and the getters only return them.
 */
package com.pelnemex.dlnasdk.manager;

import android.os.Build;

import com.pelnemex.dlnasdk.callback.MediaInfoCallback;
import com.pelnemex.dlnasdk.dmp.GPlayer;

public class SettingManager {
    public final String tag = "SettingManager";
    public Class<? extends GPlayer> playerClass;
    public Class<Object> mainServiceClass;
    public boolean logEnabled = true;
    public Class<? extends GPlayer> fallbackPlayerClass;
    public boolean cacheEnabled = false;
    /**
     * Build.MODEL is read once, when the instance is created, so both names embed the device
     * model; a model string X gives Apower[X].
     */
    public String deviceName = "Apower[" + Build.MODEL + "]";
    public String displayName = "Apower[" + Build.MODEL + "]";
    public MediaInfoCallback callback;

    public static class SingletonHolder {
        public static final SettingManager INSTANCE = new SettingManager();
    }

    public static SettingManager getInstance() {
        return SettingManager.SingletonHolder.INSTANCE;
    }


    public Class<? extends GPlayer> getPlayerClass() {
        return playerClass;
    }

    public Class<Object> getServiceClass() {
        return mainServiceClass;
    }

    public MediaInfoCallback getCallback() {
        return callback;
    }

    public Class<? extends GPlayer> getFallbackPlayerClass() {
        return fallbackPlayerClass;
    }
}
