/*
 * Abstract ViewHolder base that BaseRecyclerAdapter requires as the upper bound of its holder
 * type.
 */
package com.lorririx.app.sdk.shortvideo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }
}
