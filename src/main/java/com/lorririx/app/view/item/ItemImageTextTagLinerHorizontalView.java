/*
 * Titled, horizontally scrolling strip of image-and-text items backed by ItemImageTxtTagAdapter2.
 * initView reads three styled attributes, inflates layout_item_view1 into this view and wires the
 * title, "more" text and RecyclerView. The other setters only store values in fields. setupAdapter
 * reads those fields once to compute the item size and configure a new adapter, so they need to be
 * called before it. setListData then requires that adapter to exist. Item taps send the tapped
 * item to resultListener, and "more" taps send the current "more" text to moreListener.
 */
package com.lorririx.app.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorririx.app.AppStyleables;
import com.lorririx.app.bean.ContentLabelItemList;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.impl.ValueCallback2;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.recycle.UniformSpacingDecoration;

import java.util.List;

/**
 * 带标题 图片文字模式 左右滑动
 */
public class ItemImageTextTagLinerHorizontalView extends LinearLayout {
    /**
     * Null until setupAdapter runs. getItemImageTxtTagAdapter2 returns null before then.
     */
    public ItemImageTxtTagAdapter2 adapter;
    public float textSize = 14.0F;
    /**
     * A colour resource id, not a colour value, because it is passed to setTextColorRes.
     */
    public int textColor = R.color.gray36;

    public boolean showTag = true;
    public boolean gravityCenter = false;
    /**
     * Written by setItemImageRound and passed to adapter.setImageSize. Defaults to 8.
     */
    public int imageSize = 8;
    public RelativeLayout titleLayout;
    public TextView titleView;
    public TextView moreView;
    public RecyclerView recyclerView;
    public Context context;
    public ValueCallback2<Object> moreListener;
    public ResultCallback<Object> resultListener;

    /**
     * Item height divided by item width. Left at 0, items get a height of 0.
     */
    public float proportion;
    /**
     * Items across the screen, used as a divisor in setupAdapter. A fractional value such as 2.5
     * leaves a partial item visible at the edge. Set it before setupAdapter.
     */
    public float spanCount;
    /**
     * Item gap in dp. setupAdapter converts it to pixels.
     */
    public float spacing;
    public int placeholderImage;
    public boolean showTitle;
    public boolean showMore;

    public ItemImageTextTagLinerHorizontalView(Context context) {
        this(context, null);
    }


    public ItemImageTextTagLinerHorizontalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemImageTextTagLinerHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemImageTextTagLinerHorizontalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }


    public final void initView(Context context, AttributeSet attrs) {
        // Indices are positions in the AppStyleables array: 0 is showMore, 2 is showTitle and 1 is
        // spacing. Both flags default to true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.ItemImageTextTagLinerHorizontalView);
        showMore = typedArray.getBoolean(0, true);
        showTitle = typedArray.getBoolean(2, true);
        // getDimension returns pixels, so dividing by density stores dp for the later dp2px calls.
        // The default 14×density px becomes 14 dp.
        spacing = typedArray.getDimension(1, 14.0F * context.getResources().getDisplayMetrics().density) / context.getResources().getDisplayMetrics().density;
        typedArray.recycle();

        this.context = context;
        // Inflated with this view as root, so the layout's children are attached directly to this
        // LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_view1, this);
        titleLayout = (RelativeLayout) view.findViewById(R.id.rl_title);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        moreView = (TextView) view.findViewById(R.id.tv_more);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);

        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onValue(moreView.getText().toString());
                }
            }
        });

        // Applies the attribute flags. setShowTitle and setShowMore can still override them later.
        setShowTitle(showTitle);
        setShowMore(showMore);
    }

    public void setTextTitle(String text) {
        titleView.setText(text);
    }

    public void setTextMore(String text) {
        moreView.setText(text);
    }

    public void setShowTitle(boolean visible) {
        titleLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowMore(boolean visible) {
        moreView.setVisibility(visible ? VISIBLE : GONE);
    }

    public ItemImageTxtTagAdapter2 getItemImageTxtTagAdapter2() {
        return adapter;
    }


    /***
     *
     * @param countMode 获取的计数模式
     * @param mTabTotalMargin tab宽度  总的margin
     */
    public void setupAdapter(int countMode, int mTabTotalMargin) {
        // Each call adds another UniformSpacingDecoration on top of any added earlier, so this is
        // meant to run once per view.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(spacing)));

        // 使用参数获取宽高  recyclerView的margin
        int totalMargin = SizeUtils.dp2px((float) (spacing * Math.ceil(spanCount)));
        int totalPadding = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
        // Example: a 1080 px screen at density 3, spacing 14, spanCount 2.5, mTabTotalMargin 0 and
        // no padding. Here ceil(2.5) = 3, so totalMargin = dp2px(42) = 126, and one more gap adds
        // 42. That gives w = (1080 − 126 − 42) / 2.5 = 364. With proportion 1.3, h = 473.
        int w = (int) ((ScreenUtils.getScreenWidth() - mTabTotalMargin - totalMargin - SizeUtils.dp2px(spacing) - totalPadding) / spanCount);
        int h = (int) (proportion * w);

        // The style fields are copied into the adapter here. Changing them with the setters
        // afterwards does not reach this adapter.
        adapter = new ItemImageTxtTagAdapter2(w, h, countMode);
        adapter.setShowTags(showTag);
        adapter.setCenterText(gravityCenter);
        adapter.setImageSize(imageSize);
        adapter.setPlaceholderRes(placeholderImage);
        adapter.setTextSize(textSize);
        adapter.setTextColorRes(textColor);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (resultListener != null) {
                    // Returns the tapped item of the adapter's current list.
                    resultListener.onResult(adapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setListData(List<ContentLabelItemList> list) {
        // Requires setupAdapter to have run, because adapter is null before that.
        adapter.setNewInstance(list);
    }

    /*** 每行显示的个数*/
    public void setSpanCount(float spanCount) {
        this.spanCount = spanCount;
    }

    /*** item的间距*/
    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }
    /*** 显示tag*/
    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }
    /*** 中间显示*/
    public void setGravityCenter(boolean gravityCenter) {
        this.gravityCenter = gravityCenter;
    }
    /*** item图片圆角大小*/
    public void setItemImageRound(int itemImageRound) {
        this.imageSize = itemImageRound;
    }

    /*** 默认图*/
    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    /*** 条目字体大小*/
    public void setItemTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setItemTextColor(int textColor) {
        this.textColor = textColor;
    }

    /*** h/w*/
    public void setProportion(float proportion) {
        this.proportion = proportion;
    }


    public void setOnMoreListener(ValueCallback2<Object> moreListener) {
        this.moreListener = moreListener;
    }

    public void setOnResultListener(ResultCallback<Object> resultListener) {
        this.resultListener = resultListener;
    }
}
