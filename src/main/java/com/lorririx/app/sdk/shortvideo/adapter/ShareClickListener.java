/*
 * Handles clicks in the share dialog of one short video row. It keeps the adapter, holder, bean
 * and bind-time position so that ShareCountCallback can later raise the share count of that row.
 * Any click reports the share to the server through fetchDetailMessage, and a click on the WeChat
 * option first opens the video's mini program page.
 */
package com.lorririx.app.sdk.shortvideo.adapter;

import android.view.View;

import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.http.ApiRequests;
import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.OnViewClickListener;

public class ShareClickListener implements OnViewClickListener {
    public final ShortVideoAdapter adapter;
    public final ShortVideoBean item;
    public final ShortVideoAdapter.ShortVideoViewHolder holder;
    public final DetailBean bean;
    public final int position;

    public ShareClickListener(ShortVideoAdapter adapter, ShortVideoBean item, ShortVideoAdapter.ShortVideoViewHolder holder, DetailBean bean, int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClickView(View view, Object t) {
        // A row without detail does nothing, not even the server report.
        if (item.detailBean == null) return;
        if (view.getId() == R.id.ll_wechat) {
            String id = item.detailBean.getId();
            // For example, id 42 gives the path
            // /pagesB/animation/watchShortVideo?fromType=SWIPER_BANNER&id=42.
            String path = "/pagesB/animation/watchShortVideo?fromType=SWIPER_BANNER&id=" + id;
            AppUtils.launchWeChatMiniProgram(adapter.context, path, "");
        }
        ApiRequests.fetchDetailMessage(item.detailBean, new ShareCountCallback(this));
    }
}
