/*
 * Shows one remote image in a zoomable view. The image name comes from the "img" intent extra and
 * is added to a fixed URL. Glide decodes it to a bitmap.
 */
package com.lorririx.app.model.photo_scale

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.PhotoScaleActivityBinding

class PhotoScaleActivity : BaseActivity<PhotoScaleActivityBinding, PhotoScaleViewModel>() {
    override fun initLyaoutId() = R.layout.photo_scale_activity

    override fun initData() {
        super.initData()
        // With no extras or no "img" key, nothing is loaded and the view stays blank.
        intent.extras?.let {
            if (it.containsKey("img")) {
                Glide.with(binding.imageView)
                    .asBitmap()
                    .load("https://images.example/${it.getString("img")}")
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The whole bitmap is passed in, so the zoom view pans and scales it
                            // in memory.
                            binding.imageView.setImage(ImageSource.bitmap(resource))
                        }
                    })
            }
        }
    }
}
