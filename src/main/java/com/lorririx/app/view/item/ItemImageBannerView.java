/*
 * Compound view that inflates item_image_banner into itself (title row, "more" text and
 * BannerViewPager) to show one home-tab section as a carousel. applyBannerStyle sets the pager's
 * corner outline, height, page style and BannerImageAdapter, and then creates it. setBannerList
 * and setBannerContent store the section and replace the pager data. A page tap takes the current
 * item from the pager and passes it, with the stored section and position, to JumpRouter. A tap on
 * "more" sends an empty string to moreListener.
 */
package com.lorririx.app.view.item;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.ContentLabelItemList;
import com.lorririx.app.bean.HomeTabContentBean;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.impl.ValueCallback2;
import com.lorririx.app.mvvm.other.JumpRouter;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.app.view.RoundCornerOutlineProvider;
import com.lorririx.inquistive.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class ItemImageBannerView extends RelativeLayout {
    public RelativeLayout titleLayout;
    public TextView titleView;
    public TextView moreView;
    public BannerViewPager bannerPager;
    /**
     * Null means taps on the "more" text do nothing.
     */
    public ValueCallback2<Object> moreListener;
    public ResultCallback<Object> resultListener;
    /**
     * The section most recently given to setBannerList or setBannerContent. Page taps are ignored
     * while it is null.
     */
    public HomeTabContentBean bannerData;

    public ItemImageBannerView(Context context) {
        this(context, null);
    }

    public ItemImageBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemImageBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemImageBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Inflated without a parent, so the layout_* attributes on the XML root are not applied.
        // The addView call below attaches it with default params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_banner, null);
        titleLayout = view.findViewById(R.id.rl_title);
        titleView = view.findViewById(R.id.tv_title);
        moreView = view.findViewById(R.id.tv_more);
        bannerPager = view.findViewById(R.id.bannerViewPager);

        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onValue("");
                }
            }
        });

        addView(view);
    }

    public void setTextTitle(String text) {
        titleView.setText(text);
    }

    /**
     * Always uses the content-label list, the same as setBannerContent with countMode 6.
     */
    public void setBannerList(HomeTabContentBean homeTabContentBean) {
        bannerData = homeTabContentBean;
        bannerPager.refreshData(homeTabContentBean.getContentLabelItemList());
    }

    /***
     * @param countMode 为6时使用内容标签列表，否则使用IP明星列表
     */
    public void setBannerContent(HomeTabContentBean bannerData, int countMode) {
        this.bannerData = bannerData;
        if (countMode == 6) {
            bannerPager.refreshData(bannerData.getContentLabelItemList());
        } else {
            bannerPager.refreshData(bannerData.getIpStarItemVOList());
        }
    }

    /**
     * isStyle6 selects the style with visible neighbouring pages. dp is the corner radius for both
     * the pager outline and each page's adapter.
     */
    public void applyBannerStyle(boolean isStyle6, int dp) {
        // 圆角
        RoundCornerOutlineProvider.Companion.apply(bannerPager, dp);
        // Usable width is the screen width less 30 dp. Example: a 1080 px screen at density 3
        // gives 1080 − 90 = 990 px.
        int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F);
        // With 990 px, style 6 heights are 990×0.46×0.5 = 227 px or 990×0.67×0.5 = 331 px.
        // Otherwise they are 990×0.37 = 366 px or 990×0.46 = 455 px, truncated by the int cast.
        // The larger factor is chosen when apiBaseUrl contains "hqsj-api".
        if (isStyle6) {
            if (!AppConfig.apiBaseUrl.contains("hqsj-api")) {
                AppUtils.setHeight(bannerPager, (int) (screenWidth * 0.46 * 0.5));
            } else {
                AppUtils.setHeight(bannerPager, (int) (screenWidth * 0.67 * 0.5));
            }
            // Style 6 sets a 16 dp gap between pages, a 100 dp reveal of neighbouring pages, page
            // style 8, and an indicator raised 20 dp from the bottom.
            bannerPager.setPageMargin(SizeUtils.dp2px(16.0F)).setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(20.0F)).setPageStyle(8).setRevealWidth(SizeUtils.dp2px(100.0F));
        } else {
            if (!AppConfig.apiBaseUrl.contains("hqsj-api")) {
                AppUtils.setHeight(bannerPager, (int) (screenWidth * 0.37));
            } else {
                AppUtils.setHeight(bannerPager, (int) (screenWidth * 0.46));
            }
        }

        // The click listener and adapter are chained before create(), which builds the pager from
        // this configuration.
        bannerPager.setOnPageClickListener((view, position) -> onBannerClick(view, position))
                .setAdapter(new BannerImageAdapter(dp))
                .create();
    }

    /**
     * Any exception from the lookup or the jump is caught and printed, so a failed tap has no
     * visible effect. Examples are an index outside the pager data, or a Context that is not an
     * Activity failing the cast.
     */
    private void onBannerClick(View view, int position) {
        LogUtils.e("1111点击了position = " + position);
        try {
            if (bannerData == null) return;
            List<ContentLabelItemList> dataList = bannerPager.getData();
            ContentLabelItemList tabContentBean = dataList.get(position);
            JumpRouter.jumpFromHomeTab((Activity) getContext(), bannerData, tabContentBean, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitleVisible(boolean visible) {
    }

    public void setMoreTitle(String text) {
        moreView.setText(text);
    }

    public void setOnMoreListener(ValueCallback2<Object> moreListener) {
        this.moreListener = moreListener;
    }

    public void setOnResultListener(ResultCallback<Object> resultListener) {
        this.resultListener = resultListener;
    }
}
