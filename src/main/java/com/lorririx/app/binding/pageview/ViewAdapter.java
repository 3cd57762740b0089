/*
 * Builds a flip-book reader for PageView from a chapter list. Glide decodes the file URL of each
 * entry, prefixed with AppConfig.storageBaseUrl, into a bitmap at the view's size and stores it at
 * that entry's own index. Each finished load reports the loaded count to the view. Once every slot
 * is filled, a PageLoader in simulation mode is created and passed to the optional bound command.
 */
package com.lorririx.app.binding.pageview;

import android.graphics.Bitmap;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.BookDetail;
import com.lorririx.app.view.flipbook2.page.PageLoader;
import com.lorririx.app.view.flipbook2.page.PageMode;
import com.lorririx.app.view.flipbook2.page.PageView;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.module_base.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public final class ViewAdapter {
    @BindingAdapter(value = {"bindRes", "bindCommand"}, requireAll = false)
    public static void setRes(PageView pageView, List<BookDetail> mBookChapterWhole, BindingCommand<PageLoader> bindingCommand) {
        if (mBookChapterWhole == null || mBookChapterWhole.size() == 0) {
            return;
        }
        // Capacity alone leaves the list empty, so it is filled with one null per page;
        // set(finalI, ...) then works in whatever order the downloads finish.
        List<Bitmap> bitmaps = new ArrayList<>(mBookChapterWhole.size());
        // Size is read once at bind time and used as the override for every page.
        int width = pageView.getWidth();
        int height = pageView.getHeight();
        LogUtil.error("ViewAdapter.java", "setRes 49\t: " + width + "\t " + height);
        for (int i = 0; i < mBookChapterWhole.size(); i++) {
            bitmaps.add(null);
        }
        pageView.setTotal(mBookChapterWhole.size());
        for (int i = 0, size = mBookChapterWhole.size(); i < size; i++) {
            final int finalI = i;
            Glide.with(pageView)
                    .asBitmap()
                    .load(AppConfig.storageBaseUrl + mBookChapterWhole.get(finalI).getFileUrl())
                    .override(width, height)
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            bitmaps.set(finalI, resource);
                            // 全部页面加载完成后才创建 PageLoader
                            boolean isUpdate = true;
                            // tag counts the slots that are not null. For example, 5 pages with 3
                            // loaded gives setPage(3) and isUpdate false, so the loader waits for
                            // the last two.
                            int tag = 0;
                            for (int j = 0; j < bitmaps.size(); j++) {
                                if (bitmaps.get(j) == null) {
                                    isUpdate = false;
                                } else {
                                    tag++;
                                }
                            }
                            pageView.setPage(tag);
                            if (isUpdate) {
                                // Reached only when no slot is null, so the loader gets the full
                                // page list in chapter order.
                                PageLoader pageLoader = pageView.getPageLoader(bitmaps);
                                pageLoader.setPageMode(PageMode.SIMULATION);
                                if (bindingCommand != null) {
                                    bindingCommand.execute(pageLoader);
                                }

                            }
                        }
                    });


        }
    }

    @BindingAdapter(value = {"pageChange"})
    public static void setPageChange(PageView recyclerView, BindingCommand<PageLoader> command) {

    }
}
