/*
 * Glide-based data-binding adapters for ImageView. Each bound attribute supplies a source (a
 * resource id, a Bitmap, a File, or a relative path appended to a fixed media base URL), an
 * optional fallback resource and a shape (fit, rounded corners or circle), then starts a Glide
 * request tied to the view. Adapters declared with requireAll = false receive 0 or null for
 * attributes that are not bound, so each adapter tests for 0, null or an empty string before
 * loading. The adapters keep no state; setImg4 also reads the screen width of the current activity
 * from ActivityStack.
 */
package com.lorririx.app.binding.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorririx.app.R;
import com.lorririx.app.utils.GlideCircleTransform;
import com.lorririx.module_base.utils.ActivityStack;
import com.lorririx.module_base.utils.AppUtil;
import com.lorririx.module_base.utils.LogUtil;

import java.io.File;

public final class ViewAdapter {

    /**
     * 加载资源图片
     */
    @BindingAdapter({"setRes"})
    public static void setRes(ImageView imageView, int resId) {
        // A 0 id is not a valid resource, so the call returns and the view keeps its current
        // image.
        if (resId == 0) {
            return;
        }
        LogUtil.error("ViewAdapter.java", "setRes 49\t: " + resId);
        // fitCenter scales the drawable to fit inside the view while keeping its aspect ratio.
        Glide.with(imageView)
                .load(resId)
                .apply(new RequestOptions().fitCenter())
                .into(imageView);
    }


    /**
     * Loads a resource id with no extra options, so unlike setRes there is no fitCenter; a 0 id is
     * skipped.
     */
    @BindingAdapter({"setGif"})
    public static void setGif(ImageView imageView, int resId) {
        if (resId == 0) {
            return;
        }
        LogUtil.error("ViewAdapter.java", "setGif 62\t: " + resId);
        Glide.with(imageView)
                .load(resId)
                .into(imageView);
    }

    /**
     * Shows an already-decoded Bitmap through Glide; a null bitmap leaves the view unchanged.
     */
    @BindingAdapter({"setBitmap"})
    public static void setBitmap(ImageView imageView, Bitmap resId) {
        if (resId == null) {
            return;
        }
        LogUtil.error("ViewAdapter.java", "setBitmap 73\t: " + resId);
        Glide.with(imageView)
                .load(resId)
                .into(imageView);
    }


    /**
     * Whatever the name says, this rounds the corners with a 20-pixel radius rather than cropping
     * to a circle.
     */
    @BindingAdapter({"setCircular"})
    public static void setCircular(ImageView imageView, int resId) {
        if (resId == 0) {
            return;
        }
        LogUtil.error("ViewAdapter.java", "setCircular 82\t: " + resId);
        Glide.with(imageView)
                .load(resId)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(imageView);
    }

    /**
     * Both attributes are optional; an unbound default arrives as 0 and is replaced by
     * R.mipmap.bg_card2 in both branches.
     */
    @BindingAdapter(value = {"setImgCircle", "setDefaultImg"}, requireAll = false)
    public static void setCircle(ImageView imageView, String image, int defaultRes) {
        LogUtil.error("ViewAdapter.java", "setCircle 89\t: " + image);
        // With a path, the remote image loads with the fallback as placeholder and error drawable;
        // without one, the fallback itself is cropped to a circle, so this adapter always draws
        // something.
        if (!TextUtils.isEmpty(image)) {
            int resId = 0;
            if (defaultRes == 0) {
                resId = R.mipmap.bg_card2;
            } else {
                resId = defaultRes;
            }
            // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result on
            // disk, so binding the same path again does not download it again.
            Glide.with(imageView)
                    .load("https://media.example/" + image)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(resId)
                            .error(resId))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } else {
            int resId;
            if (defaultRes == 0) {
                resId = R.mipmap.bg_card2;
            } else {
                resId = defaultRes;
            }
            Glide.with(imageView)
                    .load(resId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }

    }

    /**
     * Circle-crops a local resource; an id of 0 loads nothing.
     */
    @BindingAdapter({"setCircleImg"})
    public static void setCircleImg(ImageView imageView, int resId) {
        if (resId != 0) {
            LogUtil.error("ViewAdapter.java", "setCircleImg 122\t: ");
            Glide.with(imageView)
                    .load(resId)
                    .apply(new RequestOptions()
                            .centerCrop())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    }


    /**
     * Same remote load as setCircle, but shaped by GlideCircleTransform; an empty path loads
     * nothing, so the view keeps its previous image.
     */
    @BindingAdapter(value = {"setImgCircle2", "setDefaultImg2"}, requireAll = false)
    public static void setCircle2(ImageView imageView, String image, int defaultRes) {
        LogUtil.error("ViewAdapter.java", "setCircle2 138\t: ");
        if (!TextUtils.isEmpty(image)) {
            int resId = 0;
            if (defaultRes == 0) {
                resId = R.mipmap.bg_card2;
            } else {
                resId = defaultRes;
            }
            Glide.with(imageView)
                    .load("https://media.example/" + image)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(resId)
                            .error(resId))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                    .into(imageView);
        }

    }


