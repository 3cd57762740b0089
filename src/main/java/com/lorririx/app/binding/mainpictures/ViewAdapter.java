/*
 * Data-binding adapters that pass a string array of images and an animation start flag straight to
 * MainPicturesView, with no checks.
 */
package com.lorririx.app.binding.mainpictures;

import androidx.databinding.BindingAdapter;

import com.lorririx.app.view.MainPicturesView;

public class ViewAdapter {
    @BindingAdapter({"setImages"})
    public static void setImages(MainPicturesView mainPicturesView, String[] imagesId) {
        mainPicturesView.setImages(imagesId);
    }

    @BindingAdapter({"setAmin"})
    public static void setAmin(MainPicturesView mainPicturesView, boolean isStart) {
        mainPicturesView.setAnim(isStart);
    }

}
