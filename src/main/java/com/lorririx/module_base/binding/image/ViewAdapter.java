/*
 * Binding adapter that shows a drawable resource in an ImageView and, when an animation resource
 * id is given, attaches that animation with a linear interpolator.
 */
package com.lorririx.module_base.binding.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * @describe: ImageView的绑定适配器
 */
public final class ViewAdapter {

	@BindingAdapter({"setAnimation", "setAnimationId"})
	public static void setAnimation(ImageView imageView, int setAnimation,int setAnimationId) {
		// Both attributes are required; setAnimation is a drawable resource id that is decoded
		// into a full bitmap.
		Bitmap loadingBmp = BitmapFactory.decodeResource(imageView.getResources(), setAnimation);
		//设置图片，再按需设置动画
		Matrix matrix = new Matrix();
		matrix.setScale(1, 1);
		// An identity 1×1 scale with filtering off produces a copy the same size as the source,
		// pixel for pixel.
		Bitmap resizedBitmap = Bitmap.createBitmap(loadingBmp, 0, 0, loadingBmp.getWidth(), loadingBmp.getHeight(), matrix, false);
		imageView.setImageBitmap(resizedBitmap);
		// A value of 0 means no animation. The loaded animation must be a set, or the cast throws
		// ClassCastException.
		if(setAnimationId!=0) {
			AnimationSet operatingAnim = (AnimationSet) AnimationUtils.loadAnimation(imageView.getContext(), setAnimationId);
			imageView.setAnimation(operatingAnim);
			LinearInterpolator interpolator = new LinearInterpolator();
			operatingAnim.setInterpolator(interpolator);
		}
	}

}
