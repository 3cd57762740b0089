package com.lorririx.app.utils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops an image to a circle.
 */
public class GlideCircleTransform extends CircleCrop {
}
