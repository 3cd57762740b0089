/*
 * Binding adapters for RecyclerView: one creates a RecycleAdapter from the items, row layout and
 * binding variable, or refreshes the data of the adapter already set; another posts a scroll to a
 * position.
 */
package com.lorririx.module_base.binding.recycler;

import android.os.Handler;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.module_base.recycle.RecycleAdapter;
import com.lorririx.module_base.utils.Utils;

import java.util.List;

public final class ViewAdapter {

    /**
     * 设置RecyclerView的数据和adapter
     */
    @BindingAdapter(value = {"adapter_items","adapter_layout","adapter_variable"})
    public static <T> void setReAdapters(RecyclerView recyclerView, List<T> items, int adapterLayoutId, int adapterBRVariable){
        // Nested scrolling is off while the adapter is set or refreshed. It is switched back on
        // afterwards, since exceptions inside the try are caught.
        recyclerView.setNestedScrollingEnabled(false);
        try {
            // If the view holds an adapter of another class, this cast throws ClassCastException;
            // the catch only logs it, and the list is left as it was.
            final RecycleAdapter<T> adapter = (RecycleAdapter<T>) recyclerView.getAdapter();
            if(adapter !=null ){
                adapter.setDatas(items);
            }else {
                // A variable id of 0 falls back to Utils.getBr() as the binding variable id;
                // otherwise the given id is used.
                recyclerView.setAdapter(adapterBRVariable==0?new RecycleAdapter<T>(items, adapterLayoutId, Utils.getBr()):
                        new RecycleAdapter<T>(items,adapterLayoutId,adapterBRVariable));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setNestedScrollingEnabled(true);
    }

    @BindingAdapter(value = {"adapter_scollPosition"},requireAll = false)
    public static void scollPosition(final RecyclerView recyclerView, final int position) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, as binding on the main thread does.
        Handler handler=new Handler();
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                try {
                    recyclerView.scrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Posting delays the scroll until the queued work ahead of it has run, instead of
        // scrolling during the binding call.
        handler.post(runnable);
    }

    @BindingAdapter(value = {"adapter_scollPositionListener"},requireAll = false)
    public static void scrollPositionListener(RecyclerView recyclerView, int position) {
    }
}
