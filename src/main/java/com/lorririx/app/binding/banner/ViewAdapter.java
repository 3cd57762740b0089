/*
 * Provides a data binding adapter so a bannerRes attribute in a layout fills a Banner with ad
 * pages and a dot indicator.
 */
package com.lorririx.app.binding.banner;

import android.graphics.Color;

import androidx.databinding.BindingAdapter;

import com.lorririx.app.bean.AdBean;
import com.lorririx.app.utils.ImageHolderCreator;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

import java.util.List;

public final class ViewAdapter {

    @BindingAdapter(value = {"bannerRes"})
    public static void setRes(Banner magicIndicator, List<AdBean> res) {
        // A null or empty list leaves the banner as it was.
        if (res == null || res.size() == 0) {
            return;
        }
        // Dots are dark gray, with white for the selected page; the holder creator builds one page
        // per AdBean.
        magicIndicator.setIndicator(new IndicatorView(magicIndicator.getContext())
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE))
                .setHolderCreator(new ImageHolderCreator())
                .setPages(res);

    }
}
