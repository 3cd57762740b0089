/*
 * Produces Glide pool bitmaps with per-corner rounded content and an optional stroked border.
 * createRoundedBitmap builds two path drawers and hands them to drawRoundedBitmap. That method
 * first converts the input to ARGB_8888, or keeps RGBA_F16, through ensureSafeConfig, then paints
 * it with a shader onto a cleared pool bitmap of the same size. Canvas work happens under
 * bitmapLock, which is a real ReentrantLock only when Build.MODEL is in unsafeBitmapModels and a
 * do-nothing lock everywhere else.
 */
package com.lorririx.app.pics.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

object RoundedBitmapUtils {
    private val defaultPaint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val bitmapLock: Lock

    /*
     * Device models on which bitmap drawing has to be serialized with a real lock.
     */
    private val unsafeBitmapModels: Set<String> = HashSet(
        listOf(
            "XT1085", "XT1092", "XT1093", "XT1094",
            "XT1095", "XT1096", "XT1097", "XT1098", "XT1031", "XT1028", "XT937C", "XT1032", "XT1008", "XT1033",
            "XT1035", "XT1034", "XT939G", "XT1039", "XT1040", "XT1042", "XT1045", "XT1063", "XT1064", "XT1068",
            "XT1069", "XT1072", "XT1077", "XT1078", "XT1079"
        )
    )

    /**
     * Object initializers run in the order they are written, so unsafeBitmapModels must stay above
     * this block or it would still be null here.
     */
    init {
        bitmapLock = if (unsafeBitmapModels.contains(Build.MODEL)) ReentrantLock() else NoOpLock()
    }

