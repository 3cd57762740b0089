/*
 * Checks ColumnMoreViewModel paging against the test server. The test requests the first page of
 * column 14's games, then asks for more. It checks that the second request reaches page 2, which
 * comes back empty, and that the model's page index follows.
 */
package com.lorririx.app.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorririx.app.bean.ContentLabelItemList;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.http.TestServer;
import com.lorririx.module_base.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColumnMoreViewModelTest {

    /**
     * Polls up to 100 times, 30 ms apart, draining the main looper each time. It stops once the
     * LiveData value is no longer the same object as previous, and passing null waits for the
     * first value. After about 3 s it returns whatever value is held, so the caller's assertions
     * then fail.
     */
    static SearchBean<ContentLabelItemList> next(ColumnMoreViewModel model, SearchBean<ContentLabelItemList> previous) throws Exception {
        for (int i = 0; i < 100 && model.getContentLabelResult().getValue() == previous; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model.getContentLabelResult().getValue();
    }

    /** "More" on a game column asks for the page after the one shown, not the first page again. */
    @Test
    public void moreGamesAskForTheNextPage() throws Exception {
        TestServer.start();
        // MyApp's start thread makes Repository the view models' delegate.
        for (int i = 0; i < 100 && AppContext.getAppDelegate() == null; i++) Thread.sleep(50);
        ColumnMoreViewModel model = new ColumnMoreViewModel();
        model.requestGameData(14);
        SearchBean<ContentLabelItemList> first = next(model, null);
        // The first request gives page 1 with one record.
        assertEquals(1, first.getCurrent());
        assertEquals(1, first.getRecords().size());

        model.requestGameMoreData(14);
        SearchBean<ContentLabelItemList> second = next(model, first);
        // More gives page 2, with no records, and the model's page index also moves to 2.
        assertEquals(2, second.getCurrent());
        assertEquals(0, second.getRecords().size());
        assertEquals(2, model.getPageIndex());
    }
}
