/*
 * Sets a TextView's text colour from a colour resource id for the textColor binding attribute.
 */
package com.lorririx.module_base.binding.text;

import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter2 {

    @BindingAdapter("textColor")
    public static void bindTextColor(TextView textView, @ColorRes int textColor) {
        // Zero is treated as no colour and leaves the current text colour untouched.
        if (textColor != 0) {
            textView.setTextColor(textView.getContext().getResources().getColor(textColor));
        }

    }
}
