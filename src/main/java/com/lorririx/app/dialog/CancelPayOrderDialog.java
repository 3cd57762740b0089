/*
 * Confirmation dialog for cancelling an unpaid order, built on BaseCenterDialog and the listener
 * field it inherits.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

/**
 * Description: 取消支付订单
 */
public class CancelPayOrderDialog extends BaseCenterDialog {

    public CancelPayOrderDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_pay_order);
        TextView tvAgain = findViewById(R.id.tvAgain);
        TextView tvCancelOrder = findViewById(R.id.tvCancelOrder);
        // The "again" button only closes the dialog and reports nothing, so the caller gets no
        // callback for that choice.
        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling notifies the inherited listener, when one is set, with the cancel
                // view and an empty string, and then dismisses. The caller tells the choice apart
                // by the view passed.
                if (listener != null) {
                    listener.onClickView(tvCancelOrder, "");
                }
                dismiss();
            }
        });
    }
}
