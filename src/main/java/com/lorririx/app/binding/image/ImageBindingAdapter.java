package com.lorririx.app.binding.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.b;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.load.resource.bitmap.w;
import com.bumptech.glide.request.g;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

public final class ImageBindingAdapter {
    /**
     * With requireAll false, either attribute may be left out, and a missing errorImg arrives as
     * 0.
     */
    @BindingAdapter(value = {"img", "errorImg"}, requireAll = false)
    public static void loadImage(final ImageView imageView, final String imgUrl, final int resId) {
        // A null or empty url falls to the resource branch. If resId is also 0, the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(imgUrl)) {
            // fall back to the default card image when no error image is given
            int holdImg = resId;
            if (holdImg == 0) {
                holdImg = R.mipmap.bg_card2;
            }
            // The url is appended to AppConfig.storageBaseUrl, so imgUrl is a relative path. The
            // ".gif" match is case-sensitive and may fall anywhere in it.
            try {
                w transformation = new w(6);
                //GIF需要处理
                if (imgUrl.contains(".gif")) {
                    b.v(imageView).l()
                            .p1(AppConfig.storageBaseUrl + imgUrl)
                            .I0(holdImg)
                            .j(holdImg)
                            .h(h.a)
                            .a(g.Y0(transformation))
                            .j1(imageView);
                } else {
                    b.v(imageView)
                            .s(AppConfig.storageBaseUrl + imgUrl).I0(holdImg).j(holdImg)
                            .h(h.a)
                            .a(g.Y0(transformation))
                            .j1(imageView);

                }
            } catch (Exception e) {
                // Only exceptions thrown while building the request are caught here.
                e.printStackTrace();
            }
        } else {
            if (resId != 0) {
                w transformation = new w(6);
                b.v(imageView).r(resId).h(h.a).a(g.Y0(transformation)).j1(imageView);
            }
        }
    }

    @BindingAdapter(value = "src")
    public static void setImageSrc(ImageView imageView, int resId) {
        // A resId of 0 is skipped, leaving the current image in place.
        if (resId == 0) {
            return;
        }
        GlideUtils.loadResImage(imageView.getContext(), imageView, resId);
    }

}
