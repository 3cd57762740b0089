package com.lorririx.app.view.layout_manager;

/**
 * Page events of ViewPagerLayoutManager: the first page laid out, a page scrolled away, a page
 * settled on.
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
