/*
 * Data binding adapters that load images into an ImageView through Glide. loadImage prefixes a
 * relative path with AppConfig.storageBaseUrl, picks the GIF or the static pipeline, and applies
 * rounded corners plus a placeholder. setImageSrc loads a drawable resource through GlideUtils.
 */
package com.lorririx.app.binding.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

public final class ImageBindingAdapter {
    /**
     * requireAll is false, so a layout may set img or errorImg alone. An unset errorImg arrives as
     * 0 and an unset img arrives as null.
     */
    @BindingAdapter(value = {"img", "errorImg"}, requireAll = false)
    public static void loadImage(final ImageView imageView, final String imgUrl, final int resId) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // fall back to the default card image when no error image is given
            int holdImg = resId;
            if (holdImg == 0) {
                holdImg = R.mipmap.bg_card2;
            }
            try {
                // The corner radius is 6 pixels in both branches.
                RoundedCorners transformation = new RoundedCorners(6);
                //GIF需要处理
                if (imgUrl.contains(".gif")) {
                    Glide.with(imageView).asGif()
                            .load(AppConfig.storageBaseUrl + imgUrl)
                            .placeholder(holdImg)
                            .error(holdImg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(RequestOptions.bitmapTransform(transformation))
                            .into(imageView);
                } else {
                    Glide.with(imageView)
                            .load(AppConfig.storageBaseUrl + imgUrl).placeholder(holdImg).error(holdImg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(RequestOptions.bitmapTransform(transformation))
                            .into(imageView);

                }
            } catch (Exception e) {
                // Failures while building the request are printed and swallowed, and the view
                // keeps whatever it showed before.
                e.printStackTrace();
            }
        } else {
            // With no URL and no resource id, nothing is loaded and the view is left unchanged.
            if (resId != 0) {
                RoundedCorners transformation = new RoundedCorners(6);
                Glide.with(imageView).load(resId).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(transformation)).into(imageView);
            }
        }
    }

    @BindingAdapter(value = "src")
    public static void setImageSrc(ImageView imageView, int resId) {
        // Zero means no resource, so the call returns before GlideUtils is reached.
        if (resId == 0) {
            return;
        }
        GlideUtils.loadResImage(imageView.getContext(), imageView, resId);
    }

}
