/*
 * Stand-in for Banner (com.to.aboomy.banner, zguop/banner, JitPack only, not served by Maven Central): a banner that pages. Each item becomes a
 * page made by the HolderCreator; the pages turn every few seconds while the banner is on screen, and the
 * indicator follows the current page.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> pages = new ArrayList<>();
    private HolderCreator holderCreator;
    private IndicatorView indicator;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // Past the last page the stub turns back to page 0 with a smooth scroll through every
            // page in between, since its item count is the plain page count; the library's banner
            // can loop without end instead.
            if (pages.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), true);
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.update(pages.size(), position);
            }
        });
    }

    public Banner setIndicator(IndicatorView indicator) {
        if (this.indicator != null) removeView(this.indicator);
        this.indicator = indicator;
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        indicator.update(pages.size(), pager.getCurrentItem());
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setPages(List<?> items) {
        pages.clear();
        if (items != null) pages.addAll(items);
        pager.getAdapter().notifyDataSetChanged();
        if (indicator != null) indicator.update(pages.size(), pager.getCurrentItem());
        schedule();
        return this;
    }

    private void schedule() {
        handler.removeCallbacks(turnPage);
        if (isAttachedToWindow() && pages.size() > 1) handler.postDelayed(turnPage, INTERVAL_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(frame) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            if (holderCreator == null) return;
            View page = holderCreator.createView(frame.getContext(), position, pages.get(position));
            frame.addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
