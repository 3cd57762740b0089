/*
 * Shows a title, an optional "more" label and a grid RecyclerView of image items backed by
 * ItemImageAdapter3. The constructor inflates the shared item layout and wires the "more" click
 * without reading styled attributes, so layout XML cannot change the defaults of 2 columns, 14 dp
 * spacing and a visible "more" label. Callers adjust fields through setters, call setupRecycler to
 * build the grid and adapter, then call setListData. Taps reach onResultListener with the
 * HomeTabContentBean at that position, and "more" taps reach onMoreListener with the label text.
 */
package com.lorririx.app.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorririx.app.bean.HomeTabContentBean;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.impl.ValueCallback2;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.recycle.GridSpacingDecoration;

import java.util.List;

public class ItemImageView3 extends LinearLayout {

    /**
     * Placeholder and proportion only matter when setupRecycler runs; proportion left at 0 gives
     * the adapter an item height of 0.
     */
    public int placeholderImage;
    public float proportion;
    /**
     * These field defaults are the only configuration before the setters, because init does not
     * read the AttributeSet.
     */
    public boolean moreVisible = true;
    public int spanCount = 2;
    public int spacing = 14;

    public Context context;
    public RecyclerView recyclerView;
    public ItemImageAdapter3 adapter;
    public TextView moreView;
    public TextView titleView;

    public ValueCallback2<Object> onMoreListener;
    public ResultCallback<HomeTabContentBean> onResultListener;

    public ItemImageView3(Context context) {
        this(context, null);
    }

    public ItemImageView3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemImageView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemImageView3(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        // The layout is inflated with this view as its root, so the lookups below find the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_item_view1, this);

        titleView = findViewById(R.id.tv_title);
        moreView = findViewById(R.id.tv_more);
        recyclerView = findViewById(R.id.recycler);

        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after construction still
                // works.
                if (onMoreListener != null) {
                    onMoreListener.onValue(moreView.getText().toString());
                }
            }
        });
        // Applies the default once; setMoreVisible does not update the moreVisible field.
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
     * Builds the grid, its decoration and the adapter from the current fields, so setters called
     * afterwards do not resize existing items.
     */
    public void setupRecycler(final int pageType) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        final int spacing2 = SizeUtils.dp2px(spacing);
        recyclerView.addItemDecoration(new GridSpacingDecoration(true, spanCount, spacing2, true));

        // 屏幕宽度减去列间距和内边距后按列数均分
        int itemWidth = (ScreenUtils.getScreenWidth() - spacing2 * (spanCount + 1) - (recyclerView.getPaddingLeft() + recyclerView.getPaddingRight())) / spanCount;

        // Height is width times proportion truncated to int, so 477 with proportion 0.75 gives
        // 357.
        adapter = new ItemImageAdapter3(itemWidth, (int) (itemWidth * proportion), pageType);
        adapter.setPlaceholderImage(placeholderImage);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (onResultListener != null) {
                    // getItem maps the clicked position to the bound HomeTabContentBean.
                    onResultListener.onResult(adapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the adapter's data; the adapter is created only in setupRecycler, so this must be
     * called after it or it throws a NullPointerException.
     */
    public void setListData(List<HomeTabContentBean> list) {
        adapter.setNewInstance(list);
    }

    public void setOnMoreListener(ValueCallback2<Object> onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    public void setOnResultListener(ResultCallback<HomeTabContentBean> onResultListener) {
        this.onResultListener = onResultListener;
    }

}
