/*
 * Stand-in for ExpandableTextView (cn.carbs.android:ExpandableTextView, not served by Maven Central): text
 * laid out in its width (or initWidth before it is measured) shows at most maxLines lines ending in
 * "...展开"; a click expands it to the full text followed by "收起" (on a new line if closeInNewLine), and a
 * second click collapses it again.
 */
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView2 extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String OPEN = "展开";
    private static final String CLOSE = "收起";

    private CharSequence original;
    private int initWidth;
    private int collapsedLines = 3;
    private boolean expanded;
    private boolean closeInNewLine;
    private int openSuffixColor = 0xFFF8AE43;
    private int closeSuffixColor = 0xFFF8AE43;

    public ExpandableTextView2(Context context) {
        this(context, null);
    }

    public ExpandableTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            render();
        });
    }

    @Override
    public void setMaxLines(int maxLines) {
        collapsedLines = maxLines;
        render();
    }

    /** The width to lay the text out in before the view has been measured. */
    public void initWidth(int width) {
        initWidth = width;
    }

    /**
     * The flag is ignored, and every click swaps the text at once, whereas the library animates
     * the expand and collapse when this is set.
     */
    public void setHasAnimation(boolean hasAnimation) {
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
        render();
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
        render();
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
        render();
    }

    public void setOriginalText(CharSequence text) {
        original = text == null ? "" : text;
        expanded = false;
        render();
    }

    private void render() {
        if (original == null) return;
        int width = (getWidth() > 0 ? getWidth() : initWidth) - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(original);
            post(() -> {
                if (getWidth() > 0) render();
            });
            return;
        }
        StaticLayout layout = new StaticLayout(original, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= collapsedLines) {
            setText(original);
            return;
        }
        SpannableStringBuilder text;
        if (expanded) {
            text = new SpannableStringBuilder(original).append(closeInNewLine ? "\n" : " ");
            appendColored(text, CLOSE, closeSuffixColor);
        } else {
            int lineStart = layout.getLineStart(collapsedLines - 1);
            int end = layout.getLineEnd(collapsedLines - 1);
            while (end > lineStart && (end > 0 && original.charAt(end - 1) == '\n'
                    || getPaint().measureText(original.subSequence(lineStart, end) + ELLIPSIS + OPEN) > width)) {
                end--;
            }
            text = new SpannableStringBuilder(original.subSequence(0, end)).append(ELLIPSIS);
            appendColored(text, OPEN, openSuffixColor);
        }
        setText(text);
    }

    private static void appendColored(SpannableStringBuilder text, String suffix, int color) {
        int start = text.length();
        text.append(suffix);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
