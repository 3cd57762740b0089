package com.lorririx.app.view.flipbook2.page;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of one book shown in a PageView: which page is shown, turning to the next or the
 * previous one, and telling the PageListener about it.
 */
public class PageLoader {

    public interface PageListener {
        void onChapterChange(int pos);

        /**
         * All pages are known; they come in one list when the listener is set.
         */
        void onCategoryFinish(List<Bitmap> chapters);

        void onPageCountChange(int count);

        void onPageChange(int pos);
    }

    public interface OnPageChangeListener extends PageListener {
        void requestChapters(List<Bitmap> requestChapters);
    }

    private final PageView mPageView;
    private List<Bitmap> mPages;
    private int mPagePos = 0;
    private PageMode mPageMode = PageMode.SIMULATION;
    private PageListener mPageChangeListener;

    PageLoader(PageView pageView, List<Bitmap> pages) {
        mPageView = pageView;
        mPages = new ArrayList<>(pages);
    }

    public int getPagePos() {
        return mPagePos;
    }

    int getPageCount() {
        return mPages.size();
    }

    /**
     * The page at pos, or null past either end or where the page has no image.
     */
    Bitmap getPage(int pos) {
        if (pos < 0 || pos >= mPages.size()) {
            return null;
        }
        return mPages.get(pos);
    }

    PageMode getPageMode() {
        return mPageMode;
    }

    public void setPageMode(PageMode pageMode) {
        mPageMode = pageMode;
        mPageView.invalidate();
    }

    public PageListener getOnPageChangeListener() {
        return mPageChangeListener;
    }

    public void setOnPageChangeListener(PageListener listener) {
        mPageChangeListener = listener;
        if (listener != null) {
            listener.onPageCountChange(mPages.size());
            listener.onCategoryFinish(mPages);
        }
    }

    boolean hasNextPage() {
        return mPagePos < mPages.size() - 1;
    }

    boolean hasPrePage() {
        return mPagePos > 0;
    }

    /**
     * Turns to the next page; false on the last page.
     */
    public boolean skipToNextPage() {
        if (!hasNextPage()) {
            return false;
        }
        mPagePos++;
        onPageChanged();
        return true;
    }

    /**
     * Turns to the previous page; false on the first page.
     */
    public boolean skipToPrePage() {
        if (!hasPrePage()) {
            return false;
        }
        mPagePos--;
        onPageChanged();
        return true;
    }

    /**
     * Turns straight to the page at pos (ignored past either end); the listener hears of it only when notify.
     */
    public void drawSelectPage(int pos, boolean notify) {
        if (pos < 0 || pos >= mPages.size()) {
            return;
        }
        mPagePos = pos;
        mPageView.invalidate();
        if (notify && mPageChangeListener != null) {
            mPageChangeListener.onPageChange(mPagePos);
        }
    }

    private void onPageChanged() {
        mPageView.invalidate();
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(mPagePos);
        }
    }

    /**
     * Drops the pages and the listener; the view shows nothing afterwards.
     */
    public void release() {
        mPages = new ArrayList<>();
        mPagePos = 0;
        mPageChangeListener = null;
        mPageView.invalidate();
    }
}
