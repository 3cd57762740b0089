/*
 * Robolectric tests that reach the picture-book and game screens by tapping through from the home
 * tab, then check what the screens show and, with Repository calls run under runBlocking, what the
 * server now holds. The helpers chain: openBooks feeds openDetail, which feeds openReader, and
 * openGames feeds openFromGameRow. Each helper follows the activity the last tap started and waits
 * until its data has arrived, so callers always get a loaded screen. Every test starts signed in
 * through Jobs.signIn. The server's collection of picture books is shared between tests, so the
 * collect-list tests put book 401 back as they found it.
 */
package com.lorririx.app.mvvm.main.draw;

import static com.lorririx.app.Jobs.all;
import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.DrawingPictureBookBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.dialog.MemberUnlockDialog;
import com.lorririx.app.databinding.ActivityDrawDetailBinding;
import com.lorririx.app.databinding.ActivityPictureBookReadBinding;
import com.lorririx.app.databinding.DrawingBinding2;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.main.ARGameActivity;
import com.lorririx.app.mvvm.main.GameActivity;
import com.lorririx.app.mvvm.main.GameWebActivity;
import com.lorririx.app.mvvm.main.HudongjuActivity;
import com.lorririx.inquistive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Picture books and games, from the home tab's entries, against the API server stand-in, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class PictureBookJobsTest {

    /**
     * Runs before each test, so every helper starts from a signed-in session with the clock two
     * seconds past sign-in.
     */
    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /**
     * Moves the clock two seconds ahead before every click, so taps made one after another never
     * fall close together in time, then idles so the work the click queued has run before the
     * caller looks at the screen.
     */
    static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        v.performClick();
        idle();
    }

    /**
     * Flattens the shelf into book names in adapter order: each adapter row holds several
     * DetailBeans, and all of their names are added. The shelf must use a
     * DrawingPictureBookAdapter, or the cast throws.
     */
    static List<String> books(RecyclerView shelf) {
        List<String> names = new ArrayList<>();
        for (DrawingPictureBookBean row : ((DrawingPictureBookAdapter) shelf.getAdapter()).getData()) {
            for (DetailBean book : row.getDetailBeanList()) names.add(book.getName());
        }
        return names;
    }

    /**
     * Asks the server whether the book with this id is collected, using the same type "4" that the
     * collect calls in this file pass, and returns the answer's message, which the tests compare
     * with "YES" and "NO".
     */
    static String collectStatus(String id) throws Exception {
        BasicBean<String> status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> Repository.getInstance().queryCollectStatus("4", id, continuation));
        return status.getMessage();
    }

    /** The home tab's picture-book entry opens the books home. */
    static DrawingActivity openBooks() {
        MainActivity main = Jobs.startMain("home");
        tap(main.findViewById(R.id.ll_huihua_gushi));
        DrawingActivity home = follow(main, DrawingActivity.class);
        // Waits until the top shelf lists at least one book, so no caller reads an empty shelf
        // while the request is still running.
        waitFor(() -> !books(home.binding.recyclerTop).isEmpty());
        return home;
    }

    /** Taps the book on the books home and waits for its detail. */
    static DrawDetailActivity openDetail(String name) {
        DrawingActivity home = openBooks();
        // Walks every view in the window for a shown TextView whose text is exactly the name, then
        // climbs its parents to the first one with a click listener, since the title text may sit
        // inside the clickable row. If no view matches, nothing is tapped and follow below fails.
        for (View v : all(home.getWindow().getDecorView())) {
            if (v instanceof TextView && name.contentEquals(((TextView) v).getText()) && v.isShown()) {
                while (!v.hasOnClickListeners()) v = (View) v.getParent();
                tap(v);
                break;
            }
        }
        DrawDetailActivity detail = follow(home, DrawDetailActivity.class);
        // The detail screen loads its data after it opens; the wait ends only once the name view
        // shows the requested book.
        waitFor(() -> name.contentEquals(((ActivityDrawDetailBinding) detail.binding).nameView.getText()));
        return detail;
    }

    /** The detail's read button opens the reader (the books are free). */
    static ActivityPictureBookReadBinding openReader(String name) {
        DrawDetailActivity detail = openDetail(name);
        // For these books the pay button goes straight to the reader;
        // aMembersBookStopsAtTheUnlockDialog shows the same button stopping at a dialog instead.
        tap(((ActivityDrawDetailBinding) detail.binding).payButton);
        return follow(detail, PictureBookReadActivity.class).binding;
    }

    /** The home tab's game entry opens the game screen. */
    static GameActivity openGames() {
        MainActivity main = Jobs.startMain("home");
        tap(main.findViewById(R.id.ll_yizhi_hudong));
        GameActivity games = follow(main, GameActivity.class);
        // The game screen fills adContainer with one view per row as data arrives; at least three
        // rows must be present before openFromGameRow searches them.
        waitFor(() -> games.binding.adContainer.getChildCount() >= 3);
        return games;
    }

    /** Taps the first item of the game screen's row with the given title and returns what it started. */
    static Intent openFromGameRow(String title) {
        GameActivity games = openGames();
        // Rows without a tv_title view are skipped. The first child of the matching row's recycler
        // is tapped, and the intent it started is returned without being launched, so the caller
        // builds that activity itself. If no title matches, the loop ends and an AssertionError is
        // thrown.
        for (int i = 0; i < games.binding.adContainer.getChildCount(); i++) {
            View row = games.binding.adContainer.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_title);
            if (name != null && title.contentEquals(name.getText())) {
                tap(((RecyclerView) row.findViewById(R.id.recycler)).getChildAt(0));
                return shadowOf(games).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void booksHomeShowsTheServersShelves() {
        DrawingActivity home = openBooks();
        assertTrue(books(home.binding.recyclerTop).contains("小熊去上学"));
        assertTrue(books(home.binding.recyclerBottom).contains("有声绘本：大苹果"));
        // The middle shelf must hold all three books, including the two already found on the top
        // and bottom shelves.
        assertTrue(books(home.binding.recyclerMiddle).containsAll(List.of("好饿的毛毛虫", "小熊去上学", "有声绘本：大苹果")));
    }

    @Test
    public void collectOnTheDetailIsStoredByTheServer() throws Exception {
        ActivityDrawDetailBinding b = (ActivityDrawDetailBinding) openDetail("小熊去上学").binding;
        // The count is read as text before the tap so the wait below can tell when the server's
        // answer has replaced it.
        String before = b.collectNumView.getText().toString();
        tap(b.collectButton);
        waitFor(() -> !before.contentEquals(b.collectNumView.getText()));
        // The new count must be exactly one more, for example "7" becoming "8"; a non-numeric
        // count makes parseInt throw.
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), b.collectNumView.getText().toString());
        // The UI change alone is not enough: the server itself must report book 402 as collected.
        assertEquals("YES", collectStatus("402"));
    }

    @Test
    public void readerShowsTheBooksPagesAndATapTurnsThePage() {
        ActivityPictureBookReadBinding r = openReader("好饿的毛毛虫");
        // The reader is ready once its loading image is gone and the counter reads "1/3", that is,
        // page one of three.
        waitFor(() -> r.ivLoading.getVisibility() == View.GONE && "1/3".contentEquals(r.tvPageNum.getText()));
        // Touches at 90% of the page's width and half its height, for example (900, 600) on a 1000
        // by 1200 view, then lifts the finger 50 ms later at the same point, which the page view
        // handles as a tap on its right-hand side.
        float x = r.pageView.getWidth() * 0.9f, y = r.pageView.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        r.pageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        r.pageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> "2/3".contentEquals(r.tvPageNum.getText()));
    }

    @Test
    public void anAudioBookPlaysItsFirstPagesAudio() {
        ActivityPictureBookReadBinding r = openReader("有声绘本：大苹果");
        // The player's data source is set only after the book's pages load, so the test waits for
        // it before checking the control and the URL.
        waitFor(() -> r.viewJz.jzDataSource != null);
        assertEquals(View.VISIBLE, r.ivPlayPause.getVisibility());
        // The first page's audio URL must be the storage base URL from the system property
        // followed by "media.wav".
        assertEquals(System.getProperty("inquistive.storageBaseUrl") + "media.wav", r.viewJz.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void aSearchFromTheBooksHomeListsTheMatchingBooks() {
        DrawingActivity home = openBooks();
        DrawingBinding2 b = (DrawingBinding2) home.binding;
        // The text is typed and the search icon tapped; the results screen must then list exactly
        // that one matching book and nothing else.
        b.searchInput.setText("小熊");
        tap(b.searchIcon);
        DrawingMoreActivity found = follow(home, DrawingMoreActivity.class);
        waitFor(() -> books(found.binding.recycler).equals(List.of("小熊去上学")));
    }

    @Test
    public void aCollectedBookRemovedInTheCollectListLeavesTheServersCollection() throws Exception {
        // Collects book 401 on the server first, so the collect list opened below has exactly one
        // row to remove.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> Repository.getInstance().collect("4", "401", continuation));
        DrawingActivity home = openBooks();
        // On the books home the title text opens the collect list, a DrawingMoreActivity.
        tap(((DrawingBinding2) home.binding).titleText);
        DrawingMoreActivity collected = follow(home, DrawingMoreActivity.class);
        waitFor(() -> ((DrawingPictureBookAdapter) collected.binding.recycler.getAdapter()).getData().size() == 1);
        // ivThird switches the list into manage mode, where each row shows a delete icon.
        tap(collected.binding.ivThird);
        // Clicks the first shown delete icon in the list; performClick is used directly, so the
        // clock is not moved and nothing is idled.
        for (View v : all(collected.binding.recycler)) {
            if (v.getId() == R.id.ivDelete && v.isShown()) {
                v.performClick();
                break;
            }
        }
        // ivFourth confirms the removal, and the server drops the book asynchronously, so the
        // status is polled until it reads "NO". collectStatus throws checked exceptions, which the
        // lambda cannot pass on, so they are rethrown as an AssertionError.
        tap(collected.binding.ivFourth);
        waitFor(() -> {
            try {
                return "NO".equals(collectStatus("401"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Leaving manage mode without confirming puts back a book tapped for removal, so a later confirm can't delete it. */
    @Test
    public void aRemovalCancelledInTheCollectListPutsTheBookBack() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> Repository.getInstance().collect("4", "401", continuation));
        DrawingActivity home = openBooks();
        tap(((DrawingBinding2) home.binding).titleText);
        DrawingMoreActivity collected = follow(home, DrawingMoreActivity.class);
        // Waits for this exact book rather than for a row count, and keeps the whole list to
        // compare once the removal is cancelled.
        waitFor(() -> books(collected.binding.recycler).contains("好饿的毛毛虫"));
        List<String> before = books(collected.binding.recycler);
        tap(collected.binding.ivThird);
        for (View v : all(collected.binding.recycler)) {
            if (v.getId() == R.id.ivDelete && v.isShown()) {
                v.performClick();
                break;
            }
        }
        // The removal shows locally at once: the list is one name shorter before anything is
        // confirmed.
        assertEquals(before.size() - 1, books(collected.binding.recycler).size());
        // Tapping ivThird again leaves manage mode without confirming, and the removed book must
        // come back with the list's size and names unchanged.
        tap(collected.binding.ivThird);
        List<String> after = books(collected.binding.recycler);
        assertTrue(after.size() == before.size() && after.containsAll(before));
        // Collects 401 a second time. aCollectedVideoIsListedUnderMyCollects in MineJobsTest
        // re-collects when the status is not "YES", which relies on collect acting as a switch, so
        // this second call undoes the first one for tests that run later.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> Repository.getInstance().collect("4", "401", continuation));
    }

    @Test
    public void aGameFromTheGameScreensBannerOpensInTheGamePage() {
        GameActivity games = openGames();
        // The game row is a banner of the games; its first page is the first game.
        tap((View) games.binding.adContainer.findViewById(R.id.iv_cover).getParent());
        // The game page gets its URL from the intent's "url" extra; the test checks that the URL
        // names game.html and that the web view loaded exactly that URL.
        GameWebActivity page = follow(games, GameWebActivity.class);
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url.contains("game.html"));
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void anInteractiveDramaOpensAndLoadsItsPage() {
        // openFromGameRow only returns the started intent, so the test checks which activity it
        // names and then builds that activity from it.
        Intent started = openFromGameRow("互动剧");
        assertEquals(HudongjuActivity.class.getName(), started.getComponent().getClassName());
        HudongjuActivity page = Robolectric.buildActivity(HudongjuActivity.class, started).setup().get();
        // Idles after setup so any load posted during creation has run before the web view's last
        // URL is read.
        idle();
        assertEquals(started.getStringExtra("url"), shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void anArGameOpensAndLoadsItsPage() {
        Intent started = openFromGameRow("AR体感");
        assertEquals(ARGameActivity.class.getName(), started.getComponent().getClassName());
        ARGameActivity page = Robolectric.buildActivity(ARGameActivity.class, started).setup().get();
        idle();
        assertEquals(started.getStringExtra("url"), shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void aMembersBookStopsAtTheUnlockDialog() {
        // Unlike the free books, this book's pay button must open a MemberUnlockDialog, and no
        // activity may be started.
        DrawDetailActivity detail = openDetail("会员绘本");
        tap(((ActivityDrawDetailBinding) detail.binding).payButton);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MemberUnlockDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(detail).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick(); // the app keeps one unlock dialog at a time
    }

    @Test
    public void aGamePagesBridgeFetchesTheUserAndGoesBack() {
        GameActivity games = openGames();
        tap((View) games.binding.adContainer.findViewById(R.id.iv_cover).getParent());
        GameWebActivity page = follow(games, GameWebActivity.class);
        // Puts an empty MemberBean into the cached user, so the wait below can only pass once the
        // page's bridge call has stored the member fetched from the server.
        UserInfo cached = Repository.getInstance().getUserInfo();
        cached.setMember(new UserInfo.MemberBean());
        Repository.getInstance().setUserInfo(cached);
        // Calls the bridge method directly, as the page's script would, and waits for the member
        // name it stores in the repository.
        page.getUserInfo();
        waitFor(() -> "小明".equals(Repository.getInstance().getUserInfo().getMember().getName(page)));
        // The bridge's back call must finish the page.
        page.hqsjBack();
        idle();
        assertTrue(page.isFinishing());
    }
}
