/*
 * A titled grid section that inflates layout_item_view1 into this LinearLayout and shows items in
 * a RecyclerView backed by ItemImageTxtTagAdapter2. Styled attributes supply the more-text
 * visibility, spacing and column count at construction. setupGrid then builds the layout manager,
 * the spacing decoration and the adapter, with a cell size derived from the screen width.
 * Configuration setters must run before setupGrid, and setListData needs setupGrid first because
 * adapter stays null until then.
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

public class ItemImageTxtTagView2 extends LinearLayout {

    public RelativeLayout titleLayout;
    public TextView titleText;
    public TextView moreText;
    public RecyclerView recyclerView;
    /**
     * Receives the current text of moreText on each click. It is checked for null at click time,
     * so it may be set at any point.
     */
    public ValueCallback2<Object> moreListener;

    public ItemImageTxtTagAdapter2 adapter;
    /**
     * Receives the tapped row's ContentLabelItemList. It is checked for null at click time.
     */
    public ResultCallback<Object> resultListener;

    public Context context;
    public boolean showMore;
    /**
     * In dp; setupGrid converts it to pixels.
     */
    public int spacing;
    public int spanCount;
    /**
     * Cell height as a multiple of cell width. The value 1 gives square cells.
     */
    public float whProportion = 1f;
    public int placeholderImage;

    public ItemImageTxtTagView2(Context context) {
        // Chains to the four-argument constructor with no attribute set and no default style.
        this(context, null);
    }

    public ItemImageTxtTagView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemImageTxtTagView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemImageTxtTagView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Attributes are read by index. The defaults are: more text shown, spacing 10 dp and 3
        // columns. The array is recycled before inflation.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.ItemImageTxtTagView2);
        showMore = typedArray.getBoolean(1, true);
        spacing = typedArray.getInt(2, 10);
        spanCount = typedArray.getInt(3, 3);
        typedArray.recycle();

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below can find them.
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
        // Applies the attribute value; a later setMoreVisible call can override it.
        setMoreVisible(showMore);
    }

    public void setMoreVisible(boolean visible) {
        moreText.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * left is a pixel amount subtracted from the screen width, together with the grid padding and
     * spanCount + 1 gaps of px. Example: 1080 px screen, left 0, spacing 10 dp at density 3.0 (30
     * px), 3 columns and no padding give (1080 - 120) / 3 = 320 px wide cells. With whProportion 1
     * they are also 320 px tall.
     */
    public void setupGrid(int countStyle, int left) {
        //布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        int px = SizeUtils.dp2px(spacing);
        recyclerView.addItemDecoration(new GridSpacingDecoration(true, spanCount, px, true));

        //最后处理
        int screenWidth = ScreenUtils.getScreenWidth();
        int padding = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
        int width = (screenWidth - left - px * (spanCount + 1) - padding)/spanCount;
        int height = (int) (width * whProportion);

        adapter = new ItemImageTxtTagAdapter2(width, height, countStyle);
        // placeholderImage is copied at this point, so a later setPlaceholderImage call does not
        // reach the adapter.
        adapter.setPlaceholderRes(placeholderImage);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (resultListener != null) {
                    // Passes the ContentLabelItemList at the clicked position.
                    resultListener.onResult(adapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public ItemImageTxtTagAdapter2 getItemViewAdapter() {
        return adapter;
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

    public void setWhProportion(float whProportion) {
        this.whProportion = whProportion;
    }

}
