/*
 * Shows a centred notice whose title and confirm label come from the constructor. Its confirm
 * button closes the dialog and then tells the listener it was pressed.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

public class MemberSubjectDialog extends BaseCenterDialog {

    public String title;
    public String confirmText;

    public MemberSubjectDialog(Context context) {
        super(context);
    }

    public MemberSubjectDialog(Context context, String title, String confirmText) {
        super(context);
        this.title = title;
        this.confirmText = confirmText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_subject);

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvConfig = findViewById(R.id.tvConfig);

        // TextUtils.isEmpty treats null as empty, so the no-argument constructor, or empty
        // strings, keep the texts defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfig.setText(confirmText);
        }

        tvConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and the callback receives the
                // confirm view with an empty string.
                dismiss();
                if (listener != null) {
                    listener.onClickView(tvConfig, "");
                }
            }
        });
    }
}
