/*
 * Resizes an ImageView's height to match the loaded drawable's aspect ratio at the view's current
 * width, working as a Glide listener attached to a request. When the resource is ready, it
 * switches the view to FIT_XY, sets the layout height and then hands the drawable to the optional
 * callback. Both hooks return false, so Glide still delivers the result or the error drawable to
 * the target.
 */
package com.lorririx.app.pics.glide;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorririx.app.impl.ResultCallback;

public class FitWidthRequestListener implements RequestListener<Drawable> {

    public ImageView imageView;
    /**
     * Optional. It must be set through setCallback before the load finishes, or it is not called.
     */
    public ResultCallback<Drawable> callback;

    public FitWidthRequestListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
        }
        // 按控件可用宽度等比计算控件高度
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // If the view has not been laid out yet, getWidth() is 0, so vw is zero or negative.
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        // Example: a 1080 px wide view with no padding and a 540×300 drawable gives a scale of 2.0
        // and a height of 600. The vertical padding is added back after scaling.
        float scale = (float) vw / (float) resource.getIntrinsicWidth();
        int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
        layoutParams.height = vh;
        imageView.setLayoutParams(layoutParams);
        if (callback != null) {
            callback.onResult(resource);
        }
        return false;
    }

    public void setCallback(ResultCallback<Drawable> callback) {
        this.callback = callback;
    }
}
