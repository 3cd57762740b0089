/*
 * Static helpers that start Glide loads into an ImageView. Each one builds a RequestOptions with
 * the placeholder, error image and transformation the method chooses, then calls
 * Glide.with(context).load(...).apply(...).into(imageView). Requests skip the memory cache on
 * older Android versions through isBelowAndroidP, and most also keep every cached variant on disk
 * with DiskCacheStrategy.ALL. The load methods catch exceptions thrown while building or starting
 * the request and only print them, so callers get no error signal. Several methods attach a
 * FitWidthRequestListener that resizes the view's height once the image arrives, and
 * CornerBorderTransformation supplies per-corner rounding with a border.
 */
package com.lorririx.app.pics.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.inquistive.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

public class GlideUtils {

    /**
     * True on API 27 and below. Every request built in this class passes the result to skipMemoryCache.
     */
    public static boolean isBelowAndroidP() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /**
     * 加载带边框的图片
     */
    public static void loadImageWithBorder(Context context, ImageView imageView, String url, int width, int color) {
        // color is a color resource ID resolved with ContextCompat.getColor, not an ARGB value.
        // width is the border size handed to the border transformation, and the default avatar
        // serves as both placeholder and error image.
        try {
            // 新建一个源，添加占位符
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.login_avatar)
                    .error(R.mipmap.login_avatar)
                    .circleCrop()
                    .transform(new CropCircleWithBorderTransformation(width, ContextCompat.getColor(context, color)))
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // 加载
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            // Only exceptions thrown synchronously while building or starting the request land
            // here. A failed download is reported by Glide through the error drawable instead.
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // Uses a fixed drawable as both placeholder and error image; loadImageWithHolder is the
        // same load with a drawable the caller chooses.
        try {
            // 新建一个源，添加占位符
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.icon_style7)
                    .error(R.mipmap.icon_style7)
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // 加载
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same request as loadImageWithPlaceholder, with the default avatar drawable as
     * placeholder and error image.
     */
    public static void loadAvatar(Context context, ImageView imageView, String url) {
        loadImageWithPlaceholder(context, imageView, url, R.mipmap.login_avatar);
    }

    /**
     * placeholder doubles as the error image, so a failed load leaves it showing.
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        try {
            // 新建一个源，添加占位符
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // 加载
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地图片
     */
    public static void loadResImage(Context context, ImageView imageView, int resId) {
        // resId is passed straight to Glide's load(int), and no placeholder or error image is set.
        try {
            // 新建一个源
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // 加载
            Glide.with(context)
                    .load(resId)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value returned by skipMemoryCache is discarded, so this relies on the call acting on the caller's
     * requestOptions itself. The suppression silences the lint warning about the ignored result.
     */
    @SuppressLint("CheckResult")
    public static void loadResImageWithOptions(Context context, ImageView imageView, int resId, RequestOptions requestOptions) {
        try {
            requestOptions.skipMemoryCache(isBelowAndroidP());

            Glide.with(context)
                    .load(resId)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     */
    public static void loadImageNoPlaceholder(Context context, ImageView imageView, String url) {
        // The same as loadImage, but with no placeholder or error drawable.
        try {
            // 新建一个源
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // 加载
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     */
    public static void loadImageWithHolder(Context context, ImageView imageView, String url, int resId) {
        // Builds the same options as loadImageWithPlaceholder, with resId as placeholder and error
        // image.
        try {
            // 新建一个源，添加占位符
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(resId)
                    .error(resId)
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // 加载
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the URL form of loadResImageWithOptions: skipMemoryCache is called on the caller's own options
     * object and its return value is ignored.
     */
    @SuppressLint("CheckResult")
    public static void loadImageWithOptions(Context context, ImageView imageView, String url, RequestOptions requestOptions) {
        try {
            requestOptions.skipMemoryCache(isBelowAndroidP());

            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载模糊图片
     */
    public static void loadBlurredImage(Context context, ImageView imageView, String url, int resId) {
        // BlurTransformation(25, 5) blurs with radius 25 on a bitmap scaled down by a sampling
        // factor of 5. bitmapTransform makes it the only transformation on the request.
        try {
            // 新建一个源，添加占位符、变换
            RequestOptions requestOptions;
            // A resId of 0 skips placeholder and error. Android never assigns 0 as a resource ID, so 0 works as
            // "none".
            if (0 == resId) {
                requestOptions = RequestOptions.bitmapTransform(
                        new BlurTransformation(25, 5))
                        .skipMemoryCache(isBelowAndroidP())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            } else {
                requestOptions = RequestOptions.bitmapTransform(
                        new BlurTransformation(25, 5))
                        .placeholder(resId)
                        .error(resId)
                        .skipMemoryCache(isBelowAndroidP())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            }
            // 加载
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * skipMemoryCache is not set here because loadResImageWithListener applies it.
     */
    public static void loadResImageDefault(Context context, ImageView targetView, int resId) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The listener resizes the view's height to the image's aspect ratio at the view's width.
        loadResImageWithListener(context, targetView, resId, requestOptions);
    }

    /**
     * imageView is both the Glide target and the view the listener resizes. It must already have
     * layout params, because the listener writes their height.
     */
    public static void loadResImageWithListener(Context context, ImageView imageView, int resourceId, RequestOptions requestOptions) {
        try {
            // The returned options are not kept, so the setting reaches the request only through
            // requestOptions itself, which for loadResImageDefault is a fresh local object.
            requestOptions.skipMemoryCache(isBelowAndroidP());
            // A new FitWidthRequestListener is created per request, so each load resizes only its
            // own imageView. No result callback is set here.
            Glide.with(context)
                    .load(resourceId)
                    .apply(requestOptions)
                    .listener(new FitWidthRequestListener(imageView))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bitmap载入imageView后，根据图片尺寸收缩或拉长控件
     */
    public static void loadBitmap(Context context, ImageView imageView, Bitmap bitmap, ResultCallback<Drawable> callback) {
        try {
            // loadBitmap is the only method here that wires a ResultCallback. The callback
            // receives the drawable after the view's height has been adjusted.
            FitWidthRequestListener fitWidthRequestListener = new FitWidthRequestListener(imageView);
            fitWidthRequestListener.setCallback(callback);
            // 新建一个源
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // 加载
            Glide.with(context)
                    .load(bitmap)
                    .apply(requestOptions)
                    .listener(fitWidthRequestListener)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * skipMemoryCache is not set here because loadImageWithOptionsAndListener applies it.
     */
    public static void loadImageDefault(Context context, ImageView imageView, String url) {
        // Unlike loadImageWithPlaceholderAndListener, this sets no placeholder or error image.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadImageWithOptionsAndListener(context, imageView, url, requestOptions);
    }

    /**
     * 根据图片尺寸收缩或拉长控件
     */
    public static void loadImageWithPlaceholderAndListener(Context context, ImageView imageView, String url, int resId) {
        // resId is both error and placeholder image, and the listener then sizes the view to the
        // loaded image.
        try {
            // 新建一个源，添加占位符
            RequestOptions requestOptions = new RequestOptions()
                    .error(resId)
                    .placeholder(resId)
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // 加载
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .listener(new FitWidthRequestListener(imageView))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据图片尺寸收缩或拉长控件
     */
    public static void loadImageWithOptionsAndListener(Context context, ImageView imageView, String url, RequestOptions requestOptions) {
        try {
            // When this is called directly, the caller's own requestOptions object carries the
            // memory-cache setting afterwards, so reusing that object in later calls keeps it.
            requestOptions.skipMemoryCache(isBelowAndroidP());
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .listener(new FitWidthRequestListener(imageView))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载Gif图片
     */
    public static void loadGifResource(Context context, ImageView imageView, int resourceId) {
        // asGif() restricts decoding to GIF data, so the resource must be a GIF for the load to
        // succeed.
        try {
            // 新建一个源
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // 加载
            Glide.with(context)
                    .asGif()
                    .load(resourceId)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载渐变色图片
     */
    public static void loadGradientImage(Context context, ImageView imageView, String url, int[] colors, int angle, int overlayRescId, int resId) {
        try {
            // colors, angle and the resolved overlay color go to GradientTransformation.
            // overlayRescId is a color resource ID, not an ARGB value.
            GradientTransformation gradientDrawableTransform = new GradientTransformation(colors, angle, ContextCompat.getColor(context, overlayRescId));
            // 新建一个源，添加占位符、变换
            RequestOptions requestOptions;
            // A resId of 0 skips error and placeholder. The gradient transformation is the same in both
            // branches.
            if (0 == resId) {
                // transform(a, b) applies the gradient transformation first and then CircleCrop,
                // so the circle is cut from the gradient-transformed bitmap.
                requestOptions = new RequestOptions()
                        .circleCrop()
                        .transform(gradientDrawableTransform, new CircleCrop())
                        .skipMemoryCache(isBelowAndroidP())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            } else {
                requestOptions = new RequestOptions()
                        .error(resId)
                        .placeholder(resId)
                        .circleCrop()
                        .transform(gradientDrawableTransform, new CircleCrop())
                        .skipMemoryCache(isBelowAndroidP())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            }

            // 加载
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * @param resId 本地资源ID
     * @param radius 圆角
     * @param placeholder 占位图
     */
    public static void loadResImageRounded(Context context, ImageView imageView, int resId, int radius, int placeholder) {
        try {
            // 新建一个源，添加占位符、变换
            RequestOptions requestOptions = null;
            // A placeholder of 0 skips error and placeholder. The corner radius applies in both branches.
            if (0 == placeholder) {
                // radius is handed to RoundedCornersTransformation as given, with no unit
                // conversion here.
                requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius))
                        .skipMemoryCache(isBelowAndroidP())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            } else {
                requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius))
                        .error(placeholder)
                        .placeholder(placeholder)
                        .skipMemoryCache(isBelowAndroidP())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            }

            // 加载图片
            Glide.with(context)
                    .load(resId)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * @param string  图片地址
     * @param radius 圆角
     * @param placeholder 占位图
     */
    public static void loadImageRounded(Context context, ImageView imageView, Object string, int radius, int placeholder) {
        // string accepts any model that Glide's load(Object) takes, such as a URL string or a
        // resource ID, despite its name.
        try {
            // 新建一个源，添加占位符、变换
            RequestOptions requestOptions = null;
            // A placeholder of 0 skips error and placeholder. The corner radius applies in both branches.
            if (0 == placeholder) {
                requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius))
                        .skipMemoryCache(isBelowAndroidP())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            } else {
                requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius))
                        .error(placeholder)
                        .placeholder(placeholder)
                        .skipMemoryCache(isBelowAndroidP())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            }

            // 加载图片
            Glide.with(context)
                    .load(string)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads url center-cropped with its own radius per corner (top-left, top-right, bottom-right,
     * bottom-left, in px) and a border of borderWidth px in the color resource borderColor.
     */
    public static void loadCornerImage(Context context, ImageView imageView, String url, int[] radii, int borderWidth, int borderColor, int placeholder) {
        try {
            // CenterCrop runs first, so the corners and border are drawn on a bitmap already
            // cropped to the target size.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), new CornerBorderTransformation(radii, borderWidth, ContextCompat.getColor(context, borderColor)))
                    .skipMemoryCache(isBelowAndroidP())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // A placeholder of 0 means none. The result is reassigned, so the placeholder sticks
            // whether these calls return the same object or a copy.
            if (placeholder != 0) {
                requestOptions = requestOptions.placeholder(placeholder).error(placeholder);
            }
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clips the bitmap to a rounded rectangle with per-corner radii and strokes its edge.
     */
    public static class CornerBorderTransformation extends BitmapTransformation {
        /**
         * Eight values, as Path.addRoundRect expects: an x and a y radius for each corner, in the
         * order top-left, top-right, bottom-right, bottom-left.
         */
        public final float[] radii = new float[8];
        public final int borderWidth;
        public final int borderColor;

        /**
         * Each corner value fills both radii of its pair; for example, {10, 20, 0, 5} becomes
         * {10,10, 20,20, 0,0, 5,5}. A null or shorter array leaves the missing corners at 0
         * (square), and values past the fourth are ignored.
         */
        public CornerBorderTransformation(int[] corners, int borderWidth, int borderColor) {
            for (int i = 0; i < 4 && corners != null && i < corners.length; i++) {
                radii[2 * i] = corners[i];
                radii[2 * i + 1] = corners[i];
            }
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The output keeps the input bitmap's own size and ignores outWidth and outHeight, so
            // any resizing must come from an earlier transformation, such as the CenterCrop in
            // loadCornerImage.
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // Pooled bitmaps can hold old pixels, so the erase is needed for the area outside the
            // rounded corners to stay transparent. ARGB_8888 provides the alpha channel for that.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(result);
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the source pixels inside the path at their own positions, because
            // the path spans exactly the bitmap's bounds.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawPath(path, paint);
            // The stroke is centered on the path, which runs along the bitmap edge, so about half
            // of borderWidth falls outside and is cut off. A width of 0 or less draws no border.
            if (borderWidth > 0) {
                Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(borderWidth);
                border.setColor(borderColor);
                canvas.drawPath(path, border);
            }
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key includes every field that changes the output, so transformations with
            // different radii, border width or color get separate disk cache entries.
            messageDigest.update(("CornerBorderTransformation" + Arrays.toString(radii) + borderWidth + borderColor).getBytes(StandardCharsets.UTF_8));
        }
    }
}
