/*
 * Opens the picture viewer library's image pager for a list of image URLs or a single one. It uses
 * fixed settings: the page number shown, downloading turned off, and app drawables for loading and
 * failure.
 */
package com.lorririx.app.pics.watcher;

import android.app.Activity;

import com.lorririx.inquistive.R;
import com.superkotlin.pictureviewer.ImagePagerActivity;
import com.superkotlin.pictureviewer.PictureConfig;

import java.util.ArrayList;

public class PictureViewerLauncher {

    /**
     * 启动图片查看器（支持多图）
     *
     * @param activity 上下文
     * @param position 要显示的初始位置
     * @param images   图片 URL 列表
     */
    public static void startPictureViewer(Activity activity, int position, ArrayList<String> images) {
        // position is the index of the first page shown within images.
        ImagePagerActivity.startActivity(activity, new PictureConfig.Builder()
                .setListData(images)
                .setPosition(position)
                .setDownloadPath("hqsj/download")
                .setIsShowNumber(true)
                .needDownload(false)
                .setErrorHolder(R.drawable.load_failed)
                .setPlacrHolder(R.drawable.loading_anim)
                .build());

    }

    /**
     * 启动图片查看器（支持单张图片）
     *
     * @param activity 上下文
     * @param imageUrl 图片 URL
     */
    public static void startSinglePictureViewer(Activity activity, String imageUrl) {
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(imageUrl);
        // A single image becomes a one-element list opened at index 0.
        startPictureViewer(activity, 0, imageList);
    }
}
