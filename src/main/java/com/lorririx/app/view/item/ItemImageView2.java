/*
 * Shows a title, an optional "more" label and a grid RecyclerView of image items backed by
 * ItemImageAdapter2. Construction reads three styled attributes, inflates the shared item layout,
 * gives the title row a top margin and wires the "more" click. Callers then set the placeholder,
 * proportion, spacing or span count, call setupRecycler to build the grid and adapter, and only
 * after that call setListData. Clicks leave the view through two callbacks: onMoreListener gets
 * the "more" label text and onResultListener gets the tapped list item.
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lorririx.module_base.recycle.GridSpacingDecoration;

import java.util.List;

public class ItemImageView2 extends LinearLayout {

    /**
     * Placeholder and proportion are read only inside setupRecycler, so their setters must run
     * before it to have any effect; proportion left at 0 gives the adapter an item height of 0.
     */
    public int placeholderImage;
    public float proportion;
    public boolean moreVisible;
    /**
     * Spacing is in dp and converted to pixels in setupRecycler; spanCount is both the column
     * count and the divisor of the width formula, so it must be above zero.
     */
    public int spacing;
    public int spanCount;

    public Context context;
    public RecyclerView recyclerView;
    public ItemImageAdapter2 adapter;
    public TextView moreView;
    public TextView titleView;

    public ValueCallback2<Object> onMoreListener;
    public ResultCallback<ContentLabelItemList> onResultListener;

    public ItemImageView2(Context context) {
        this(context, null);
    }

    public ItemImageView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemImageView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemImageView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Attributes are read by index from the app's styleable array, with defaults of a visible
        // "more" label, 14 dp spacing and 2 columns; the TypedArray is recycled right away because
        // it comes from a shared pool.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.ItemImageView2);
        moreVisible = typedArray.getBoolean(1, true);
        spacing = typedArray.getInt(2, 14);
        spanCount = typedArray.getInt(3, 2);
        typedArray.recycle();

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_item_view1, this);

        RelativeLayout rlTitle = findViewById(R.id.rl_title);
        titleView = findViewById(R.id.tv_title);
        moreView = findViewById(R.id.tv_more);
        recyclerView = findViewById(R.id.recycler);

        // The title row's params are cast to LinearLayout params, so its parent in the inflated
        // layout must be a LinearLayout or this throws ClassCastException.
        LayoutParams lp = (LayoutParams) rlTitle.getLayoutParams();
        lp.setMargins(0, SizeUtils.dp2px(15), 0, 0);
        rlTitle.setLayoutParams(lp);

        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set before or after
                // construction.
                if (onMoreListener != null) {
                    onMoreListener.onValue(moreView.getText().toString());
                }
            }
        });
        // Applies the attribute value once; later calls to setMoreVisible change the view without
        // updating the moreVisible field.
        setMoreVisible(moreVisible);
    }

    public void setMoreVisible(boolean moreVisible) {
        moreView.setVisibility(moreVisible ? VISIBLE : GONE);
    }

    public void setTextTitle(String title) {
        titleView.setText(title);
    }

    public void setTextMore(String more) {
        moreView.setText(more);
    }

    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    /**
     * 比例
     */
    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Builds the grid, its spacing decoration and the adapter from the current fields; leftRight
     * is horizontal space in pixels taken outside this view and is subtracted from the screen
     * width.
     */
    public void setupRecycler(final int pageType, int leftRight, boolean equal) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        final int spacing2 = SizeUtils.dp2px(spacing);
        recyclerView.addItemDecoration(new GridSpacingDecoration(true, spanCount, spacing2, true));

        // 屏幕宽度减去左右边距、列间距和内边距后按列数均分
        int itemWidth = (ScreenUtils.getScreenWidth() - leftRight - spacing2 * (spanCount + 1) - (recyclerView.getPaddingLeft() + recyclerView.getPaddingRight())) / spanCount;

        // Height is width times proportion truncated to int, so 477 with proportion 1.5 gives 715.
        adapter = new ItemImageAdapter2(itemWidth, (int) (itemWidth * proportion), pageType);
        adapter.setPlaceholderImage(placeholderImage);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (onResultListener != null) {
                    onResultListener.onResult(adapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public ItemImageAdapter2 getItemImageAdapter() {
        return adapter;
    }

    /**
     * Replaces the adapter's data with the given list; the adapter exists only after
     * setupRecycler, so calling this earlier throws a NullPointerException.
     */
    public void setListData(List<ContentLabelItemList> list) {
        adapter.setNewInstance(list);
    }

    public void setOnMoreListener(ValueCallback2<Object> onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    public void setOnResultListener(ResultCallback<ContentLabelItemList> onResultListener) {
        this.onResultListener = onResultListener;
    }

}