    /**
     * Loads a remote image with 6-pixel rounded corners and a fallback resource that defaults to
     * bg_card2.
     */
    @BindingAdapter(value = {"setImg", "setDefaultImg3"}, requireAll = false)
    public static void setImg(ImageView imageView, String path, int defaultRes) {
        if (!TextUtils.isEmpty(path)) {
            // Exceptions thrown while building or starting the request, such as Glide.with on a
            // destroyed activity, are printed instead of ending the binding pass; a failed
            // download shows the error drawable instead.
            try {
                int resId = defaultRes == 0 ? R.mipmap.bg_card2 : defaultRes;
                RoundedCorners roundedCorners = new RoundedCorners(6);
                //通过RequestOptions扩展功能
                if (path.contains(".gif")) {
                    RequestOptions options = new RequestOptions()
                            .bitmapTransform(roundedCorners);
                    Glide.with(imageView)
                            .asGif()
                            .load("https://media.example/" + path)
                            .placeholder(resId)
                            .error(resId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(options)
                            .into(imageView);
                } else {
                    RequestOptions options = new RequestOptions()
                            .bitmapTransform(roundedCorners);
                    Glide.with(imageView)
                            .load("https://media.example/" + path)
                            .placeholder(resId)
                            .error(resId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(options)
                            .into(imageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a path, only an explicitly bound fallback is shown; when defaultRes is 0
            // nothing is loaded, unlike the bg_card2 fallback used when a path is present.
            if (defaultRes != 0) {
                RoundedCorners roundedCorners = new RoundedCorners(6);
                RequestOptions options = new RequestOptions()
                        .bitmapTransform(roundedCorners);
                Glide.with(imageView)
                        .load(defaultRes)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options)
                        .into(imageView);
            }
        }

    }


    /**
     * Remote image with a fallback and no shaping; without a path, the bound fallback is shown
     * instead with 6-pixel rounded corners, and nothing happens when it is 0.
     */
    @BindingAdapter(value = {"setImg3", "setDefaultImg5"}, requireAll = false)
    public static void setImg3(ImageView imageView, String path, int defaultRes) {
        LogUtil.error("ViewAdapter.java", "setImg3 183\t: ");
        if (!TextUtils.isEmpty(path)) {
            int resId = defaultRes == 0 ? R.mipmap.bg_card2 : defaultRes;
            try {
                Glide.with(imageView)
                        .load("https://media.example/" + path)
                        .placeholder(resId)
                        .error(resId)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (defaultRes != 0) {
                RoundedCorners roundedCorners = new RoundedCorners(6);
                Glide.with(imageView)
                        .load(defaultRes)
                        .placeholder(defaultRes)
                        .error(defaultRes)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions.bitmapTransform(roundedCorners))
                        .into(imageView);

            }
        }
    }


    /**
     * requireAll defaults to true here, so this adapter is used only when both attributes are
     * bound.
     */
    @BindingAdapter(value = {"setImg4", "setDefaultImg7"})
    public static void setImg4(ImageView imageView, String path, int defaultRes) {
        LogUtil.error("ViewAdapter.java", "setImg4 205\t: ");
        // The request is sized from the screen, not from the view: height is the width scaled by
        // 500/375, so a width of 1080 px gives (int)(1080 / 375.0 * 500.0) = 1440.
        int screenWidth = AppUtil.getScreenWidth(ActivityStack.getInstance().getCurrentActivity());
        int screenHeight = (int) (screenWidth / 375.0 * 500.0);

        LogUtil.error("ViewAdapter.java", "setImg4 185\t: imageView :" + imageView.getWidth() + " screenWidth " + screenWidth + " screenHeight" + screenHeight);
        // An empty path shows defaultRes instead and returns before the remote load.
        if (TextUtils.isEmpty(path)) {
            Glide.with(imageView)
                    .load(defaultRes)
                    .into(imageView);
            return;
        }
        // asBitmap decodes one static frame, and override fixes the decoded size at screenWidth by
        // screenHeight whatever the ImageView's own size is.
        Glide.with(imageView)//加载框架   初始化Glide
                .asBitmap()//设置加载图片得类型
                .load("https://media.example/" + path)//加载URL
                .override(screenWidth, screenHeight)//按指定宽高获取Bitmap
                .into(imageView);
    }

    /**
     * Loads a local file; a null file leaves the view unchanged.
     */
    @BindingAdapter(value = {"setFile", "setFileDefaultImg"}, requireAll = false)
    public static void setFile(ImageView imageView, File file, int resId) {
        if (file != null) {
            LogUtil.error("setFile: "+file.getAbsolutePath());
            Glide.with(imageView)
                    .load(file)
                    .into(imageView);
        }
    }

    /**
     * Same as the remote branch of setImg3, but an empty path loads nothing, even when a fallback
     * is bound.
     */
    @BindingAdapter(value = {"setImg2", "setDefaultImg6"}, requireAll = false)
    public static void setImg2(ImageView imageView, String path, int defaultRes) {
        LogUtil.error("ViewAdapter.java", "setImg2 232\t: ");
        if (!TextUtils.isEmpty(path)) {
            int resId = defaultRes == 0 ? R.mipmap.bg_card2 : defaultRes;
            try {
                Glide.with(imageView)
                        .load("https://media.example/" + path)
                        .placeholder(resId)
                        .error(resId)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
