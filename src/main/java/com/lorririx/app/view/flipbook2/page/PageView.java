/*
 * Draws either a load-progress bar, while no loader is attached, or the loader's current page, and
 * turns pages by touch. ACTION_DOWN records the start, and the first move beyond the touch slop
 * fixes the drag direction. Later moves update mOffsetX and redraw, and ACTION_UP or ACTION_CANCEL
 * resolves any turn through PageLoader, which redraws and notifies its own listener. A set
 * TouchListener hears when scrolling starts and ends and which way the page goes. It also hears
 * cancel when a touch ends without a turn, except after a centre tap.
 */
package com.lorririx.app.view.flipbook2.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Shows the pages of a PageLoader one at a time. A drag turns the page (the page follows the
 * finger and turns when let go past a quarter of the width); a tap on the left or right third
 * turns back or on, a tap in the middle third goes to the listener's center().
 */
public class PageView extends View {

    public interface TouchListener {
        /**
         * Called when a touch starts; false ignores the touch.
         */
        boolean onTouch();

        void center();

        void prePage();

        void nextPage();

        /**
         * The touch ended without turning the page.
         */
        void cancel();

        default void onScrolling(boolean isScrolling) {
        }
    }

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadowPaint = new Paint();
    private final Rect mSrc = new Rect();
    private final Rect mDst = new Rect();
    private final int mTouchSlop;
    private PageLoader mPageLoader;
    private TouchListener mTouchListener;
    private float mStartX;
    private float mOffsetX;
    private boolean mMoving;
    /**
     * While dragging: 1 towards the next page, -1 towards the previous one, 0 when there is none.
     */
    private int mDirection;
    /**
     * Pages expected and pages loaded so far, shown as a bar until the pages are attached.
     */
    private int mTotal;
    private int mLoaded;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mShadowPaint.setColor(Color.argb(90, 0, 0, 0));
    }

    /**
     * Shows these pages from the first one, replacing any shown before.
     */
    public PageLoader attachPages(List<Bitmap> pages) {
        // A new loader replaces the old one and any drag in progress is forgotten, so the first
        // page is drawn flat; a page listener must be set on the returned loader.
        mPageLoader = new PageLoader(this, pages);
        mMoving = false;
        mOffsetX = 0;
        invalidate();
        return mPageLoader;
    }

    public PageLoader getPageLoader(List<Bitmap> pages) {
        return attachPages(pages);
    }

    public void setTotal(int total) {
        mTotal = total;
        invalidate();
    }

    public void setPage(int loaded) {
        mLoaded = loaded;
        invalidate();
    }

    public void setTouchListener(TouchListener listener) {
        mTouchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        if (mPageLoader == null) {
            if (mTotal > 0) {
                // For example, width 1080 with 3 of 12 loaded draws a bar 270 pixels wide and 8
                // tall along the bottom; multiplying before the integer division keeps small
                // fractions from rounding to zero.
                canvas.drawRect(0, getHeight() - 8, getWidth() * mLoaded / mTotal, getHeight(), mShadowPaint);
            }
            return;
        }
        int pos = mPageLoader.getPagePos();
        // With no drag, or a drag with no page to turn to, the current page is shown still.
        if (!mMoving || mDirection == 0) {
            drawPage(canvas, mPageLoader.getPage(pos), 0);
            return;
        }
        // The page underneath stays still; the turning page moves with the finger.
        int width = getWidth();
        if (mDirection > 0) {
            drawPage(canvas, mPageLoader.getPage(pos + 1), 0);
            // Turning forward, the current page slides left over the next one; min(0, offset)
            // stops it moving right of its place if the finger drifts back past the start.
            drawTurning(canvas, mPageLoader.getPage(pos), (int) Math.min(0, mOffsetX), width);
        } else {
            drawPage(canvas, mPageLoader.getPage(pos), 0);
            // Turning back, the previous page slides in from the left: with width 1000 and offset
            // 300 it is drawn from -700 to 300, and at an offset of 0 or less it stays fully off
            // screen.
            drawTurning(canvas, mPageLoader.getPage(pos - 1), (int) Math.min(0, mOffsetX - width), width);
        }
    }

    private void drawTurning(Canvas canvas, Bitmap page, int left, int width) {
        canvas.save();
        canvas.clipRect(left, 0, left + width, getHeight());
        canvas.drawColor(Color.WHITE);
        drawPage(canvas, page, left);
        canvas.restore();
        if (mPageLoader.getPageMode() == PageMode.SIMULATION) {
            int edge = left + width;
            // The shadow is a fortieth of the view's width and at least one pixel, so 25 pixels on
            // a 1000-pixel view.
            canvas.drawRect(edge, 0, edge + Math.max(1, width / 40), getHeight(), mShadowPaint);
        }
    }

    /**
     * Draws the page scaled to fit the view, centred, shifted by left.
     */
    private void drawPage(Canvas canvas, Bitmap page, int left) {
        if (page == null || page.isRecycled()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Fit-inside scaling: an 800x1200 page in a 1080x1920 view gets scale min(1.35, 1.6) =
        // 1.35, so it is drawn 1080x1620, placed 150 pixels from the top.
        float scale = Math.min(width / (float) page.getWidth(), height / (float) page.getHeight());
        int w = (int) (page.getWidth() * scale);
        int h = (int) (page.getHeight() * scale);
        mSrc.set(0, 0, page.getWidth(), page.getHeight());
        mDst.set(left + (width - w) / 2, (height - h) / 2, left + (width + w) / 2, (height + h) / 2);
        canvas.drawBitmap(page, mSrc, mDst, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPageLoader == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mTouchListener != null && !mTouchListener.onTouch()) {
                    // Returning false on ACTION_DOWN means the view receives none of the rest of
                    // that gesture.
                    return false;
                }
                mStartX = x;
                mOffsetX = 0;
                mMoving = false;
                mDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // The direction is decided once, at the first move past the slop: a finger moving
                // left means next, moving right means previous. It is 0 when no such page exists,
                // and then the page does not follow the finger.
                if (!mMoving && Math.abs(x - mStartX) > mTouchSlop) {
                    mMoving = true;
                    if (x < mStartX) {
                        mDirection = mPageLoader.hasNextPage() ? 1 : 0;
                    } else {
                        mDirection = mPageLoader.hasPrePage() ? -1 : 0;
                    }
                    if (mTouchListener != null) {
                        mTouchListener.onScrolling(true);
                        if (mDirection > 0) {
                            mTouchListener.nextPage();
                        } else if (mDirection < 0) {
                            mTouchListener.prePage();
                        }
                    }
                }
                if (mMoving) {
                    mOffsetX = x - mStartX;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = event.getAction() == MotionEvent.ACTION_UP;
                boolean turned = false;
                if (mMoving) {
                    mMoving = false;
                    if (mTouchListener != null) {
                        mTouchListener.onScrolling(false);
                    }
                    // A drag turns the page once it went a quarter of the width the right way.
                    if (up && Math.abs(mOffsetX) > getWidth() / 4f) {
                        if (mDirection > 0 && mOffsetX < 0) {
                            turned = mPageLoader.skipToNextPage();
                        } else if (mDirection < 0 && mOffsetX > 0) {
                            turned = mPageLoader.skipToPrePage();
                        }
                    }
                } else if (up) {
                    int third = getWidth() / 3;
                    // The middle third includes its edges: on a 1080-pixel view, x from 360 to 720
                    // calls center() and returns at once, skipping the cancel below.
                    if (x >= third && x <= getWidth() - third) {
                        if (mTouchListener != null) {
                            mTouchListener.center();
                        }
                        return true;
                    }
                    if (x < third) {
                        // On a tap, prePage() and nextPage() are announced only when that page
                        // exists, and they are called before the turn itself, just as a drag
                        // announces them on its first move.
                        if (mPageLoader.hasPrePage() && mTouchListener != null) {
                            mTouchListener.prePage();
                        }
                        turned = mPageLoader.skipToPrePage();
                    } else {
                        if (mPageLoader.hasNextPage() && mTouchListener != null) {
                            mTouchListener.nextPage();
                        }
                        turned = mPageLoader.skipToNextPage();
                    }
                }
                mOffsetX = 0;
                mDirection = 0;
                invalidate();
                // Cancel also covers a tap on the left third at the first page, a tap on the right
                // third at the last page, and a drag that fell short.
                if (!turned && mTouchListener != null) {
                    mTouchListener.cancel();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
