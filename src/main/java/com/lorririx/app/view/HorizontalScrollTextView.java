/*
 * Text view that always reports itself as focused, so focus-dependent TextView behaviour such as
 * marquee scrolling runs without the view holding real focus.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HorizontalScrollTextView extends AppCompatTextView {
    public HorizontalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
