/*
 * Builds the tab strip for a ViewPager from a list of titles, for a MagicIndicator
 * CommonNavigator. getCount sizes the strip from the titles list, and getIndicator supplies a
 * drawable indicator 20dp wide and 6dp tall. getTitleView makes one clickable text view per
 * position and wraps it in a CommonPagerTitleView. Selection callbacks restyle each title, and a
 * click moves the pager to that title's index. The padding fields are public and are read each
 * time a title view is created, so changing them affects only views built afterwards.
 */
package com.lorririx.app.view.maintab;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.lorririx.inquistive.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

public class MainTabIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Custom horizontal padding in px; it is used only when both values are non-zero, and then it
     * applies to every title.
     */
    public int startPadding,endPadding;
    public final List<String> titles;
    /**
     * Left padding of the first title in px; only the two-argument constructor sets it (to 15dp),
     * and the four-argument one leaves it 0.
     */
    public int firstItemPadding;
    public final ViewPager viewPager;

    public MainTabIndicatorAdapter(ViewPager viewPager, List<String> titles) {
        this.viewPager = viewPager;
        this.titles = titles;
        firstItemPadding = SizeUtils.dp2px(15);
    }

    public MainTabIndicatorAdapter(ViewPager viewPager,List<String> titles,int startPadding,int endPadding) {
        this.viewPager = viewPager;
        this.titles = titles;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        DrawablePagerIndicator indicator = new DrawablePagerIndicator(context);
        indicator.setMode(2);
        indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.mipmap.tap_select));
        indicator.setDrawableHeight(SizeUtils.dp2px(6));
        indicator.setDrawableWidth(SizeUtils.dp2px(20));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView titleContainer = new CommonPagerTitleView(context);
        final SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        // Example: with the two-argument constructor both custom paddings are 0, so position 0
        // gets 15dp left and 20dp right, position 1 gets none, and positions 2 and up keep the
        // view's default padding. With the four-argument constructor and one padding at 0,
        // position 0 gets 0 left padding, since firstItemPadding stays 0.
        if (startPadding != 0 && endPadding != 0) {
            titleView.setPadding(startPadding,0,endPadding,0);
        } else if (position == 0) {
            titleView.setPadding(firstItemPadding, 0, SizeUtils.dp2px(20), 0);
        } else if (position == 1) {
            titleView.setPadding(0, 0, 0, 0);
        }
        // titles.get(position) relies on position being below getCount(), which is titles.size().
        titleView.setText(titles.get(position));
        // The starting style is the same as the one onSelected() applies: 16sp, black.
        titleView.setTextSize(16);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager field is final but may be passed in as null, and then clicks do
                // nothing.
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        titleContainer.setContentView(titleView);
        titleContainer.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                // onDeselected() sets normal 14sp gray and onSelected() sets bold 16sp black. onLeave() and onEnter() leave the
                // style as it is.
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                titleView.setTextSize(14);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.gray99));

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setTextSize(16);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.black));

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        return titleContainer;
    }
}
