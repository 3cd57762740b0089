/*
 * Tests the special detail screen opened from the home tab's special row. It covers the intro
 * list, posting and liking a comment in the discussion, course margins while scrolling, the send
 * button with the keyboard up, and reserving a paid special. openSpecial records the opened
 * activity in a static field so that closeSpecial can remove its window after each test. comment
 * and the other repository reads run Kotlin suspend calls under runBlocking to see the server
 * state directly. signInAs must run before openSpecial.
 */
package com.lorririx.app.mvvm.main;

import static com.lorririx.app.Jobs.all;
import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorririx.app.Jobs;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.bean.SpecialDetailBean;
import com.lorririx.app.bean.SpecialDiscussBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.dialog.ReservePayDialog;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.main.special.HighlightsFragment;
import com.lorririx.app.mvvm.main.special.SpecialDetailActivity;
import com.lorririx.app.mvvm.main.special.SpecialDiscussFragment;
import com.lorririx.inquistive.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Specials from the home tab's "精彩专题" row, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SpecialJobsTest {
    /**
     * The same instance the screens use, as HomeJobsTest's search-history check relies on.
     * setUserInfo here changes the signed-in user for everything opened afterwards.
     */
    private final Repository repository = Repository.getInstance();

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /**
     * This field is static so that the static openSpecial can record the activity for
     * closeSpecial.
     */
    private static SpecialDetailActivity opened;

    /** The special's window leaves with its test: a frame that lands on it late would run its keyboard observer in the
     *  next test's start, before that test has an application. */
    @After
    public void closeSpecial() {
        // removeViewImmediate detaches the decor view now rather than on a later frame.
        if (opened != null) opened.getWindowManager().removeViewImmediate(opened.getWindow().getDecorView());
        // Cleared so that a later test without a special does not try to remove the window again.
        opened = null;
    }

    static SpecialDetailActivity openSpecial() {
        MainActivity home = Jobs.startMain("home");
        View row = HomeJobsTest.row(home.getWindow().getDecorView(), "精彩专题");
        ((RecyclerView) row.findViewById(R.id.recycler)).getChildAt(0).performClick();
        idle();
        SpecialDetailActivity special = follow(home, SpecialDetailActivity.class);
        // Waits until the detail has loaded and the title shows the special's name.
        waitFor(() -> "恐龙专题".contentEquals(special.binding.tvTitle.getText()));
        opened = special;
        return special;
    }

    static <T extends Fragment> T fragment(SpecialDetailActivity special, Class<T> type) {
        for (Fragment f : special.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static List<String> texts(RecyclerView list, int id) {
        // A fixed 720 by 4000 layout makes the recycler bind its rows, so the walk below sees
        // them, up to what fits in 4000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<String> out = new ArrayList<>();
        // Unlike HomeJobsTest.texts, visibility is not checked here, so hidden views with the id
        // count too. The order follows the view tree.
        for (View v : all(list)) if (v.getId() == id) out.add(((TextView) v).getText().toString());
        return out;
    }

    SpecialDiscussBean comment(String text) {
        try {
            // Reads one page of special 701's comments straight from the server.
            BasicBean<SearchBean<SpecialDiscussBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.getSpecialDiscuss("701", 7, 0, "", 1, "20", continuation));
            // Returns the first comment with exactly this text. It returns null while the post has
            // not reached the server, and the waits rely on that.
            return page.getResult().getRecords().stream().filter(c -> text.equals(c.getContent())).findFirst().orElse(null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aSpecialShowsItsIntroAndItsDiscussionWhereAPostedCommentIsLiked() throws Exception {
        SpecialDetailActivity special = openSpecial();
        RecyclerView intro = fragment(special, HighlightsFragment.class).requireView().findViewById(R.id.recycler);
        waitFor(() -> texts(intro, R.id.tvName).equals(List.of("动画", "小熊的一天", "森林大冒险", "短视频", "恐龙知多少")));

        // Switches the pager to its second page, the discussion.
        special.binding.viewPager.setCurrentItem(1);
        idle();
        RecyclerView discussion = fragment(special, SpecialDiscussFragment.class).requireView().findViewById(R.id.recyclerView);
        special.binding.etComment.setText("恐龙真厉害");
        special.binding.tvSend.performClick();
        waitFor(() -> comment("恐龙真厉害") != null);
        // Once the server has the comment, a second of looper time lets the list's refresh run
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> texts(discussion, R.id.tvComment).contains("恐龙真厉害"));

        Jobs.sleep(600);
        // The index into texts is used as a child index, which holds only while each laid-out row
        // has exactly one tvComment.
        discussion.getChildAt(texts(discussion, R.id.tvComment).indexOf("恐龙真厉害")).findViewById(R.id.tvLikeCount).performClick();
        waitFor(() -> comment("恐龙真厉害").getLikeNum() == 1);
        waitFor(() -> texts(discussion, R.id.tvLikeCount).contains("1"));
        String id = comment("恐龙真厉害").getId();
        // Called with the new comment's id once the like counts. Its answer is not checked, only
        // that the call returns without throwing.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.getIntegral(id, continuation));
    }

    /** In a special with more courses than fit, scrolled down to the last one and back up, no other course row keeps the last one's margin. */
    @Test
    public void coursesScrolledBackToKeepNoMarginOfTheLastOne() throws Exception {
        // Edits the seed in place: the first label of content 701 gets six ids, two videos
        // alternating, so there are more courses than fit. The old ids are kept so they can be put
        // back.
        JsonObject cartoons = null;
        // If no content has id 701, cartoons stays null and the read of ids throws.
        for (JsonElement c : TestServer.seed().getAsJsonArray("content"))
            if ("701".equals(c.getAsJsonObject().get("id").getAsString())) cartoons = c.getAsJsonObject().getAsJsonArray("labels").get(0).getAsJsonObject();
        JsonElement ids = cartoons.get("ids");
        cartoons.add("ids", JsonParser.parseString("[\"101\",\"103\",\"101\",\"103\",\"101\",\"103\"]"));
        try {
            SpecialDetailActivity special = openSpecial();
            RecyclerView intro = fragment(special, HighlightsFragment.class).requireView().findViewById(R.id.recycler);
            // Nine names are expected after the edit, against the five the first test expects.
            waitFor(() -> texts(intro, R.id.tvName).size() == 9);
            // A viewport 300 px tall holds only a few rows, so scrolling recycles row views
            // between positions.
            intro.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            intro.layout(0, 0, 720, 300);
            // 80 steps of 20 px scroll down 1600 px, then 80 steps scroll back up, and the margins
            // are checked after every step.
            for (int step = 0; step < 160; step++) {
                intro.scrollBy(0, step < 80 ? 20 : -20);
                for (int i = 0; i < intro.getChildCount(); i++) {
                    View row = intro.getChildAt(i).findViewById(R.id.llContent);
                    // Only positions 0 to 7 are checked, so the last one, position 8, may keep its
                    // margin. A recycled view that once showed that row must lose the margin when
                    // it is rebound.
                    if (row != null && intro.getChildAdapterPosition(intro.getChildAt(i)) < 8)
                        assertEquals(0, ((RecyclerView.LayoutParams) row.getLayoutParams()).leftMargin);
                }
            }
        } finally {
            // Runs even when an assert fails, because the edited object is the one the server
            // reads for later tests.
            cartoons.add("ids", ids);
        }
    }

    /** A tap on a comment to reply brings up the keyboard; the send button stays beside what is typed. */
    @Test
    public void whileTheKeyboardIsUpForAReplyTheSendButtonShows() {
        SpecialDetailActivity special = openSpecial();
        special.binding.viewPager.setCurrentItem(1);
        idle();
        RecyclerView discussion = fragment(special, SpecialDiscussFragment.class).requireView().findViewById(R.id.recyclerView);
        special.binding.etComment.setText("恐龙会游泳吗");
        special.binding.tvSend.performClick();
        waitFor(() -> comment("恐龙会游泳吗") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> texts(discussion, R.id.tvComment).contains("恐龙会游泳吗"));

        // A tap on a comment's rlContent starts a reply to it.
        discussion.getChildAt(texts(discussion, R.id.tvComment).indexOf("恐龙会游泳吗")).findViewById(R.id.rlContent).performClick();
        // The keyboard takes the lower half of the window.
        Display display = ShadowDisplay.getDefaultDisplay();
        // Halving the default display's height and requesting a layout leaves the window the space
        // it would have with the keyboard up.
        shadowOf(display).setHeight(display.getHeight() / 2);
        special.getWindow().getDecorView().requestLayout();
        idle();
        assertTrue(special.binding.tvSend.isShown());
    }

    /** Signs up and in one of these tests' numbers with the SMS code the server stand-in logs. */
    void signInAs(String mobile) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output goes into a UTF-8 buffer during the request and is restored in finally,
        // even if the request throws.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            // This request prints a line with the number, type 1 and a six-digit code, and that
            // line is parsed below.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.updateProgress(mobile, 1, continuation));
        } finally {
            System.setOut(out);
        }
        // For 13900000301 this matches "13900000301 (type 1): " followed by exactly six digits,
        // and group 1 holds those digits. If no such line was printed, the assert fails.
        Matcher code = Pattern.compile(mobile + " \\(type 1\\): (\\d{6})").matcher(log.toString("UTF-8"));
        assertTrue(code.find());
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByThirdParty(mobile, code.group(1), "", "", continuation));
        // From here on, the app acts as the user the login returned.
        repository.setUserInfo(answer.getResult());
    }

    @Test
    public void reservingAPaidSpecialSendsTheUserToPayAndItStaysUnreserved() throws Exception {
        signInAs("13900000301");
        SpecialDetailActivity special = openSpecial();
        // For this account the special shows the reserve bar, with movie_gift as the action text.
        assertEquals(View.VISIBLE, special.binding.rlReserve.getVisibility());
        assertEquals(special.getString(R.string.movie_gift), special.binding.tvReserveAction.getText().toString());

        special.binding.tvReserveAction.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReservePayDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvReserve).performClick();
        idle();
        // Peeking leaves the intent queued, so follow can still start PayActivity from it, and the
        // same intent is needed to send the result back.
        Intent started = shadowOf(special).peekNextStartedActivityForResult().intent;
        assertEquals("701", started.getStringExtra("contentId"));
        PayActivity pay = follow(special, PayActivity.class);
        // The pay screen shows the price and the special's title.
        assertEquals("¥1", pay.binding.r.getText().toString());
        assertEquals("恐龙专题", pay.binding.q.getText().toString());
        pay.onBackPressed();
        // The pay screen's result code and intent after going back are handed to the special by
        // hand through receiveResult.
        shadowOf(special).receiveResult(started, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        idle();
        assertEquals(special.getString(R.string.movie_gift), special.binding.tvReserveAction.getText().toString());
        BasicBean<SpecialDetailBean> onServer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getSpecialDetail("701", continuation));
        // The server still has the special unreserved, since payment never finished.
        assertFalse(onServer.getResult().isReserved());
    }
}
