/*
 * Stand-in for BadgeView (q.rorbin:badgeview, not served by Maven Central): a badge that shows its count. bindTarget
 * wraps the target in a frame together with this view, which draws the number (99+ above 99) in a coloured
 * pill at the target's top-right corner; a count of 0 hides it.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws a count badge over a bound view. bindTarget moves the target into a FrameLayout alongside
 * this view, setBadgeNumber sets the count and whether the badge shows, and onDraw paints a
 * rounded pill at the frame's top-right corner.
 */
public class QBadgeView extends View implements Badge {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private int number;
    private float padding;

    public QBadgeView(Context context) {
        super(context);
        background.setColor(0xFFE84E40);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(dp(11));
        padding = dp(5);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public Badge bindTarget(View target) {
        this.target = target;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.setClipChildren(false);
            parent.addView(frame, index, lp);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        setVisibility(number == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return number;
    }

    public String getBadgeText() {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        text.setTextSize(isDpValue ? dp(size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        // The argument is ignored and no shadow is ever drawn, unlike BadgeView, whose shadow
        // setting takes effect.
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // animate is ignored here, while BadgeView animates the hide when it is true.
        setBadgeNumber(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes no room of its own, so the frame keeps the target's size; the frame then stretches the badge over it.
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : 0,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) return;
        String label = getBadgeText();
        Paint.FontMetrics fm = text.getFontMetrics();
        float h = fm.descent - fm.ascent + padding;
        float w = Math.max(h, text.measureText(label) + padding * 2);
        float right = getWidth();
        RectF pill = new RectF(right - w, 0, right, h);
        canvas.drawRoundRect(pill, h / 2, h / 2, background);
        canvas.drawText(label, pill.centerX(), pill.centerY() - (fm.ascent + fm.descent) / 2, text);
    }
}
