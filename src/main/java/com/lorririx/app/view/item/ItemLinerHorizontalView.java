/*
 * Shows a title, an optional "more" label and a horizontally scrolling row of image-and-text cards
 * from ItemImageTxtTagAdapter, sized so that a fractional number of cards, 2.5 by default, fits
 * the screen width. Construction reads the "more" visibility, title text and a title width from
 * styled attributes, inflates the shared item layout and applies visibility and title. Callers may
 * change the cover type and item count, must call setupRecycler before setListData, and receive
 * taps through onResultListener with the DetailBean and onMoreListener with the label text.
 */
package com.lorririx.app.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.impl.ValueCallback2;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.recycle.UniformSpacingDecoration;

import java.util.List;

public class ItemLinerHorizontalView extends LinearLayout {

    /**
     * Number of cards that fit across the screen, where 2.5 means two full cards and half of a
     * third; it divides the width, so it must be above zero.
     */
    public float itemCount = 2.5f;
    public int uiImageCoverType = 0;
    public boolean moreVisible;
    public String titleText;
    /**
     * Pixel dimension from the attributes, default 0, subtracted from the screen width when sizing
     * cards.
     */
    public float titleWidth;

    public Context context;
    public RecyclerView recyclerView;
    public ItemImageTxtTagAdapter adapter;
    public TextView moreView;
    public TextView titleView;

    public ValueCallback2<Object> onMoreListener;
    public ResultCallback<DetailBean> onResultListener;

    public ItemLinerHorizontalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLinerHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemLinerHorizontalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Attributes are read by index; "more" defaults to visible and title width to 0, while the
        // title is null when its attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.ItemLinerHorizontalView);
        moreVisible = typedArray.getBoolean(0, true);
        titleText = typedArray.getString(2);
        titleWidth = typedArray.getDimension(1, 0);
        typedArray.recycle();

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_item_view1, this);

        titleView = findViewById(R.id.tv_title);
        moreView = findViewById(R.id.tv_more);
        recyclerView = findViewById(R.id.recycler);

        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMoreListener != null) {
                    onMoreListener.onValue(moreView.getText().toString());
                }
            }
        });
        setMoreVisible(moreVisible);
        // The title comes only from the attribute here; callers can overwrite it with
        // setTextTitle.
        setTextTitle(titleText);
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

    public void setUiImageCoverType(int uiImageCoverType) {
        this.uiImageCoverType = uiImageCoverType;
    }

    public void setItemCount(float itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Uses a fixed 14 dp gap between cards, while the width estimate below reserves
     * ceil(itemCount) such gaps.
     */
    public void setupRecycler(final int pageType) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(14)));

        // 屏幕宽度减去间距和边距后按可见条目数均分
        int spacing2 = SizeUtils.dp2px((float) (Math.ceil(itemCount) * 14));
        int itemWidth = (int) ((ScreenUtils.getScreenWidth() - spacing2 - (titleWidth + recyclerView.getPaddingLeft() + recyclerView.getPaddingRight())) / itemCount);

        // Card height is 1.2 times the width, so 381 gives 457 after truncation.
        adapter = new ItemImageTxtTagAdapter(itemWidth, (int) (itemWidth * 1.2), pageType);
        // The cover type reaches the adapter only here, so setUiImageCoverType must be called
        // before setupRecycler.
        adapter.setCoverType(uiImageCoverType);
        adapter.setImageSize(8);
        adapter.setPlaceholderRes(R.mipmap.icon_style5);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (onResultListener != null) {
                    // getItem maps the clicked position to the bound DetailBean.
                    onResultListener.onResult(adapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The adapter exists only after setupRecycler, so calling this earlier throws a
     * NullPointerException.
     */
    public void setListData(List<DetailBean> list) {
        adapter.setNewInstance(list);
    }

    public void setOnMoreListener(ValueCallback2<Object> onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    public void setOnResultListener(ResultCallback<DetailBean> onResultListener) {
        this.onResultListener = onResultListener;
    }

}
