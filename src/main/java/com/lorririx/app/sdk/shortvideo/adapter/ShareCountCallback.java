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
        // The count comes from the label, not the bean. For example, "7" becomes 8 and is written
        // to both the bean and the label before the row is rebound.
        int currentLikeNum = NumberUtils.parseInt(shareListener.holder.shareCount.getText().toString());
        int newLikeNum = currentLikeNum + 1;
        shareListener.bean.setShareNum(newLikeNum);
        shareListener.holder.shareCount.setText(String.valueOf(newLikeNum));
        shareListener.adapter.notifyItemChanged(shareListener.position);
    }
}
