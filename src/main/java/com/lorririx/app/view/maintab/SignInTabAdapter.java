/*
 * Builds sign-in tabs from plain strings, marking the chosen tab with a tap_select drawable below
 * the text. Every title starts in gray33 with that drawable set, and the text size is left to the
 * layout. The listener sets 17/gray33 with the drawable for the selected tab, and 14/gray66 with
 * no drawable for the others. A tap passes the text view and the position to onClickListener. No
 * indicator line is drawn.
 */
package com.lorririx.app.view.maintab;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorririx.app.utils.TextViewHelper;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.OnViewClickListener;

import java.util.List;

public class SignInTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    /**
     * Held by reference; each position asked for must be below its size.
     */
    public final List<String> titles;
    /**
     * May be null, in which case taps do nothing; it is read at tap time.
     */
    public OnViewClickListener<Integer> onClickListener;

    public SignInTabAdapter(List<String> titles) {
        super();
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView pagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sign_in_tab, null);
        TextView titleView = inflate.findViewById(R.id.tvTitle);
        titleView.setText(this.titles.get(position));
        // Every title starts with the selected colour and drawable, so tabs look selected until
        // onDeselected clears them.
        titleView.setTextColor(ContextCompat.getColor(context, R.color.gray33));
        TextViewHelper.setCompoundDrawable(titleView, Gravity.BOTTOM, R.mipmap.tap_select);
        pagerTitleView.setContentView(inflate);
        pagerTitleView.setOnPagerTitleChangeListener(new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The selected size of 17 differs from the deselected 14, so titles change width
                // when the selection moves.
                titleView.setTextSize(17);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.gray33));
                TextViewHelper.setCompoundDrawable(titleView, Gravity.BOTTOM, R.mipmap.tap_select);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Removes the drawable that marks the selection from this title.
                titleView.setTextSize(14);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.gray66));
                TextViewHelper.clearCompoundDrawables(titleView);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });

        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Passes the inner text view, not the clicked outer view, together with the
                    // captured position.
                    onClickListener.onClickView(titleView, position);
                }
            }
        });
        return pagerTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        // Returns no indicator; the bottom drawable on the selected title marks the selection
        // instead.
        return null;
    }

    public void setOnClickListener(OnViewClickListener<Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }
}
