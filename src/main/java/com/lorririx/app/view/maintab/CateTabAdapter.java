/*
 * Supplies a tab navigator with one text title per category and a solid line indicator. getCount
 * reports the size of the list, and getTitleView builds the title for one position. That title is
 * a colour-transition text view wrapped in a CommonPagerTitleView. Its change listener switches
 * the style between the selected and the normal look, and tapping the text moves the given
 * ViewPager to the same position. getIndicator builds a rounded line of fixed size with an
 * accelerating start and a decelerating end.
 */
package com.lorririx.app.view.maintab;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.bean.CateClassBean;
import com.lorririx.inquistive.R;

import java.util.List;

public class CateTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    /**
     * Held by reference and read on every getCount and getTitleView call. It must not be null, and
     * each position asked for must be below its size, or get throws.
     */
    public final List<CateClassBean> cateClasses;
    /**
     * May be null; taps on a title then do nothing instead of switching pages.
     */
    public final ViewPager viewPager;

    public CateTabAdapter(List<CateClassBean> cateClasses, ViewPager viewPager) {
        super();
        this.cateClasses = cateClasses;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return cateClasses.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView pagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context);
        // The inner view holds the text and the click listener, while the outer
        // CommonPagerTitleView takes the selection callbacks. The colour this view would animate
        // is overridden by the explicit setTextColor calls in the listener.
        final net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        titleView.setText(cateClasses.get(position).getName());
        // Size 14 and gray33 here are the same values onDeselected sets, so a title that has never
        // been selected already has the normal look.
        titleView.setTextSize(14);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.gray33));
        // The position is captured when the view is built, so each title always targets the page
        // with its own index, e.g. the third title calls setCurrentItem(2).
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        // Making the text view the content lets the listener below restyle the same view that the
        // user sees and taps.
        pagerTitleView.setContentView(titleView);
        pagerTitleView.setOnPagerTitleChangeListener(new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // onSelected and onDeselected set opposite looks: bold, 17 and yellowffd3 here versus normal, 14 and
                // gray33 in onDeselected. The values in onDeselected match the initial style set above, so both stay in
                // step.
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setTextSize(17f);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.yellowffd3));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                titleView.setTextSize(14f);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.gray33));
            }

            // onLeave and onEnter are empty, so the style flips all at once on selection and does
            // not follow the swipe fraction.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        return pagerTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        // Both colour stops are the same, so the gradient fill draws a single flat colour across
        // the line.
        TabLineIndicator indicator = new GradientLineIndicator(context, new int[]{0xFFFFD300, 0xFFFFD300});
        indicator.setMode(2);
        // Sizes are given in dp and converted to pixels: 4 high, 30 wide and a corner radius of 3.
        // On a screen with density 2 this gives about 8, 60 and 6 pixels.
        indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 30));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3));
        // The line's start edge accelerates and its end edge decelerates with factor 2.0 as it
        // moves between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }
}
