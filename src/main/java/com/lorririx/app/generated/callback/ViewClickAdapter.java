/*
 * Adapts View clicks to a ViewClickListener callback that also receives an id fixed at
 * construction, letting one listener tell several views apart.
 */
package com.lorririx.app.generated.callback;

import android.view.View;

/**
 * 监听事件适配器
 */
public final class ViewClickAdapter implements View.OnClickListener {
    public final ViewClickListener listener;
    public final int viewId;

    public ViewClickAdapter(ViewClickListener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        // The stored viewId is passed rather than v.getId(), so it need not match the view's own
        // id.
        this.listener.onViewClick(viewId, v);
    }

    public interface ViewClickListener {
        /**
         * 点击视图调用
         *
         * @param viewId 视图id
         * @param view   被点击的view
         */
        void onViewClick(int viewId, View view);
    }
}
