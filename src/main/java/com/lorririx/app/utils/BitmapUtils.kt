/*
 * Static bitmap helpers that decode a comma-prefixed Base64 image, overlay a foreground on the
 * bottom strip of a background, rotate or mirror a bitmap, and write JPEGs to the app's cache or
 * external files directory. The save methods share one pattern: they compress into a
 * FileOutputStream closed by use. They return the absolute path on success, or an empty string
 * when compress returns false or an exception is caught. getCachePath only builds a cache path and
 * writes nothing.
 */
package com.lorririx.app.utils

import com.blankj.utilcode.util.ScreenUtils

import com.blankj.utilcode.util.LogUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Base64
import com.blankj.utilcode.util.ImageUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {

    @JvmStatic
    fun decodeBase64Image(base64Data : String?): Bitmap? {
        // Input must be non-null and contain a comma; only the part after the first comma is
        // decoded, so "header,payload" decodes "payload".
        var base64Array = base64Data!!.split(",")
        val imageBytes = Base64.decode(base64Array[1], Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    @JvmStatic
    fun mergeBitmaps(bgBitmap: Bitmap?, fgBitmap: Bitmap?): Bitmap? {
        if (bgBitmap == null || bgBitmap.isRecycled || fgBitmap == null || fgBitmap.isRecycled) {
            return null
        }

        var bgBitmap = bgBitmap

        var bgWidth = bgBitmap!!.width
        var bgHeight = bgBitmap.height
        var fgWidth = fgBitmap!!.width
        var fgHeight = fgBitmap.height
        var newBitmap: Bitmap? = null
        LogUtils.e("log1 = bgWidth = $bgWidth ; bgHeight = $bgHeight ; fgWidth = $fgWidth ; fgHeight = $fgHeight ; screenWidth = ${ScreenUtils.getScreenWidth()}")
        // Keep only the bottom part of the background, as tall as the foreground
        if (bgHeight > fgHeight) {
            // E.g. background 1080x1920 and foreground 1080x600: the clip starts at y = 1320 and
            // keeps 1080x600. A background no taller than the foreground is used whole.
            bgBitmap =
                ImageUtils.clip(bgBitmap, 0, bgHeight - fgHeight, bgWidth, fgHeight)
        }

        LogUtils.e("log4= bgWidth = ${bgBitmap.width} ; bgHeight = ${bgBitmap.height}")

        val fgRect = Rect(0, 0, fgWidth, fgHeight)
        val bgRect = Rect(0, 0, bgBitmap.width, bgBitmap.height)
        // Canvas needs a mutable bitmap, so drawing goes onto an ARGB_8888 copy and the clipped
        // background itself stays unchanged.
        newBitmap = bgBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(newBitmap)
        // The whole foreground is scaled into the background's rect, so a 720x600 foreground over
        // a 1080x600 strip is stretched 1.5x horizontally.
        canvas.drawBitmap(fgBitmap, fgRect, bgRect, null)

        return newBitmap
    }

    @JvmStatic
    fun getCachePath(context: Context, fileName: String, format: String): String {
        val file = File(context.cacheDir.path, "$fileName.$format")
        val filePath = file.absolutePath
        LogUtils.i("获取缓存目录的路径filePath = $filePath")
        return filePath
    }

    @JvmStatic
    fun saveBitmapToExternal(bitmap: Bitmap, context: Context): String {
        val directory = context.getExternalFilesDir("temp")
        // The millisecond timestamp gives each call a new file name; JPEG quality is fixed at 80.
        val file = File(directory, "temp_${System.currentTimeMillis()}.jpg")

        try {
            FileOutputStream(file).use { fos ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) return ""
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

        return file.absolutePath
    }


    @JvmStatic
    fun saveBitmapToCache(fileName: String, bitmap: Bitmap?, context: Context): String {
        return saveBitmapToCacheWithQuality(fileName, bitmap, context, 100)
    }

    @JvmStatic
    fun saveBitmapToCacheWithQuality(
        fileName: String,
        bitmap: Bitmap?,
        context: Context,
        quality: Int
    ): String {
        var filePath = ""

        if (bitmap == null) {
            return filePath
        }

        // The name is fixed to fileName.jpg, so saving under the same name again overwrites the
        // earlier file.
        var file = File(context.cacheDir.path, "$fileName.jpg")
        try {
            // A return inside use still closes the stream; a false from compress ends with the
            // empty path.
            FileOutputStream(file).use { fos ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) return filePath
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return filePath
        }

        filePath = file.absolutePath


        LogUtils.e("保存到缓存目录的路径filePath = $filePath ； quality = $quality")

        return filePath
    }

    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        // If degrees is 0 or negative, return the original bitmap
        if (degrees <= 0) {
            return bitmap
        }

        // The matrix result is sized to the rotated bounds, e.g. 400x300 turned 90 degrees becomes
        // 300x400. On any exception the input bitmap is returned, so callers cannot tell that
        // rotation was skipped.
        return try {
            // Create a matrix for the rotation
            val matrix = Matrix()
            // Set the rotation angle
            matrix.postRotate(degrees)
            // Create and return a new bitmap with the rotation applied
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            // Handle any potential errors by returning the original bitmap
            e.printStackTrace()
            bitmap
        }
    }

    fun flipHorizontal(bmp: Bitmap): Bitmap {
        val w = bmp.width
        val h = bmp.height

        val matrix = Matrix()
        matrix.postScale(-1f, 1f) // 水平翻转

        // Scaling x by -1 mirrors the image; createBitmap shifts the result back into view, so the
        // output keeps w by h.
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true)
    }

}
