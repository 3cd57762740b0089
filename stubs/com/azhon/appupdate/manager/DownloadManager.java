/*
 * Stand-in for AppUpdate 4.x (io.github.azhon:appupdate, not served by Maven Central): downloads the APK
 * from apkUrl into the app's cache directory on a background thread, then asks the system to install it
 * through the app's FileProvider (${applicationId}.fileprovider).
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private final Context context;
    private final String apkUrl;
    private final String apkName;
    /**
     * smallIcon is stored but not used: the library shows download progress in a notification with
     * this icon, while this stub shows no notification and reports a failure only to the log.
     */
    private final int smallIcon;

    private DownloadManager(Builder builder) {
        this.context = builder.activity.getApplicationContext();
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
        this.smallIcon = builder.smallIcon;
    }

    public void download() {
        new Thread(() -> {
            File apk = new File(context.getCacheDir(), apkName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            } catch (Exception e) {
                Log.e("AppUpdate", "download failed: " + apkUrl, e);
            }
        }, "apk-download").start();
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private int smallIcon;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
