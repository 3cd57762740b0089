/*
 * Generic RecyclerView adapter base that keeps the item list and leaves holder creation and
 * binding to subclasses. onCreateViewHolder first records the parent's Context, then calls
 * createViewHolder and then forces the item view to full width. onBindViewHolder passes
 * items.get(position) to bindItem. inflateItem reads the recorded context, so it is meant for use
 * inside createViewHolder.
 */
package com.lorririx.app.sdk.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder2> extends RecyclerView.Adapter<K> {

    /**
     * Null until the first onCreateViewHolder; set from each parent after that.
     */
    public Context context;
    /**
     * Held by reference and never copied, so the caller's changes show at the next notify call; a
     * null list counts as zero items.
     */
    public List<T> items;

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, e.g. positions 0 and 1 report types 0 and 1, so a
        // holder created for one position is only bound to that position again.
        return position;
    }

    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        K vh = createViewHolder(parent);
        setItemLayoutParams(vh);
        return vh;
    }

    /**
     * 设置布局
     */
    public final void setItemLayoutParams(K vh) {
        // Replaces the inflated layout params, so sizes set on the item root in XML are lost;
        // subclasses may change the height again in bindItem.
        if (vh == null) return;
        View itemView = vh.itemView;
        if (itemView == null) return;
        // 设置item的宽度适应屏幕
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public abstract K createViewHolder(@NonNull ViewGroup parent);

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    /**
     * 子类实现，可以自己根据position调整
     *
     * @param holder   View对象
     * @param item     item实体数据
     * @param position item位置
     */
    public abstract void bindItem(K holder, T item, int position);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Inflate the layout for ItemView
     *
     * @param resId  The int of ItemView layout id
     * @param parent The viewGroup of ItemView, one of the arguments in onCreateViewHolder()
     */
    public View inflateItem(@LayoutRes int resId, @NonNull ViewGroup parent) {
        // attachToRoot is false so RecyclerView adds the view itself; context is null before the
        // first onCreateViewHolder.
        return LayoutInflater.from(context).inflate(resId, parent, false);
    }

}
