/*
 * Copies the source bitmap into a same-sized ARGB_8888 bitmap taken from Glide's pool. It paints a
 * linear gradient over it when at least two colors are given, then fills the whole canvas with the
 * overlay color. The gradient axis runs through the centre at the given angle. The disk cache key
 * is built from the colors, the angle and the overlay, so images with different settings are
 * cached apart.
 */
package com.lorririx.app.pics.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Draws the image, then a linear gradient of the given colors at the given angle (degrees), then
 * the overlay color on top.
 */
public class GradientTransformation extends BitmapTransformation {

    public final int[] colors;
    public final int angle;
    public final int overlayColor;

    public GradientTransformation(int[] colors, int angle, int overlayColor) {
        this.colors = colors;
        this.angle = angle;
        this.overlayColor = overlayColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);
        if (colors != null && colors.length >= 2) {
            double radians = Math.toRadians(angle);
            // Half-extents of the gradient axis. For example, angle 0 on a 200x100 bitmap gives dx
            // 100 and dy 0, a left-to-right line from (0,50) to (200,50); angle 90 runs top to
            // bottom instead.
            float dx = (float) (Math.cos(radians) * width / 2);
            float dy = (float) (Math.sin(radians) * height / 2);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new LinearGradient(width / 2f - dx, height / 2f - dy, width / 2f + dx, height / 2f + dy,
                    colors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, height, paint);
        }
        canvas.drawColor(overlayColor);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("GradientTransformation" + Arrays.toString(colors) + angle + overlayColor).getBytes(StandardCharsets.UTF_8));
    }
}
