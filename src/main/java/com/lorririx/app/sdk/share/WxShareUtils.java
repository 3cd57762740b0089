package com.lorririx.app.sdk.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for WeChat share requests: thumbnail bytes under a size limit and transaction ids.
 */
public class WxShareUtils {

    /**
     * JPEG bytes of the bitmap, scaled down and recompressed until they fit in maxKb kilobytes.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, int maxKb) {
        if (bitmap == null) return new byte[0];
        Bitmap scaled = bitmap;
        int quality = 90;
        byte[] bytes = compress(scaled, quality);
        while (bytes.length > maxKb * 1024 && scaled.getWidth() > 8 && scaled.getHeight() > 8) {
            if (quality > 30) {
                quality -= 20;
            } else {
                scaled = Bitmap.createScaledBitmap(scaled, scaled.getWidth() / 2, scaled.getHeight() / 2, true);
            }
            bytes = compress(scaled, quality);
        }
        return bytes;
    }

    private static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
