/*
 * Shows a centred notice about a goods item chosen by tipType. It has a close icon and an action
 * button that hands tipType back to the listener.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

public class VipGoodsTipsDialog extends BaseCenterDialog {
    /**
     * 1 selects the members-only message with a join button, while 2 and 3 select the sale-ended
     * and sold-out messages with a confirm button. Any other value keeps the layout's texts.
     */
    public final int tipType;

    public VipGoodsTipsDialog(Context context, int tipType) {
        super(context);
        this.tipType = tipType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_goods_tips);

        ImageView ivClose = findViewById(R.id.ivClose);
        TextView tvDesc = findViewById(R.id.tvDesc);
        TextView tvGotoVIP = findViewById(R.id.tvGotoVIP);

        if (tipType == 1) {
            tvDesc.setText("此商品为会员专享商品\n请开通会员后购买");
            tvGotoVIP.setText("成为会员");
        } else if (tipType == 2) {
            tvDesc.setText("抢购已结束\n请前往商城浏览其他商品");
            tvGotoVIP.setText("确定");
        } else if (tipType == 3) {
            tvDesc.setText("商品已售罄\n请前往商城浏览其他商品");
            tvGotoVIP.setText("确定");
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the icon skips the listener, so the caller is not told about
                // this path.
                dismiss();
            }
        });

        tvGotoVIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then passes tipType so the caller can tell which notice was
                // confirmed.
                dismiss();
                if (listener != null) {
                    listener.onClickView(tvGotoVIP, tipType);
                }
            }
        });
    }
}
