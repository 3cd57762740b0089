/*
 * Shows a centered notice about sensitive words with a single button that dismisses it.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

/**
 * 文件：SensitiveWordsDialog
 * 描述：关键词提示
 */

public class SensitiveWordsDialog extends BaseCenterDialog {

    /**
     * Set once in the constructor and read only when the layout is built in onCreate.
     */
    public final String message;

    public SensitiveWordsDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sensitive_words);
        TextView tvMessage = findViewById(R.id.tv_msg);
        // A null or empty message falls back to the stock sensitive_words_tips string, so the
        // notice is never blank.
        if (TextUtils.isEmpty(message)) {
            tvMessage.setText(R.string.sensitive_words_tips);
        } else {
            tvMessage.setText(message);
        }
        TextView tvConfig = findViewById(R.id.tv_config);
        tvConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
