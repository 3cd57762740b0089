/*
 * Lets page script in a WebView save a base64-encoded picture as a PNG in a public DCIM subfolder
 * and hear back through SaveCallback. The script calls saveToAblum, which hops to the UI thread
 * and asks for storage permission. It then decodes the image, picks a free timestamped file name,
 * writes the file, reports the result with the name the script gave, and asks the system to scan
 * the new file. If permission is not fully granted, nothing else happens and no callback fires.
 */
package com.lorririx.app.mvvm.main;

import com.blankj.utilcode.util.FileUtils;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.webkit.JavascriptInterface;

import com.lorririx.app.permission.PermissionCallback;
import com.lorririx.app.permission.PermissionUtils;
import com.lorririx.app.utils.BitmapUtils;
import com.lorririx.module_base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageSaveBridge {
    /**
     * Held for the object's lifetime; once the activity is finishing or destroyed, every later
     * call returns at once.
     */
    private final Activity activity;
    private final SaveCallback callback;

    public ImageSaveBridge(Activity activity, SaveCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The annotation exposes this method to JavaScript. WebView runs such calls off the UI thread,
     * which is why the work is posted through runOnUiThread before the permission request.
     */
    @JavascriptInterface
    public void saveToAblum(String name, String base64) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.requestPermissionsDefault(activity, new PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            try {
                                Bitmap bitmap = BitmapUtils.decodeBase64Image(base64);
                                // A decode failure reports false and stops, but only when a
                                // callback exists.
                                if (bitmap == null && callback != null) {
                                    callback.onResult(name, false);
                                    return;
                                }
                                File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
                                        + File.separator + "Inquistive");
                                // The name has second-level precision, so a numeric suffix keeps
                                // two saves in the same second in separate files.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HHmmss", Locale.CHINA);
                                String stamp = format.format(new Date());
                                File file = new File(appDir.getAbsolutePath(), "熊熊小画家_" + stamp + ".png");
                                // If the stamped file and its _1 variant both exist, the loop
                                // stops at _2.
                                for (int i = 1; file.exists(); i++) {
                                    file = new File(appDir.getAbsolutePath(), "熊熊小画家_" + stamp + "_" + i + ".png");
                                }
                                File parent = new File(appDir.getAbsolutePath());
                                // The directory is created only when it is missing; if creation
                                // fails, a short toast is shown and the method returns without
                                // calling the callback.
                                if (!parent.exists()) {
                                    if (!parent.mkdirs()) {
                                        ToastUtils.getInstance().showShortText("创建目录失败");
                                        return;
                                    }
                                    if (!file.exists()) {
                                        file.createNewFile();
                                    }
                                }
                                try (FileOutputStream fos = new FileOutputStream(file)) {
                                    if (bitmap != null) {
                                        // PNG is lossless, so the quality value of 100 has no
                                        // effect on the output.
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                    }
                                }
                                // The callback runs before the file is passed to FileUtils.notifySystemToScan.
                                if (callback != null) {
                                    callback.onResult(name, true);
                                }
                                FileUtils.notifySystemToScan(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (callback != null) {
                                    callback.onResult(name, false);
                                }
                            }
                        }
                    }
                }, PermissionUtils.STORAGE_PERMISSIONS);
            }
        });
    }


    public interface SaveCallback {
        void onResult(String name, boolean isSuccess);
    }
}
