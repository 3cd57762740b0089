/*
 * The same titled grid section, but backed by ItemImageTxtAdapter2, with more styling read from
 * attributes: column count, title and more visibility, spacing, text size and color, and image
 * corner radius. initView reads those attributes, inflates layout_item_view1 and applies
 * visibility. setupGrid sizes cells from the full screen width and passes the styling to a new
 * adapter. Styling setters only change fields, so they must run before setupGrid, and setListData
 * needs setupGrid first because adapter is null until then.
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

public class ItemImageTxtView2 extends LinearLayout {

    public RelativeLayout titleLayout;
    public TextView titleText;
    public TextView moreText;
    public RecyclerView recyclerView;
    public ValueCallback2<Object> moreListener;

    public ItemImageTxtAdapter2 adapter;
    public ResultCallback<Object> resultListener;

    public Context context;
    public float whProportion = 1f;
    public int spacing;
    public int spanCount;
    /**
     * Handed to the adapter's setRoundRadius in setupGrid. The attribute default is 10.
     */
    public int imageRound;
    public int placeholderImage;
    public boolean titleVisible;
    public boolean moreVisible;
    /**
     * Read with getInt from attributes, default 14, and handed to the adapter unchanged.
     */
    public int textSize;
    /**
     * Holds a resolved color value, not a resource id.
     */
    public int textColor;

    public ItemImageTxtView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemImageTxtView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemImageTxtView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.ItemImageTxtView2);
        // Defaults by index: 4 columns, title and more text shown, text size 14, gray66 text and
        // radius 10.
        spanCount = typedArray.getInt(7, 4);
        titleVisible = typedArray.getBoolean(3, true);
        moreVisible = typedArray.getBoolean(5, true);
        // getDimension returns pixels, so they are turned back into dp as setupGrid expects.
        spacing = SizeUtils.px2dp(typedArray.getDimension(6, SizeUtils.dp2px(10)));
        textSize = typedArray.getInt(2, 14);
        textColor = typedArray.getColor(1, getResources().getColor(R.color.gray66));
        imageRound = typedArray.getInt(0, 10);
        typedArray.recycle();

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_item_view1, this);

        titleLayout = findViewById(R.id.rl_title);
        titleText = findViewById(R.id.tv_title);
        moreText = findViewById(R.id.tv_more);
        recyclerView = findViewById(R.id.recycler);

        moreText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onValue(moreText.getText().toString());
                }
            }
        });
        // setTitleVisible toggles the rl_title layout, while setMoreVisible toggles only tv_more.
        setTitleVisible(titleVisible);
        setMoreVisible(moreVisible);
    }

    public void setMoreVisible(boolean visible) {
        moreText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleVisible(boolean visible) {
        titleLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public ItemImageTxtAdapter2 getItemImageTxtAdapter() {
        return adapter;
    }

    /**
     * Unlike the tag grid, there is no left offset. Example: 1080 px screen, spacing 10 dp at
     * density 3.0 (30 px), 4 columns and no padding give (1080 - 150) / 4 = 232 px, because
     * integer division drops the .5. With whProportion 1.3 the cell is (int) 301.6 = 301 px tall.
     */
    public void setupGrid() {
        //布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        int px = SizeUtils.dp2px(spacing);
        recyclerView.addItemDecoration(new GridSpacingDecoration(true, spanCount, px, true));

        //最后处理
        int screenWidth = ScreenUtils.getScreenWidth();
        int padding = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
        int width = (screenWidth - px * (spanCount + 1) - padding)/spanCount;
        int height = (int) (width * whProportion);

        adapter = new ItemImageTxtAdapter2(width, height);
        // All styling is copied into the adapter here. Later setIgvItem or setPlaceholderImage
        // calls change only this view's fields.
        adapter.setTextColor(textColor);
        adapter.setTextSize(textSize);
        adapter.setRoundRadius(imageRound);
        adapter.setPlaceholderImage(placeholderImage);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (resultListener != null) {
                    resultListener.onResult(adapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setIgvItemImageRound(int imageRound) {
        this.imageRound = imageRound;
    }

    public void setIgvItemTextColor(int textColorRes) {
        // Takes a color resource id and resolves it at once through the stored context, so
        // textColor keeps holding a color value.
        this.textColor = context.getResources().getColor(textColorRes);
    }

    /**
     * Forwarded unchanged to the adapter's setTextSize during setupGrid.
     */
    public void setIgvItemTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setListData(List<ContentLabelItemList> list) {
        // Replaces the adapter's list with the given one.
        adapter.setNewInstance(list);
    }

    public void setOnMoreListener(ValueCallback2<Object> moreCallback) {
        this.moreListener = moreCallback;
    }

    public void setOnResultListener(ResultCallback<Object> resultCallback) {
        this.resultListener = resultCallback;
    }

    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    /**
     * In dp, matching the converted attribute value; setupGrid turns it back into pixels.
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setSpanCount(int count) {
        this.spanCount = count;
    }

    public void setTextMore(String string) {
        moreText.setText(string);
    }

    public void setTextTitle(String string) {
        titleText.setText(string);
    }

    /**
     * Height-to-width ratio applied to each cell in setupGrid.
     */
    public void setWhProportion(float whProportion) {
        this.whProportion = whProportion;
    }

}
