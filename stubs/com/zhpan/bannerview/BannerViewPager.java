/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:BannerViewPager / io.github.zhpanvip:bannerviewpager, not served by Maven Central): a banner that pages. A ViewPager2 shows
 * one page per item, turns to the next page every few seconds while its lifecycle is resumed, draws a dot
 * for each page, and reports page clicks.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener clickListener;
    private boolean resumed = true;
    private int indicatorBottom;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = getData().size();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.clickListener = clickListener;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.clickListener = listener;
        if (adapter != null) adapter.clickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                resumed = true;
                schedule();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                resumed = false;
                handler.removeCallbacks(turnPage);
            }
        });
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return registerLifecycleObserver(lifecycle);
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        pager.setPageTransformer(new androidx.viewpager2.widget.MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        // Only the bottom margin is kept and only shifts the dots up; left, top and right are
        // ignored, unlike the real banner, which places its indicator with all four.
        this.indicatorBottom = bottom;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        // Ignores the style, so pages keep the plain one-page layout; the real banner uses it to
        // choose its multi-page layouts.
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        View child = pager.getChildAt(0);
        child.setPadding(revealWidth, 0, revealWidth, 0);
        ((android.view.ViewGroup) child).setClipToPadding(false);
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> list) {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        pager.setAdapter(adapter);
        refreshData(list);
    }

    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        adapter.data.clear();
        if (list != null) adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
        if (pager.getAdapter() == null) pager.setAdapter(adapter);
        invalidate();
        schedule();
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.data;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    private void schedule() {
        handler.removeCallbacks(turnPage);
        if (resumed && isAttachedToWindow() && getData().size() > 1) handler.postDelayed(turnPage, INTERVAL_MS);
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

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getData().size();
        if (count < 2) return;
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = radius * 4;
        float startX = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - radius * 3 - indicatorBottom / 2f;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(startX + i * gap, y, radius, dotPaint);
        }
    }
}
