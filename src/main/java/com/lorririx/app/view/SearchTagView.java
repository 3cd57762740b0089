/*
 * Shows a list of TagBean entries as wrapping chips in a RecyclerView and reports taps to a
 * listener. init inflates a data-binding layout, wires an adapter and a non-scrolling chips layout
 * manager to its recycler, and adds the bound root as this LinearLayout's child. setTags and
 * setTagsWithStyle swap the list, refresh the adapter, and copy the recycler's layout height onto
 * this view. Those two methods read this view's own layout params, so they must be called after
 * the view has been given params. The adapter reads tags, textColor, textSize and listener from
 * the outer view each time it binds.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.lorririx.app.bean.TagBean;
import com.lorririx.app.databinding.SearchTagBinding2;
import com.lorririx.inquistive.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SearchTagView extends LinearLayout {
    /**
     * setTags stores the caller's list itself, not a copy, so clearTags later empties that same
     * list.
     */
    public List<TagBean> tags;
    public Context context;
    // 标签水平方向间隔
    public int horizontalSpacing;
    // 标签竖直方向间隔
    public int verticalSpacing;
    /**
     * Zero in either field keeps the item layout's own value. textColor is a color resource id,
     * and textSize goes to setTextSize, which uses sp units.
     */
    public int textColor, textSize;
    public OnTagClickListener listener;
    public TagAdapter adapter;

    public SearchTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Its recycler holds the chips; setTagView gives the layout's binding expressions access to
     * this view.
     */
    public SearchTagBinding2 binding;

    public final void init(Context context) {
        this.context = context;
        horizontalSpacing = AutoSizeUtils.dp2px(context, 15);
        verticalSpacing = AutoSizeUtils.dp2px(context, 10);
        tags = new ArrayList<>();
        // Inflated with no parent and then added as a child at the end of init, so it takes its
        // layout params from this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view, null, false);
        binding.setTagView(this);
        adapter = new TagAdapter();
        // Scrolling is turned off, so the chips wrap into rows, and the height the recycler gets
        // from its layout decides how much shows.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setScrollingEnabled(false)
                .build();
        binding.recycler.setLayoutManager(chipsLayoutManager);
        binding.recycler.setAdapter(adapter);
        // The list is still empty here, so the first refresh shows no chips.
        adapter.notifyDataSetChanged();

        addView(binding.getRoot());
    }

    public void clearTags() {
        // Empties the list in place, which is the caller's own list if one was passed to setTags.
        tags.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as setTags, but also stores the text style, so the refresh below applies it to every
     * chip.
     */
    public void setTagsWithStyle(List<TagBean> tags, int textColor,
                                 int textSize) {
        this.tags = tags;
        this.textColor = textColor;
        this.textSize = textSize;
        adapter.notifyDataSetChanged();
        ViewGroup.LayoutParams params = binding.recycler.getLayoutParams();
        ViewGroup.LayoutParams selfParams = this.getLayoutParams();
        // Copies the recycler's declared height, which can be a fixed size or a constant such as
        // WRAP_CONTENT, not a measured pixel value.
        selfParams.height = params.height;
        this.setLayoutParams(selfParams);
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
        adapter.notifyDataSetChanged();
        ViewGroup.LayoutParams params = binding.recycler.getLayoutParams();
        ViewGroup.LayoutParams selfParams = this.getLayoutParams();
        selfParams.height = params.height;
        this.setLayoutParams(selfParams);
    }

    public interface OnTagClickListener {
        void onTagClick(TagBean tagBean);
    }

    public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

        public class TagViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout layout;
            public TextView tvTag;
            public ImageView ivHot;

            public TagViewHolder(View itemView) {
                super(itemView);

                layout = (LinearLayout) itemView.findViewById(R.id.layout);
                tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
                ivHot = (ImageView) itemView.findViewById(R.id.iv_hot);
            }
        }

        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.search_item_tag, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            TagBean tag = tags.get(position);
            // The value goes through ContextCompat.getColor, so an ARGB color passed here instead
            // of a resource id would not resolve.
            if (0 != (textColor)) {
                holder.tvTag.setTextColor(ContextCompat.getColor(getContext(), textColor));
            }
            if (textSize != 0) {
                holder.tvTag.setTextSize(textSize);
            }
            holder.tvTag.setText(tag.getTag());
            holder.ivHot.setVisibility(tag.isHot() ? View.VISIBLE : View.GONE);
            // The listener is read when the click happens, not at bind time, so calling
            // setListener after the chips are shown still takes effect.
            holder.layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTagClick(tag);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts whichever list tags points to at this moment, so replacing tags without a
            // notify leaves the adapter out of step.
            return tags.size();
        }
    }
}
