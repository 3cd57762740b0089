/*
 * Centered notice shown after a successful daily sign-in. It displays the bean count passed in,
 * and its close icon and confirm button both only dismiss, reporting nothing to a listener.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

/**
 * @function 每日签到成功 dialog
 */
public class DailySignDialog extends BaseCenterDialog {

    /**
     * Filled into the bean_add_num string resource by String.format, which needs an integer
     * placeholder there such as %d. A beanCount of 5 fills it with 5.
     */
    public final int beanCount;

    public DailySignDialog(Context context, int beanCount) {
        super(context);
        this.beanCount = beanCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daily_sign);
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_integral = findViewById(R.id.tv_integral);
        TextView tv_config = findViewById(R.id.tv_config);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_integral.setText(String.format(context.getString(R.string.bean_add_num), beanCount));
        tv_config.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
