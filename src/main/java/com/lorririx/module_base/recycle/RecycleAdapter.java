/*
 * Shows a list of items in a RecyclerView through one data-binding layout. The adapter keeps its
 * own copy of the items, filled by the constructor and replaced by setDatas. Each holder inflates
 * layoutId, and binding sets the item at that position as variable variableId and runs the
 * bindings at once.
 */
package com.lorririx.module_base.recycle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each item to one data-binding layout: the item is set as the layout's variable.
 */
public class RecycleAdapter<T> extends RecyclerView.Adapter<RecycleAdapter.BindingHolder> {

    /**
     * The constructor and setDatas copy into this list, so later changes to the caller's list do
     * not show; direct edits to it are not announced to the RecyclerView.
     */
    public final List<T> datas = new ArrayList<>();
    public final int layoutId;
    public final int variableId;

    public RecycleAdapter(List<T> datas, int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        if (datas != null) this.datas.addAll(datas);
    }

    /**
     * Replaces the shown items with a copy of the given list; null shows none.
     */
    public void setDatas(List<T> items) {
        datas.clear();
        if (items != null) datas.addAll(items);
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.binding.setVariable(variableId, datas.get(position));
        // Applies the binding now rather than on the next frame, so a reused holder shows the new
        // item in this layout pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the generic binding, so rows are filled only through setVariable.
         */
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
