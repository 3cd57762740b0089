/*
 * Shows a string parsed as HTML in a TextView, and leaves the current text alone when the string
 * is null or empty.
 */
package com.lorririx.app.binding.textview;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

public class ViewAdapter {
    public static void setImages(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)){
            textView.setText(Html.fromHtml(text));
        }
    }
}
