/*
 * Text button that paints a rounded badge chip near the top-right of its top icon, or of its first
 * text line when there is no icon. The constructor reads four styled attributes (text, color,
 * radius, shown flag) into a BadgeDrawable. It makes the button that drawable's callback, and
 * verifyDrawable accepts it, so the badge's invalidateSelf redraws the button. onMeasure positions
 * the badge and draw paints it after the normal content. The badge sizes itself from its text, and
 * its corner radius follows its height, so it shows as a dot, a circle or a pill.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorririx.app.AppStyleables;

public final class BadgeButton extends AppCompatTextView {

    /**
     * Public so callers can change the badge's text or visibility. setText sets its size and place
     * sets its position.
     */
    public BadgeDrawable badge;

    public BadgeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.BadgeButton);
        String text = typedArray.getString(2);
        int bgColor = typedArray.getColor(0, 0xFFFF4081);
        // The default chip size is 12dp, converted to pixels with the display density.
        int chipRadius = typedArray.getDimensionPixelSize(1, (int) (12 * getResources().getDisplayMetrics().density));
        boolean shown = typedArray.getBoolean(3, false);
        typedArray.recycle();

        badge = new BadgeDrawable(chipRadius, bgColor);
        badge.setCallback(this);
        badge.setShown(shown);
        badge.setText(text);
        // Index 1 is the top drawable given in XML. It is passed through setTopDrawable so that it
        // gets bounds if it has none.
        Drawable[] drawables = getCompoundDrawables();
        setTopDrawable(drawables[1]);
    }

    public BadgeButton setTopDrawable(Drawable topDrawable) {
        // setCompoundDrawables draws with each drawable's existing bounds, so a drawable with
        // empty bounds would not show. It is given its intrinsic size first.
        if (topDrawable != null && topDrawable.getBounds().isEmpty()) {
            topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(), topDrawable.getIntrinsicHeight());
        }
        Drawable[] f = getCompoundDrawables();
        setCompoundDrawables(f[0], topDrawable, f[2], f[3]);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawn after super so the badge sits on top of the text and icons.
        badge.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        if (getCompoundDrawables()[1] != null) {
            // When the icon is centred horizontally, (iconWidth + w) / 2 is its right edge. For w
            // = 200 and a 48 px icon, x = 124. y is the top padding, which place clamps to at
            // least 0.
            badge.place((getCompoundDrawables()[1].getIntrinsicWidth() + w) / 2, getPaddingTop(), w);
        } else {
            // With no top icon, the right edge of the centred first text line is used instead.
            int lineWidth = (int) getLayout().getLineWidth(0);
            badge.place((lineWidth + w) / 2, getPaddingTop(), w);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, invalidateSelf calls from the badge would not redraw the button.
        return who == badge || super.verifyDrawable(who);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public static class BadgeDrawable extends GradientDrawable {

        /**
         * Chip height in pixels. It is also the base for the text size (70%), the empty-dot size
         * (65%) and the side padding.
         */
        public int badgeSize = 0;

        public TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        public String text;

        public boolean shown;

        public BadgeDrawable(int chipRadius, int badgeColor) {
            setColor(badgeColor);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(chipRadius * 0.7F);
            this.badgeSize = chipRadius;
        }

        /**
         * Centres the badge on (x, y), but keeps its right edge at least 20% of badgeSize inside
         * maxRight and its top at or below 0. For badgeSize 36, x = 124, maxRight = 200: left =
         * min(106, 200 - 36 - 7) = 106. For y = 10: top = max(0, 10 - 18) = 0.
         */
        public void place(int x, int y, int maxRight) {
            Rect rect = getBounds();
            rect.offsetTo(
                    Math.min(x - rect.width() / 2, maxRight - rect.width() - (int) (badgeSize * 0.2F)),
                    Math.max(0, y - rect.height() / 2)
            );
            this.setBounds(rect);
        }

        /**
         * Keeps the top-left corner and replaces only the size.
         */
        public void resize(int width, int height) {
            Rect bounds = getBounds();
            setBounds(bounds.left, bounds.top, width + bounds.left, height + bounds.top);
            invalidateSelf();
        }

        /**
         * Null or empty text gives a dot 65% of badgeSize square. Otherwise width = max(text width
         * + 40% of badgeSize, badgeSize) and height = badgeSize. For badgeSize 36 and text 50 px
         * wide, that is max(64.4, 36), so 64 px.
         */
        public void setText(String text) {
            this.text = text;
            if (TextUtils.isEmpty(text)) {
                resize((int) (badgeSize * 0.65), (int) (badgeSize * 0.65));
            } else {
                double textWidth = textPaint.measureText(text);
                resize((int) Math.max(textWidth + badgeSize * 0.4, badgeSize), badgeSize);
            }
        }

        /**
         * Invalidates only when visibility actually flips.
         */
        public void setShown(boolean shown) {
            if (this.shown != shown) {
                invalidateSelf();
            }
            this.shown = shown;
        }

        @Override
        public void draw(Canvas canvas) {
            if (!shown) return;
            super.draw(canvas);
            // Subtracting half of (descent + ascent) moves the baseline so the glyphs sit
            // vertically centred in the chip, because ascent is negative.
            if (TextUtils.isEmpty(text)) return;
            canvas.drawText(
                    text,
                    getBounds().exactCenterX(),
                    getBounds().exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint
            );
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // A radius of half the height gives round ends, so a square badge draws as a circle.
            setCornerRadius(getBounds().height() / 2F);
        }
    }
}
