/*
 * Runs video flows end to end from the home tab against the test server, signed in through Jobs.
 * openVideo taps banner covers until one starts the player for the requested album, then builds
 * that activity and stores its controller in the static player field. closePlayer destroys that
 * controller after each test, and other test classes may take it over. comments reads the server's
 * top-level comments on content 101, and row finds a shown comment by its text. Together they let
 * tests check both the server and the screen after sending, refusing and deleting.
 */
package com.lorririx.app.mvvm.main;

import static com.lorririx.app.Jobs.all;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.bean.SpecialDiscussBean;
import com.lorririx.app.dialog.DeleteCommentDialog;
import com.lorririx.app.dialog.SensitiveWordsDialog;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.inquistive.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The video jobs not yet covered, from the home tab, against the API server stand-in, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * Static so other test classes that call openVideo can take over the controller. Whoever holds
     * it must destroy it and clear the field.
     */
    static ActivityController<VideoPlayListActivity> player;

    @After
    public void closePlayer() {
        if (player != null) player.destroy();
        player = null;
    }

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** Taps the covers of the home tab's "热门动画" banner row, swiping it on, until one opens the given album in the player. */
    public static VideoPlayListActivity openVideo(String contentId) {
        MainActivity home = Jobs.startMain("home");
        // At most six banner pages are tried. After that the search fails with an AssertionError
        // naming the content id.
        for (int page = 0; page < 6; page++) {
            View row = HomeJobsTest.row(home.getWindow().getDecorView(), "热门动画");
            for (View cover : all(row)) {
                // Only cover images count, and the click goes to each cover's parent view.
                if (cover.getId() != R.id.iv_cover) continue;
                ((View) cover.getParent()).performClick();
                idle();
                // Each tap is judged by the intent it started. A tap that starts nothing, or
                // starts another album, is passed over and the next cover is tried.
                Intent started = shadowOf(home).getNextStartedActivity();
                if (started != null && contentId.equals(started.getStringExtra("contentId"))) {
                    assertEquals(VideoPlayListActivity.class.getName(), started.getComponent().getClassName());
                    // Robolectric does not launch started intents by itself, so the player is
                    // built from the captured intent.
                    player = Robolectric.buildActivity(VideoPlayListActivity.class, started).setup();
                    idle();
                    return player.get();
                }
            }
            // Moves every ViewPager2 inside the row on by one page without animation, so the next
            // pass sees new covers.
            for (View v : all(row)) if (v instanceof ViewPager2) ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getCurrentItem() + 1, false);
            idle();
        }
        throw new AssertionError("no cover on the home tab opens " + contentId);
    }

    static List<SpecialDiscussBean> comments() throws Exception {
        Repository repository = Repository.getInstance();
        BasicBean<SearchBean<SpecialDiscussBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getSpecialDiscuss("101", 1, 0, "", 1, "20", continuation));
        return page.getResult().getRecords();
    }

    /** The shown comment row that reads the given text, or null. */
    static View row(RecyclerView list, String text) {
        // Forces a layout so children exist. Only laid-out children are searched, so a comment
        // outside the 4000 px height is not found and null comes back.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView comment = list.getChildAt(i).findViewById(R.id.tvComment);
            if (comment != null && text.contentEquals(comment.getText())) return list.getChildAt(i);
        }
        return null;
    }

    static void send(VideoPlayListActivity player, String text) {
        player.binding.inputEdit.setText(text);
        // Fires the send action on the input the way the keyboard's send key would.
        player.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void aCommentWithASensitiveWordIsRefusedAndYourOwnCommentIsDeleted() throws Exception {
        VideoPlayListActivity player = openVideo("101");
        player.binding.viewPager.setCurrentItem(1);
        RecyclerView list = player.getCommentFragment().requireView().findViewById(R.id.recycler);

        send(player, "你是笨蛋");
        // The sensitive word must be refused with a dialog. After that dialog is confirmed, the
        // server must hold no comment containing the word.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SensitiveWordsDialog);
        assertEquals("评论含有敏感词，请修改后再发布", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config).performClick();
        assertTrue(comments().stream().noneMatch(c -> c.getContent().contains("笨蛋")));

        send(player, "我最喜欢小熊了");
        waitFor(() -> row(list, "我最喜欢小熊了") != null);
        View delete = row(list, "我最喜欢小熊了").findViewById(R.id.tvDeleteComment);
        // The delete control is asserted visible on the user's own comment before it is clicked.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeleteCommentDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        waitFor(() -> {
            try {
                return comments().stream().noneMatch(c -> "我最喜欢小熊了".equals(c.getContent()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Once the server no longer lists the comment, its row must also leave the list.
        waitFor(() -> row(list, "我最喜欢小熊了") == null);
    }

    @Test
    public void aMembersOnlyAlbumStopsAtThePayView() {
        VideoPlayListActivity player = openVideo("103");
        View payView = player.findViewById(R.id.rlVIPChargeContent);
        // Album 103 must stop at the pay view, which appears asynchronously, instead of playing.
        waitFor(() -> payView.getVisibility() == View.VISIBLE);
        assertEquals("本片是会员专属内容", ((TextView) player.findViewById(R.id.tvVIPCharge)).getText().toString());
    }
}
