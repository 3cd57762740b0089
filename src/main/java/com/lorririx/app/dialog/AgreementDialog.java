/*
 * Shows a consent dialog whose body text carries two tappable phrases: one opens the user
 * agreement page in WebActivity and the other opens the privacy policy page. onCreate wires the
 * confirm and cancel buttons, then builds a SpannableStringBuilder from agreement_title and marks
 * the first occurrence of each link phrase. Confirming stores consent in ForeverCache before
 * dismissing. Either button then passes the tapped view to the inherited listener, if one is set.
 */
package com.lorririx.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorririx.app.app.AppConfig;
import com.lorririx.app.mvvm.main.WebActivity;
import com.lorririx.app.utils.ForeverCache;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

public class AgreementDialog extends BaseCenterDialog {
    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        TextView tvContent = findViewById(R.id.tv_content);
        Button config = findViewById(R.id.btn_config);
        TextView cancel = findViewById(R.id.tv_cancel);
        config.setOnClickListener(v -> {
            onConfirmClick(config, v);
        });
        cancel.setOnClickListener(v -> {
            onCancelClick(cancel, v);
        });
        String agTitle = getContext().getString(R.string.agreement_title);
        String agMiddle = getContext().getString(R.string.agreement_user);
        String agTag = getContext().getString(R.string.agreement_privacy);
        //处理超链接
        SpannableStringBuilder builder = new SpannableStringBuilder(agTitle);
        // Opens the user agreement page. The cast assumes the dialog's context is an Activity; any
        // exception, including a failed cast, is only printed, so a tap cannot crash the dialog.
        ClickableSpan agUrlSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Activity activity = (Activity) context;
                    String title = "用户服务使用协议";
                    String webUrl = AppConfig.userAgreementUrl;
                   WebActivity.startWebActivity(activity, title, webUrl, 0, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link drawing, then swaps in the txtSelect colour and turns the
                // underline off, so the phrase reads as highlighted text.
                super.updateDrawState(ds);
                int colorTxtSelect = ContextCompat.getColor(context, R.color.txtSelect);
                ds.setColor(colorTxtSelect);
                ds.setUnderlineText(false);
            }
        };
        // Only the first occurrence of agreement_user inside agreement_title becomes a link. The
        // title must contain it, because a miss gives start -1 and setSpan then throws.
        int start = agTitle.indexOf(agMiddle);
        int end = start + agMiddle.length();
        builder.setSpan(agUrlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan agUrlEnd = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Activity activity = (Activity) context;
                    String title = "用户隐私协议";
                    String webUrl = AppConfig.privacyPolicyUrl;
                   WebActivity.startWebActivity(activity, title, webUrl, 0, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                int colorTxtSelect = ContextCompat.getColor(context, R.color.txtSelect);
                ds.setColor(colorTxtSelect);
                ds.setUnderlineText(false);
            }
        };

        // Same rule for the privacy phrase; its range is found separately from the first, so both
        // spans are set from their own indexOf result.
        int endUrlStart = agTitle.indexOf(agTag);
        int endUrlEndStart = endUrlStart + agTag.length();
        builder.setSpan(agUrlEnd, endUrlStart, endUrlEndStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分点击颜色
        tvContent.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        //防止点击失效
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }

    @Override
    public boolean isCancelable() {
        // Both overrides return false for back-press and outside-touch cancelling, so the user has
        // to pick one of the two buttons.
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    private void onConfirmClick(Button content, View v) {
        // Consent is written before dismissing and notifying, so a listener that reads
        // ForeverCache already sees it as given.
        ForeverCache.getInstance().saveConsentAgreement(true);
        dismiss();
        if (listener != null) {
            listener.onClickView(content, "");
        }
    }

    private void onCancelClick(TextView content,View v) {
        // Cancel only dismisses and notifies; nothing is written, so any earlier consent value
        // stays as it was.
        dismiss();
        if (listener != null) {
            listener.onClickView(content, "");
        }
    }
}
