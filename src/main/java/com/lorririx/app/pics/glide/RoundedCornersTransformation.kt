package com.lorririx.app.pics.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆角矩形，不适用border,diskCache 属性
 */
class RoundedCornersTransformation(val radius: Int) : BitmapTransformation() {

    /**
     * Applies centerCrop at outWidth×outHeight first, then rounds that result's corners by radius pixels.
     */
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val result: Bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // Rounding after the crop makes the radius count in output pixels, e.g. radius 20 on a
        // 200×200 result gives 20-pixel corners whatever the source size.
        return TransformationUtils.roundedCorners(pool, result, radius)
    }

    /**
     * Nothing is written into messageDigest, so this transformation adds no bytes, including its
     * radius, to Glide's cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
