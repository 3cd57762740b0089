/*
 * Gathers the app's styleable attribute arrays under one class, so code can reach each custom
 * view's attribute set without importing the resource class of the other package.
 */
package com.lorririx.app;

import com.lorririx.inquistive.R;

/**
 * The attribute sets the app's custom views read by index, from the app's resources.
 */
public final class AppStyleables {
    /**
     * Each field refers to the same int array object as its R.styleable entry, not a copy, so a
     * write to one shows in the other.
     */
    public static final int[] BadgeButton = R.styleable.BadgeButton;
    public static final int[] CloudMusicLoadingView = R.styleable.CloudMusicLoadingView;
    public static final int[] ItemImageTextTagLinerHorizontalView = R.styleable.ItemImageTextTagLinerHorizontalView;
    public static final int[] ItemImageTxtTagView2 = R.styleable.ItemImageTxtTagView2;
    public static final int[] ItemImageTxtView = R.styleable.ItemImageTxtView;
    public static final int[] ItemImageTxtView2 = R.styleable.ItemImageTxtView2;
    public static final int[] ItemImageView2 = R.styleable.ItemImageView2;
    public static final int[] ItemLinerHorizontalView = R.styleable.ItemLinerHorizontalView;
    public static final int[] MaxHeightNestedScrollView = R.styleable.MaxHeightNestedScrollView;
    public static final int[] VoicePlayLineView = R.styleable.VoicePlayLineView;
}
