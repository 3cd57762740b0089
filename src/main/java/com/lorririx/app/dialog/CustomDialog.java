/*
 * Generic centered dialog with an optional title, the content, a confirm button and an optional
 * cancel button. The shorter constructors pass "" for a missing title or cancel text. onCreate
 * hides the title or the cancel button whenever that text is null or empty. Both buttons dismiss
 * first and then report to the inherited listener, with 0 for confirm and 1 for cancel.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

/**
 * @function 自定义dialog
 */
public class CustomDialog extends BaseCenterDialog {
    /**
     * Set once at construction and read in onCreate, so showing other text means building a new
     * dialog.
     */
    public final String title, content, confirmText, cancelText;

    /**
     * With only content and confirm text, the dialog shows neither a title nor a cancel button.
     */
    public CustomDialog(Context context, String content, String confirmText) {
        this(context, "", content, confirmText);
    }

    public CustomDialog(Context context, String title, String content, String confirmText) {
        this(context, title, content, confirmText, "");
    }

    public CustomDialog(Context context, String title, String content, String confirmText, String cancelText) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_base);
        // 标题
        TextView tvTitle = findViewById(R.id.tvTitle);
        // 内容
        TextView tvContent = findViewById(R.id.tv_content);
        // 确定按钮
        TextView mSubmitTV = findViewById(R.id.tv_ok);
        View viewOKLine = findViewById(R.id.viewOKLine);
        // 取消按钮
        TextView mCancelTV = findViewById(R.id.tv_cancel);
        // TextUtils.isEmpty treats null and "" alike. Without a title, the content takes its place
        // with a larger top margin, SizeUtils.dp2px(25f) instead of SizeUtils.dp2px(16f).
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
            int margin = SizeUtils.dp2px(16f);
            int margin_top = SizeUtils.dp2px(25f);
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
            layoutParams.setMargins(margin, margin_top, margin, 0);
            tvContent.setLayoutParams(layoutParams);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            int margin16 = SizeUtils.dp2px(16f);
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
            layoutParams.setMargins(margin16, margin16, margin16, 0);
            tvContent.setLayoutParams(layoutParams);
        }
        tvContent.setText(content);
        mSubmitTV.setText(confirmText);
        // An empty cancel text removes both the cancel button and the divider view viewOKLine,
        // leaving the confirm button on its own.
        if (TextUtils.isEmpty(cancelText)) {
            viewOKLine.setVisibility(View.GONE);
            mCancelTV.setVisibility(View.GONE);
        } else {
            viewOKLine.setVisibility(View.VISIBLE);
            mCancelTV.setVisibility(View.VISIBLE);
            mCancelTV.setText(cancelText);
        }
        // Each handler is given the button itself, so the listener receives the TextView and the
        // lambda's v goes unused.
        mSubmitTV.setOnClickListener(v -> onPositiveClick(mSubmitTV,v));
        mCancelTV.setOnClickListener(v -> onNegativeClick(mCancelTV,v));
    }

    /**
     * Sends code 0 to the listener after dismissing, so the dialog is already closing when the
     * listener runs.
     */
    private void onPositiveClick(TextView mSubmitTV, View v) {
        dismiss();
        if (listener != null) {
            listener.onClickView(mSubmitTV, 0);
        }
    }

    /**
     * Same as the confirm path but sends code 1, so a single listener can tell the two buttons
     * apart by number as well as by view.
     */
    private void onNegativeClick(TextView mCancelTV, View v) {
        dismiss();
        if (listener != null) {
            listener.onClickView(mCancelTV, 1);
        }
    }
}
