/*
 * Builds a list dialog entirely in code. The Builder collects texts, an optional inset view,
 * items, a cancel label, a listener and a style. create() assembles a vertical white LinearLayout
 * in a fixed order of title, message, inset view, items and cancel, then sizes the window to full
 * width and places it at the bottom or the centre. Each text row is a centred TextView from row(),
 * with size and colour chosen per row kind. create() does not show the dialog.
 */
package com.lorririx.module_base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list dialog built in code: optional title, message and inset view, one row per item, and a
 * cancel row. Tapping an item calls the listener with its index; cancel closes the dialog.
 */
public class SDialog extends Dialog {

    /**
     * Only bottom changes placement; any other value centres the dialog.
     */
    public enum DialogStyle {center, bottom}

    public interface OnItemClickListener {
        /**
         * Receives the dialog so the listener can dismiss it; tapping an item does not close it by
         * itself.
         */
        void itemClick(SDialog dialog, int index);
    }

    public SDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String message;
        public View insetContent;
        public String cancel;
        public DialogStyle style = DialogStyle.center;
        public OnItemClickListener itemListener;
        /**
         * Filled by addItem in order; the index passed to itemClick is the item's position in this
         * list, starting at 0.
         */
        public final List<String> items = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setInsetContent(View insetContent) {
            this.insetContent = insetContent;
            return this;
        }

        public Builder addItem(String item) {
            items.add(item);
            return this;
        }

        public Builder setItemListener(OnItemClickListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        public SDialog create() {
            final SDialog dialog = new SDialog(context);
            // Comes before setContentView, since Dialog allows window features to be requested
            // only before content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // A null or empty title or message adds no row.
            if (!TextUtils.isEmpty(title)) root.addView(row(title, 17, Color.BLACK));
            if (!TextUtils.isEmpty(message)) root.addView(row(message, 14, Color.DKGRAY));
            // Added as is, so the view must not already have a parent.
            if (insetContent != null) root.addView(insetContent);
            for (int i = 0; i < items.size(); i++) {
                // Copied into a final local so each click lambda keeps its own index; with items
                // "A" and "B", tapping "B" calls itemClick(dialog, 1).
                final int index = i;
                TextView item = row(items.get(i), 16, Color.BLACK);
                item.setOnClickListener(v -> {
                    // The builder's listener field is read when the item is tapped, so setting it
                    // after create() still takes effect.
                    if (itemListener != null) itemListener.itemClick(dialog, index);
                });
                root.addView(item);
            }
            // Without a cancel label there is no cancel row, leaving the listener or the dialog's
            // default cancel to close it.
            if (!TextUtils.isEmpty(cancel)) {
                TextView cancelView = row(cancel, 16, Color.GRAY);
                cancelView.setOnClickListener(v -> dialog.dismiss());
                root.addView(cancelView);
            }
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the white root visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Width fills the screen and height wraps the rows.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(style == DialogStyle.bottom ? Gravity.BOTTOM : Gravity.CENTER);
            }
            return dialog;
        }

        private TextView row(String text, int sp, int color) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            // 14 dp of padding converted to pixels; at density 3 that is 42 px on each side.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
            view.setPadding(pad, pad, pad, pad);
            return view;
        }
    }
}
