package com.lorririx.app.permission.floatwin.rom;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

/**
 * Opens the permission page of a ROM that keeps one of its own, or the app's settings when the
 * ROM's page cannot be started.
 */
public final class RomSettingsHelper {

    private RomSettingsHelper() {
    }

    public static void openPermissionSettings(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        Intent intent;
        if (maker.contains("xiaomi")) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", context.getPackageName());
        } else if (maker.contains("meizu")) {
            intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.putExtra("packageName", context.getPackageName());
        } else {
            RomUtils.openAppSettings(context);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            RomUtils.openAppSettings(context);
        }
    }
}
