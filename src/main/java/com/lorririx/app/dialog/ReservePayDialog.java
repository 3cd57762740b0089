/*
 * Shows a reservation payment prompt. The line reads "<total>元抵扣 <deduction> 元", with the
 * deduction in red at 1.5x size. The rule text is underlined and reports taps to the listener
 * without closing. The reserve button reports to the listener and then dismisses, and the close
 * icon only dismisses.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorririx.app.utils.TextViewHelper;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

public class ReservePayDialog extends BaseCenterDialog {

    public final String totalAmount;
    /**
     * Must be non-null, because onCreate searches for it with lastIndexOf and uses its length.
     */
    public final String deduction;

    public ReservePayDialog(Context context, String totalAmount, String deduction) {
        super(context);
        this.totalAmount = totalAmount;
        this.deduction = deduction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reserve_pay);
        ImageView closeButton = findViewById(R.id.iv_close);
        LinearLayout contentLayout = findViewById(R.id.llContent);

        TextView nameText = findViewById(R.id.tvName);
        TextView ruleText = findViewById(R.id.tvReserveRule);
        TextView reserveButton = findViewById(R.id.tvReserve);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        String fullText = totalAmount + "元抵扣 " + deduction + " 元";
        // 抵扣金额在文本末尾，避免与总金额中相同的数字混淆
        int startIndex = fullText.lastIndexOf(deduction);
        // Example: total "100" and deduction "10" give "100元抵扣 10 元"; lastIndexOf returns 7 and
        // the end is 9, so only the trailing "10" is styled.
        int endIndex = startIndex + deduction.length();

        SpannableString spannableString = new SpannableString(fullText);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the amount would not take
        // its colour or size.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.redff)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameText.setText(spannableString);

        TextViewHelper.setUnderline(ruleText);

        // A tap on the rule keeps the dialog open; only reserve and close dismiss it.
        ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickView(ruleText, "");
                }
            }
        });

        reserveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickView(reserveButton, "");
                }
                dismiss();
            }
        });
    }
}
