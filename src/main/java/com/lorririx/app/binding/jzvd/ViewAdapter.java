/*
 * Data-binding adapters that pass a URL and title, a JZDataSource, or a cover image to the custom
 * video players. The URL adapters start playback right after setUp, and the cover is fetched with
 * Glide into the player's thumbnail view.
 */
package com.lorririx.app.binding.jzvd;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.lorririx.app.view.MyPlayer;
import com.lorririx.app.view.MyPlayer2;

public class ViewAdapter {

    /**
     * requireAll defaults to true, so url and title must both be bound; an empty url skips setup
     * and playback.
     */
    @BindingAdapter(value = {"setVideoUp", "setVideoTitle"})
    public static void setUp(final MyPlayer myPlayer, String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            myPlayer.setUp(url, title, 1);
            myPlayer.startVideo();
        }
    }

    @BindingAdapter(value = {"setVideo2Up", "setVideo2Title"})
    public static void set2Up(final MyPlayer2 myPlayer, String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            myPlayer.setUp(url, title, 1);
            myPlayer.startVideo();
        }
    }

    @BindingAdapter(value = {"setDataSource"})
    public static void setUp(final MyPlayer myPlayer, JZDataSource dataSource) {
        myPlayer.setUp(dataSource, 1);
    }

    @BindingAdapter(value = {"setCover"})
    public static void setCover(final MyPlayer myPlayer, String cover) {
        Glide.with(myPlayer.thumbImageView).load("https://media.example/" + cover).into(myPlayer.thumbImageView);
    }
}
