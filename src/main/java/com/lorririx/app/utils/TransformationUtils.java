/*
 * Glide ImageViewTarget that shows the loaded bitmap and sets the view's height so the bitmap
 * keeps its aspect ratio at the view's current width.
 */
package com.lorririx.app.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;

    public TransformationUtils(ImageView view) {
        super(view);
        this.target = view;
    }

    /**
     * 重写setResource，控制imageview宽高
     */
    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        //设置target的宽高
        int bw = resource.getWidth();
        int bh = resource.getHeight();
        // The 0.1 factors cancel, so height = bh × viewWidth / bw; a 400×200 bitmap in a 1080-wide
        // view gives 540.
        int targetHeight = (int) (bh * ((float) (target.getWidth() * 0.1) / (float) (bw * 0.1)));
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        lp.height = targetHeight;
        target.setLayoutParams(lp);
    }

}