    private val maskPaint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
        setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
    }

    /**
     * The content clip uses each corner radius plus 4 and fills the whole bitmap. The border uses
     * the radii exactly as given on a rect inset by half the border width, e.g. topLeft 10 gives a
     * content corner of 14 and a border corner of 10.
     */
    @JvmStatic
    fun createRoundedBitmap(
        pool: BitmapPool,
        inBitmap: Bitmap,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
        borderWidth: Float,
        @ColorInt borderColor: Int
    ): Bitmap {
        return drawRoundedBitmap(pool, inBitmap, borderWidth, borderColor, object : ContentDrawer {
            override fun draw(canvas: Canvas?, paint: Paint?, dstRectF: RectF?) {
                val path = Path()
                if (dstRectF != null) {
                    // addRoundRect takes eight values as x/y radius pairs, clockwise from
                    // top-left, so each corner's value is repeated to make a circular arc.
                    path.addRoundRect(
                        dstRectF,
                        floatArrayOf(
                            topLeft + 4,
                            topLeft + 4,
                            topRight + 4,
                            topRight + 4,
                            bottomRight + 4,
                            bottomRight + 4,
                            bottomLeft + 4,
                            bottomLeft + 4
                        ),
                        Path.Direction.CW
                    )
                }
                if (paint != null && canvas != null) {
                    canvas.drawPath(path, paint)
                }
            }
        }, object : BorderDrawer {
            override fun draw(canvas: Canvas?, paint: Paint?, rectF: RectF?) {
                val path = Path()
                if (rectF != null) {
                    path.addRoundRect(
                        rectF, floatArrayOf(
                            topLeft, topLeft, topRight, topRight,
                            bottomRight, bottomRight, bottomLeft, bottomLeft
                        ), Path.Direction.CW
                    )
                }
                if (paint != null && canvas != null) {
                    canvas.drawPath(path, paint)
                }
            }

        })
    }

    /**
     * Detaching the bitmap leaves the canvas holding no reference to the result once drawing is
     * over.
     */
    fun releaseCanvas(canvas: Canvas) {
        canvas.setBitmap(null)
    }

    /**
     * Returns the input itself when its config is already safe. Otherwise it returns a pooled
     * copy, e.g. an RGB_565 input becomes an ARGB_8888 copy, and the caller must put that copy
     * back into the pool.
     */
    fun ensureSafeConfig(
        pool: BitmapPool,
        maybeAlphaSafe: Bitmap
    ): Bitmap {
        val safeConfig = getSafeConfig(maybeAlphaSafe)
        if (safeConfig == maybeAlphaSafe.config) {
            return maybeAlphaSafe
        }
        val result = pool.get(maybeAlphaSafe.width, maybeAlphaSafe.height, safeConfig)
        val canvas = Canvas(result)
        canvas.drawBitmap(maybeAlphaSafe, 0f, 0f, null)
        return result
    }

    fun getSafeConfig(inBitmap: Bitmap): Bitmap.Config {
        // RGBA_F16 is kept only on API 26 and above; every other config maps to ARGB_8888.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16 == inBitmap.config) {
            Bitmap.Config.RGBA_F16 // Handle F16 bitmaps
        } else {
            Bitmap.Config.ARGB_8888
        }
    }

    fun drawRoundedBitmap(
        pool: BitmapPool,
        toTransform: Bitmap,
        borderWidth: Float,
        @ColorInt borderColor: Int,
        contentDrawer: ContentDrawer,
        borderDrawer: BorderDrawer
    ): Bitmap {
        // A stroke is centered on its path, so insetting by half the width keeps it inside the
        // bitmap, e.g. width 4 on 100×100 strokes the rect 2..98.
        val shrink: Float = borderWidth / 2
        val config = getSafeConfig(toTransform)
        val safeToTransform = ensureSafeConfig(pool, toTransform)
        // The output keeps the source's size rather than a target size, so the shader maps pixels
        // 1:1 from the origin.
        val result = pool.get(safeToTransform.width, safeToTransform.height, config)
        // The area outside the rounded corners must stay transparent, so alpha is forced on even
        // when the pool hands back an opaque bitmap.
        result.setHasAlpha(true)
        val shader = BitmapShader(safeToTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint()
        paint.setAntiAlias(true)
        paint.setShader(shader)
        val dstRectF = RectF(0f, 0f, result.getWidth().toFloat(), result.getHeight().toFloat())
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.setColor(borderColor)
        borderPaint.setStyle(Paint.Style.STROKE)
        borderPaint.setStrokeWidth(borderWidth)
        borderPaint.setAntiAlias(true)
        val rectF = RectF(shrink, shrink, result.getWidth() - shrink, result.getHeight() - shrink)
        val canvas: Canvas
        bitmapLock.lock()
        try {
            canvas = Canvas(result)
            // Pooled bitmaps can still hold old pixels, so they are cleared to transparent before
            // drawing.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            contentDrawer.draw(canvas, paint, dstRectF)
            // The border is drawn after the content so that it sits on top of the image edge.
            borderDrawer.draw(canvas, borderPaint, rectF)
            releaseCanvas(canvas)
        } finally {
            bitmapLock.unlock()
        }
        // This is a reference check, so only a copy made by ensureSafeConfig is returned to the
        // pool; the caller's bitmap is left alone.
        if (safeToTransform != toTransform) {
            pool.put(safeToTransform)
        }
        return result
    }

    interface ContentDrawer {
        fun draw(canvas: Canvas?, paint: Paint?, dstRectF: RectF?)
    }

    interface BorderDrawer {
        fun draw(canvas: Canvas?, paint: Paint?, rectF: RectF?)
    }

    /**
     * Lets drawRoundedBitmap call lock and unlock the same way on every device; both tryLock forms
     * report success at once.
     */
    internal class NoOpLock : Lock {
        override fun lock() {
            // do nothing
        }

        override fun lockInterruptibly() {
            // do nothing
        }

        override fun tryLock(): Boolean {
            return true
        }

        override fun tryLock(time: Long, unit: TimeUnit): Boolean {
            return true
        }

        override fun unlock() {
            // do nothing
        }

        override fun newCondition(): Condition {
            throw UnsupportedOperationException("Should not be called")
        }
    }
}
