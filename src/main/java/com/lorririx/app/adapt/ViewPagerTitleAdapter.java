/*
 * Supplies a MagicIndicator CommonNavigator with the tab strip for a ViewPager: one title view for
 * each entry in titles, plus a single gradient line indicator. Each title is a
 * ColorTransitionPagerTitleView inside a CommonPagerTitleView, and clicking it moves the ViewPager
 * to that title's position. Text size and horizontal padding are set at construction and used for
 * every title view built later.
 */
package com.lorririx.app.adapt;

import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.view.maintab.GradientLineIndicator;
import com.lorririx.app.view.maintab.TabLineIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

public class ViewPagerTitleAdapter extends CommonNavigatorAdapter {

    public final ViewPager viewPager;
    public final List<String> titles;
    public final float textSize;
    /**
     * Horizontal padding in pixels on each side of every title. It is 16 dp converted by
     * SizeUtils, or 0 when the constructor flag is false, and getTitleView reads it each time it
     * builds a view.
     */
    public int padding;

    public ViewPagerTitleAdapter(ViewPager viewPager, List<String> titles, float textSize, boolean isFirstBoldText) {
        this.viewPager = viewPager;
        this.titles = titles;
        this.textSize = textSize;
        // horizontal padding of each title is only applied when the flag is set
        if (isFirstBoldText) {
            padding = SizeUtils.dp2px(16F);
        }
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so getTitleView() is only asked for positions inside that list.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        TabLineIndicator indicator = new GradientLineIndicator(context);
        indicator.setMode(1);
        indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
        indicator.setLineWidth(UIUtil.dip2px(context, 25.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView titleContainer = new CommonPagerTitleView(context);
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setPadding(padding, 0, padding, 0);

        titleView.setText(titles.get(position));
        // setTextSize(float) on a TextView takes scaled pixels, so textSize is in sp.
        titleView.setTextSize(textSize);
        titleView.setNormalColor(Color.parseColor("#000000"));
        titleView.setSelectedColor(Color.parseColor("#000000"));
        // The listener captures position, so each title moves the pager to its own page. A click
        // does nothing when the adapter was built with a null ViewPager.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        titleContainer.setContentView(titleView);
        return titleContainer;
    }
}
