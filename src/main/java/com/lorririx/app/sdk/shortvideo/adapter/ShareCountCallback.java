package com.lorririx.app.sdk.shortvideo.adapter;

import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.utils.NumberUtils;

/**
 * Runs after the share is reported. data is not read.
 */
public class ShareCountCallback implements ResultCallback<String> {
    public final ShareClickListener shareListener;

    public ShareCountCallback(ShareClickListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onResult(String data) {
        // The count comes from the bean, not the label. For example, 7 becomes 8 and is written
        // to the bean, and to the label while it still shows this row, before the row is rebound.
        int currentLikeNum = shareListener.bean.getShareNum();
        int newLikeNum = currentLikeNum + 1;
        shareListener.bean.setShareNum(newLikeNum);
        if (shareListener.holder.getAdapterPosition() == shareListener.position) {
            shareListener.holder.shareCount.setText(String.valueOf(newLikeNum));
        }
        shareListener.adapter.notifyItemChanged(shareListener.position);
    }
}
