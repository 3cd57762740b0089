/*
 * Data-binding adapter that tells a CountdownView its time is over once the bound setRes flag is
 * true; false does nothing.
 */
package com.lorririx.app.binding.countdown;

import androidx.databinding.BindingAdapter;

import com.lorririx.app.view.CountdownView;

public final class ViewAdapter {
    @BindingAdapter(value = {"setRes"}, requireAll = false)
    public static void setRes(CountdownView countdownView, boolean end) {
        if (end) {
            countdownView.timeEnd();
        }
    }
}
