/*
 * Shows app update notes in a centered dialog, using a portrait or a landscape layout and
 * rendering the text as HTML when it contains markup. When hideButtons is true, the cancel text
 * and close icon are hidden and the dialog cannot be cancelled by back or by an outside touch,
 * leaving only OK. In landscape, once the first layout pass is done, the content area is resized
 * to the background image and the scroll area's height is capped from that size.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.app.view.MaxHeightNestedScrollView;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

import java.util.regex.Pattern;

/**
 * 更新提示
 */
public class UpdateDialog extends BaseCenterDialog {

    public final boolean isPortrait;
    public final String content;
    public final boolean hideButtons;
    /**
     * Looked up only for the landscape layout, so it stays null in portrait.
     */
    public ImageView bgView;

    public UpdateDialog(Context context, boolean isPortrait, String content, boolean hideButtons) {
        super(context);
        this.isPortrait = isPortrait;
        this.content = content;
        this.hideButtons = hideButtons;
    }

    @Override
    public boolean isCancelable() {
        return !hideButtons;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return !hideButtons;
    }

    /**
     * Treats text as HTML when it contains "<p" or any "<...>" run with at least one character
     * inside. For example, "Fix <b>bugs</b>" and "1 < 2 > 0" both count, while "a < b" does not.
     * text must not be null.
     */
    public final boolean isHtml(String text) {
        if (text.contains("<p")) {
            return true;
        }
        String pattern = "<[^>]+>";
        Pattern p = Pattern.compile(pattern);
        return p.matcher(text).find();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("isPortrait = " + isPortrait);
        if (isPortrait) {
            setContentView(R.layout.dialog_app_update);
        } else {
            setContentView(R.layout.dialog_app_update_lan);
        }
        RelativeLayout rl_content = findViewById(R.id.rl_content);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        ImageView iv_ok = findViewById(R.id.iv_ok);
        ImageView iv_close = findViewById(R.id.iv_close);
        LinearLayout ll_content_update = findViewById(R.id.ll_content_update);
        if (!isPortrait) {
            bgView = findViewById(R.id.view_bg);
        }
        MaxHeightNestedScrollView maxHeightNestedScrollView = findViewById(R.id.maxHeightNestedScrollView);
        LogUtils.e("是html = " + isHtml(content));
        // Html.fromHtml turns the tags into styled text; plain text is set as is, so its own line
        // breaks still show.
        tv_content.setText(isHtml(content) ? Html.fromHtml(content) : content);
        if (hideButtons) {
            tv_cancel.setVisibility(View.GONE);
            iv_close.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            iv_close.setVisibility(View.VISIBLE);
        }
        tv_cancel.setOnClickListener(v -> onCancelClick(tv_cancel, v));
        iv_close.setOnClickListener(v -> onCloseClick(iv_close, v));
        iv_ok.setOnClickListener(v -> onOkClick(iv_ok, v));
        if (!isPortrait) {
            // Without the background view the landscape sizing is skipped; the click listeners are
            // already in place.
            if (bgView == null) {
                return;
            }
            // The background's size is known only after layout, so a one-shot global layout
            // listener removes itself first. It then copies that size to rl_content and the width
            // to ll_content_update.
            ViewTreeObserver observer = bgView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    bgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = bgView.getWidth();
                    int height = bgView.getHeight();
                    LogUtils.e("width = " + width + ";height = " + height);
                    ViewGroup.LayoutParams params = rl_content.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    rl_content.setLayoutParams(params);
                    RelativeLayout.LayoutParams updateLayoutParams = (RelativeLayout.LayoutParams) ll_content_update.getLayoutParams();
                    updateLayoutParams.width = width;
                    updateLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    updateLayoutParams.setMargins(0, SizeUtils.dp2px(130), 0, 0);
                    ll_content_update.setLayoutParams(updateLayoutParams);
                    int bottom = 0;
                    if (tv_cancel.getVisibility() == View.VISIBLE) {
                        bottom = SizeUtils.sp2px(13);
                    }
                    // Scroll height is what remains after the fixed parts: 168 dp, 20 sp, the OK
                    // image's measured height, plus 13 sp more when cancel is shown. At density 1
                    // with no font scaling, a height of 600, an OK image of 40 and a visible
                    // cancel give 600 - 168 - 20 - 40 - 13 = 359 px.
                    int maxHeight = height - SizeUtils.dp2px(168) - SizeUtils.sp2px(20) - AppUtils.measureHeight(iv_ok) - bottom;
                    LogUtils.e("maxHeight = " + maxHeight);
                    maxHeightNestedScrollView.setMaxHeight(maxHeight);
                }
            });
        }
    }

    /**
     * 取消
     */
    private void onCancelClick(TextView cancel, View view) {
        // Dismisses, then tells the listener which view was tapped, passing an empty string.
        dismiss();
        if (listener != null) {
            listener.onClickView(cancel, "");
        }
    }

    /**
     * 关闭
     */
    private void onCloseClick(ImageView iv_close, View view) {
        // Same as cancel, but passes the close icon so the listener can tell the two apart by
        // view.
        dismiss();
        if (listener != null) {
            listener.onClickView(iv_close, "");
        }
    }

    /**
     * 确定
     */
    private void onOkClick(ImageView iv_ok, View view) {
        // OK does not dismiss, so the dialog stays open afterwards and closing it is up to the
        // listener. This is the only exit when hideButtons is set.
        if (listener != null) {
            listener.onClickView(iv_ok, "");
        }
    }
}
