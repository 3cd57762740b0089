/*
 * Exposes a method to page script that saves a base64-encoded image as a PNG in a folder under the
 * public DCIM directory, after asking for storage permissions. The result goes back through the
 * PhotoSaveCallback given at construction, with the script's callback name passed back unchanged
 * so the receiver can route it. A denied permission only shows a message.
 */
package com.lorririx.app.model.web;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.webkit.JavascriptInterface;

import com.lorririx.app.utils.BitmapUtils;
import com.lorririx.module_base.permission.PermissionUtil;
import com.lorririx.module_base.utils.TUtil;
import com.lorririx.module_base.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AndroidtoJs {
    
    /**
     * This may be null; each report below checks it first.
     */
    private final PhotoSaveCallback saveCallback;
    
    public AndroidtoJs(PhotoSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }
    
    public interface PhotoSaveCallback {
        void callback(String callback, boolean success);
        
    }
    
    /**
     * Page script can call this through the JavascriptInterface annotation; resultcallback is
     * echoed to the callback, and msg holds the base64 image data.
     */
    @JavascriptInterface
    public void saveToAblum(String resultcallback, String msg) {
        // All saving happens in granted(), so nothing is written until both storage permissions
        // are held.
        PermissionUtil.checkAndRequest(Utils.getContext(),
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void granted() {
                        try {
                            //保存图片到手机
                            Bitmap bmp = BitmapUtils.decodeBase64Image(msg);
                            // When decoding yields no bitmap and a callback is set, failure is
                            // reported and nothing is written.
                            if (bmp == null && saveCallback != null) {
                                saveCallback.callback(resultcallback, false);
                                return;
                            }
                            
                            File appDir = new File(Environment
                                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "Inquistive");
                            // Naming to the second keeps files from separate saves apart; a save
                            // at 14:05:09 gives the part 140509.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HHmmss");
                            final File file =
                                    new File(appDir.getAbsolutePath(), "熊熊小画家" + "_" + format.format(new Date()) + ".png");//给文件起名字，如有时间，可为了“几点几分几秒”
                            File mediaStorageDir = new File(appDir.getAbsolutePath());
                            // The directory is made only when absent. If mkdirs fails, the method
                            // returns after the TUtil message without calling the callback.
                            if (!mediaStorageDir.exists()) {
                                boolean mkdirs = mediaStorageDir.mkdirs();
                                if (mkdirs) {
                                    if (!file.exists()) {
                                        file.createNewFile();
                                    }
                                } else {
                                    TUtil.getInstance().l("创建目录失败");
                                    return;
                                }
                            }
                            
                            // FileOutputStream creates the file if it is not there, and the
                            // finally block closes it even when compress throws.
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);//这里把 bitmap 对象压缩为 PNG图片
                            } finally {
                                fos.close();
                            }
                            if (saveCallback != null) {
                                saveCallback.callback(resultcallback, true);
                                
                            }
                            // Asks the media scanner to index the new file so it appears in
                            // gallery apps.
                            Utils.getContext().sendBroadcast( new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE , Uri.fromFile(file)));
                        } catch (Exception e) {
                            // Any exception, such as an I/O failure, is reported to the callback
                            // as a failure.
                            e.printStackTrace();
                            if (saveCallback != null) {
                                saveCallback.callback(resultcallback, false);
                            }
                            
                        }
                    }
                    
                    @Override
                    public void denied(String[] permissions) {
                        TUtil.getInstance().l("请打开权限");
                    }
                });
        
        
    }
}
