/*
 * Builds the shop page's top tabs as text labels from the category names, with no indicator line.
 * Each title is inflated from item_shop_tab. When fullWidth is set, the text view is stretched to
 * the width of its parent. The selection callbacks swap the text colour and the background
 * drawable between two states. Taps are reported as the position through onItemClickListener.
 */
package com.lorririx.app.view.maintab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.bean.CateClassBean;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.inquistive.R;

import java.util.List;

/**
 * 商城顶部tab栏
 */
public class ShopTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    /**
     * Held by reference; each position asked for must be below its size.
     */
    public final List<CateClassBean> cateClasses;
    /**
     * Fixed at construction and applied to every title built afterwards.
     */
    public final boolean fullWidth;
    /**
     * May be null, which makes taps do nothing but log; it is read at tap time.
     */
    public ResultCallback<Integer> onItemClickListener;

    public ShopTabAdapter(List<CateClassBean> cateClasses) {
        // Defaults to false, which keeps the text view's layout size as the layout file gives it.
        this(cateClasses,false);
    }

    public ShopTabAdapter(List<CateClassBean> cateClasses,boolean fullWidth) {
        super();
        this.cateClasses = cateClasses;
        this.fullWidth = fullWidth;
    }

    @Override
    public int getCount() {
        return cateClasses.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView pagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shop_tab, null);
        TextView titleView = inflate.findViewById(R.id.tvTitle);
        if(fullWidth){
            // The cast requires the text view's parent in item_shop_tab to be a RelativeLayout;
            // any other parent would throw ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleView.setLayoutParams(layoutParams);
        }
        // Only the name is shown; no other field of the category is used.
        titleView.setText(cateClasses.get(position).getName());
        pagerTitleView.setContentView(inflate);
        pagerTitleView.setOnPagerTitleChangeListener(new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // onSelected and onDeselected swap both text colour and background: white on shape_lock_btn versus
                // black on shape_init_bg. Nothing is set before either runs, so a fresh title
                // keeps the layout's own look.
                titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
                titleView.setBackgroundResource(R.drawable.shape_lock_btn);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
                titleView.setBackgroundResource(R.drawable.shape_init_bg);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // The click is set on the outer title view and only reports the position; it does not
        // change the page itself.
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // No indicator is supplied, so selection is shown only by the text colour and background
        // that the title listener swaps.
        return null;
    }

    public void setOnItemClickListener(ResultCallback<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
