/*
 * Shows an optional title row with a "more" text above a grid of image-and-text items in a
 * RecyclerView. Construction reads styled attributes, inflates the layout and wires the more
 * click. The setters only store values, and setupRecycler turns spanCount, itemWidth, spacing,
 * whProportion and the text and image settings into a grid layout manager, a spacing decoration
 * and an adapter. Settings must therefore be made before setupRecycler, and setListData only after
 * it, because adapter stays null until then. Clicks reach resultListener with the item position
 * and moreListener with the more text.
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
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.impl.MoreClickListener;
import com.lorririx.app.impl.OnResultListener;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.recycle.GridSpacingDecoration;

import java.util.List;

public class ItemImageTxtView extends LinearLayout {
    public RecyclerView recyclerView;
    public TextView titleView,moreView;
    public RelativeLayout titleLayout;
    public ItemImageTxtAdapter adapter;
    public int spanCount;
    public boolean showMore, showTitle;
    /**
     * Held in dp; setupRecycler converts it to pixels with SizeUtils.dp2px.
     */
    public int spacing;
    public Context context;
    public int textSize;
    public int textColor;
    public int imageRound;
    /**
     * Zero means the width is derived from the screen, and setupRecycler then writes the derived
     * value back here.
     */
    public int itemWidth;
    /**
     * Item height is itemWidth multiplied by this value and truncated, so 1.0 gives square images.
     */
    public float whProportion = 1.0f;

    public OnResultListener<Object> resultListener;
    public MoreClickListener<Object> moreListener;
    public ItemImageTxtView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ItemImageTxtView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
    /**
     * Both shorter constructors end here with zero style values, so attributes are read once per
     * instance.
     */
    public ItemImageTxtView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // Each index passed to the getters below must match the attribute order in
        // AppStyleables.ItemImageTxtView. The default values apply when an attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.ItemImageTxtView);
        spanCount = typedArray.getInt(7, 4);
        showTitle = typedArray.getBoolean(3, true);
        showMore = typedArray.getBoolean(5, true);
        // The dimension arrives in pixels and is converted back to dp for storage. For example, at
        // density 3 the 10dp default becomes 30 pixels and then 10 again.
        spacing = SizeUtils.px2dp(typedArray.getDimension(6, SizeUtils.dp2px(10)));
        textSize = typedArray.getInt(2, 14);
        textColor = typedArray.getColor(1, getResources().getColor(R.color.gray66));
        imageRound = typedArray.getInt(0, 10);
        typedArray.recycle();
        this.context = context;
        // Passing this as the root attaches the inflated views to this layout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_item_view1,this);
        titleLayout = findViewById(R.id.rl_title);
        titleView = findViewById(R.id.tv_title);
        moreView = findViewById(R.id.tv_more);
        recyclerView = findViewById(R.id.recycler);
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreListener != null) {
                    // Passes the more view's current text, so setTextMore changes what the
                    // listener receives.
                    moreListener.onMoreClick(moreView.getText().toString());
                }
            }
        });
        // Applies the attribute values; the visibility setters can change them again later.
        setTitleVisible(showTitle);
        setMoreVisible(showMore);

    }

    /**
     * 设置 更多 是否显示
     */
    public void setMoreVisible(boolean visible) {
        moreView.setVisibility(visible?VISIBLE:GONE);
    }
    /**
     * 设置 标题 是否显示
     */
    public void setTitleVisible(boolean visible) {
        titleLayout.setVisibility(visible?VISIBLE:GONE);
    }

    public void setupRecycler() {
        // Reads spanCount at this moment, so calling setSpanCount afterwards does not change the
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context,spanCount));
        final int secSpacing,firstSpacing;
        final int availableWidth;
        // With a fixed itemWidth, the gaps come from the width left over. For example, if ScreenUtils.getScreenWidth()
        // gives 1080, with 4 columns of 200 and no padding: (1080 - 800) / 5 = 56.
        if (itemWidth != 0) {
            // Padding is subtracted because the recycler's content area is narrower than the
            // screen. If the items plus padding are wider than the screen, availableWidth and the
            // gap become negative.
            availableWidth = ScreenUtils.getScreenWidth() - itemWidth * spanCount - (recyclerView.getPaddingLeft() + recyclerView.getPaddingRight());
            secSpacing = (int) ((float) availableWidth / (spanCount + 1));
            recyclerView.addItemDecoration(new GridSpacingDecoration(true,spanCount,secSpacing,true));
            // Height follows whProportion; for example, an itemWidth of 200 with 0.75 gives 150.
            adapter = new ItemImageTxtAdapter(itemWidth,(int)(itemWidth * whProportion));
        }else{
            // Without an itemWidth, the gap is fixed and the width is derived. For example, if
            // ScreenUtils.getScreenWidth() gives 1080, the gap is 30, there are 4 columns and no padding: (1080 - 150) /
            // 4 = 232, with the remainder dropped.
            firstSpacing = SizeUtils.dp2px(spacing);
            recyclerView.addItemDecoration(new GridSpacingDecoration(true,spanCount, firstSpacing, true));
            // spanCount + 1 gaps cover both outer edges and the spaces between columns, matching
            // the decoration added above.
            availableWidth = ScreenUtils.getScreenWidth() - firstSpacing * (spanCount + 1) - (recyclerView.getPaddingLeft() + recyclerView.getPaddingRight());
            // The result is stored in the field, so a later call to setupRecycler takes the
            // fixed-width branch with this value.
            itemWidth = availableWidth / spanCount;
            adapter = new ItemImageTxtAdapter(itemWidth,(int)(itemWidth * whProportion));
        }
        // Text and image settings are copied into the adapter only here, so later setIgvItem*
        // calls do not reach an existing adapter.
        adapter.setTextColor(textColor);
        adapter.setTextSize(textSize);
        adapter.setImageRound(imageRound);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (resultListener != null) {
                    // Only the position is passed, boxed as the result; the item data is not
                    // included.
                    resultListener.onResult(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
    public ItemImageTxtAdapter getItemImageTxtAdapter() {
        return adapter;
    }

    /**
     * 设置item图片的比例
     * @param whProportion 宽和图片的比例
     */
    public void setWhProportion(float whProportion) {
        this.whProportion = whProportion;
    }
    /**
     * 设置item图片圆角
     */
    public void setIgvItemImageRound(int imageRound) {
        this.imageRound = imageRound;
    }

    /**
     * 设置item文字颜色
     */
    public void setIgvItemTextColor(int color) {
        // Takes a color resource id and resolves it immediately, whereas the attribute path stores
        // a color value directly.
        this.textColor = context.getResources().getColor(color);
    }

    /**
     * 设置item文字大小
     */
    public void setIgvItemTextSize(int size) {
        this.textSize = size;
    }


    /**
     * 设置item宽度
     */
    public void setItemWidth(int width) {
        this.itemWidth = width;
    }

    /**
     * 设置数据
     */
    public void setListData(List<DetailBean> list) {
        // Throws NullPointerException if setupRecycler has not run yet, because adapter is still
        // null.
        adapter.setNewInstance(list);
    }

    /**
     * 设置item间隔
     */
    public void setSpacing(int spacing) {
        // Expects dp, since setupRecycler applies dp2px to it, and is used only when itemWidth is
        // zero.
        this.spacing = spacing;
    }

    /**
     * 设置每行能显示的个数
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setTextMore(String more) {
        this.moreView.setText(more);
    }
    public void setTextTitle(String title) {
        this.titleView.setText(title);
    }
    public void setOnResultListener(OnResultListener<Object> resultListener) {
        this.resultListener = resultListener;
    }
    public void setOnMoreListener(MoreClickListener<Object> moreListener) {
        this.moreListener = moreListener;
    }



}
