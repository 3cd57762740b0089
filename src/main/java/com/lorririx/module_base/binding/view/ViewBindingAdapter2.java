/*
 * Data binding adapters for any View: onClickCommand runs a Command through a throttled click
 * listener, and background sets a drawable resource.
 */
package com.lorririx.module_base.binding.view;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.Command;

public class ViewBindingAdapter2 {

    @BindingAdapter(value = {"onClickCommand"}, requireAll = false)
    public static void bindOnClickCommand(View view, Command command) {
        // A null command leaves any existing click listener in place rather than clearing it.
        if (command != null) {
            view.setOnClickListener(new ThrottleClickListener() {
                @Override
                public void onThrottledClick() {
                    // execute runs only the Command's action, so a command built with just a
                    // consumer does nothing here.
                    command.execute();
                }
            });
        }
    }

    @BindingAdapter(value = {"background"}, requireAll = false)
    public static void bindBackground(View view, @DrawableRes int resId) {
        view.setBackgroundResource(resId);
    }

}
