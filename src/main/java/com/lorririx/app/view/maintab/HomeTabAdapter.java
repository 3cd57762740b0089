package com.lorririx.app.view.maintab;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.HomeTabBean;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

import java.util.List;

/**
 * 首页顶部tab栏
 */
public class HomeTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    /**
     * Held by reference; each position asked for must be below its size.
     */
    public final List<HomeTabBean> homeTabs;
    /**
     * May be null. It is read at tap time, so a listener set after the titles were built still
     * gets the clicks.
     */
    public ResultCallback<Integer> onItemClickListener;

    public HomeTabAdapter(List<HomeTabBean> homeTabs) {
        super();
        this.homeTabs = homeTabs;
    }

    @Override
    public int getCount() {
        return homeTabs.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView pagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_tab_main_item_txt, null);
        TextView titleView = inflate.findViewById(R.id.tv_name);
        ImageView titleIcon = inflate.findViewById(R.id.iv_tab_icon);
        // Only the first tab gets the selected look (gray33, size 18) up front, so it looks
        // selected before any callback runs. The other tabs keep the layout's defaults until
        // onDeselected.
        if (position == 0) {
            titleView.setTextColor(context.getResources().getColor(R.color.gray33));
            titleView.setTextSize(18);
        }
        HomeTabBean tabBean = homeTabs.get(position);
        String icon = tabBean.getIcon();
        String name = tabBean.getName();
        String descriptionStr = tabBean.getDescription();
        // Examples: a name of "VIP" matches, and a name of "Member" with the description "Super
        // Vip zone" also matches, because the description is lower-cased before contains. A name
        // of "vip2" alone does not match.
        if ((!TextUtils.isEmpty(name) && name.equalsIgnoreCase("vip")) || (!TextUtils.isEmpty(descriptionStr) && descriptionStr.toLowerCase().contains("vip"))) {//VIP
            // Changes the size that the layout gave the icon; the icon's scale and bounds settings
            // keep the picture's proportions inside 50x18 dp.
            ViewGroup.LayoutParams layoutParams = titleIcon.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(50);
            layoutParams.height = SizeUtils.dp2px(18);
            titleIcon.setLayoutParams(layoutParams);
            titleIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            titleIcon.setAdjustViewBounds(true);
        }

        // A null or empty icon hides the image view, so only the name is left to show.
        if (TextUtils.isEmpty(icon)) {
            titleIcon.setVisibility(View.GONE);
        } else {
            titleIcon.setVisibility(View.VISIBLE);
            // Any icon containing "http:" or "https:" anywhere is loaded as it is. Otherwise it is
            // treated as a path and appended to AppConfig.storageBaseUrl with no separator added,
            // e.g. base + "img/a.png".
            if (icon.contains("http:") || icon.contains("https:")) {
                GlideUtils.loadImageNoPlaceholder(context, titleIcon, icon);
            } else {
                GlideUtils.loadImageNoPlaceholder(context, titleIcon, AppConfig.storageBaseUrl + icon);
            }
        }
        // A null or empty name hides the text, which leaves an icon-only tab.
        if (TextUtils.isEmpty(name)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(name);
        }
        pagerTitleView.setContentView(inflate);
        // The listener captures name, descriptionStr and icon from this position, so it repeats
        // the VIP test on every callback instead of storing the result.
        pagerTitleView.setOnPagerTitleChangeListener(new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // VIP tabs show only the icon and hide the text in both onSelected and onDeselected, so their look
                // never changes.
                if ((!TextUtils.isEmpty(name) && name.equalsIgnoreCase("vip")) || (!TextUtils.isEmpty(descriptionStr) && descriptionStr.toLowerCase().contains("vip"))) {//VIP
                    titleIcon.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                } else {
                    //恢复
                    if (TextUtils.isEmpty(icon)) {
                        titleIcon.setVisibility(View.GONE);
                    } else {
                        titleIcon.setVisibility(View.VISIBLE);
                    }
                    // A non-VIP tab gets its text visible again and the selected look, size 18 in
                    // gray33.
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setTextColor(context.getResources().getColor(R.color.gray33));
                    titleView.setTextSize(18);
                }

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                if ((!TextUtils.isEmpty(name) && name.equalsIgnoreCase("vip")) || (!TextUtils.isEmpty(descriptionStr) && descriptionStr.toLowerCase().contains("vip"))) {//VIP
                    titleIcon.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                } else {
                    // Only colour and size change here; icon and text visibility are left as onSelected or
                    // the initial setup left them.
                    titleView.setTextColor(context.getResources().getColor(R.color.gray66));
                    // Deselected non-VIP text is 14 in gray66; the selected look is 18 in gray33.
                    titleView.setTextSize(14);
                }
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });

        // The click is set on the outer title view, so it covers both the icon and the text. It
        // only reports the position; the caller decides whether to change pages.
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs every tap at error level, with the tapped position.
                LogUtils.e("点击了第几个index = " + position);
                if (onItemClickListener != null) {
                    onItemClickListener.onResult(position);
                }
            }
        });
        return pagerTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        // The one-argument constructor uses GradientLineIndicator.DEFAULT_COLORS.
        TabLineIndicator indicator = new GradientLineIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
        // 18 dp wide, narrower than the category tabs' 30 dp; height, radius and interpolators
        // match CategoryTabAdapter.
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 18));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    public void setOnItemClickListener(ResultCallback<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
