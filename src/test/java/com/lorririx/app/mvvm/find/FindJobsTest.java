/*
 * Drives the discover tab's flows through real activities: events, entries, votes, clock-ins,
 * comments, photo and video uploads and my events. Each outcome is checked both on screen and by
 * reading the server back through Repository. Before each test, signIn starts a fresh server and
 * signs in the seeded account; tests that need a second child call signInAsAnotherChild, which
 * reads the SMS code from the server's private codes map. Navigation follows started intents:
 * openNext takes the next intent an activity started, checks its class and builds that activity.
 * idle mixes real sleeps, looper idles and clock steps so that server replies and delayed posts
 * can land before the assertions.
 */
package com.lorririx.app.mvvm.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorririx.app.bean.ActWorkBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.CommentBean;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.databinding.ActUp2Binding2;
import com.lorririx.app.dialog.InteractDeleteDialog;
import com.lorririx.app.dialog.InteractVoteDialog;
import com.lorririx.app.dialog.LockDialog;
import com.lorririx.app.dialog.RecodeSelectDialog;
import com.lorririx.app.dialog.SensitiveWordsDialog;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.Jobs;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.mine.MineFragment;
import com.lorririx.app.mvvm.mine.MyActActivity;
import com.lorririx.app.mvvm.mine.MyActiveAdapter;
import com.lorririx.inquistive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.ApiServer;

/** The find tab's jobs (events, entries, votes, clock-in, comments, my events) against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {
    /**
     * The running server, kept so that signInAsAnotherChild can read its codes by reflection.
     */
    private ApiServer server;
    private final Repository repository = Repository.getInstance();

    @Before
    public void signIn() throws Exception {
        server = TestServer.start();
        Jobs.signIn();
        // Moves the simulated clock three seconds on, so the screens opened afterwards start later
        // than the sign-in.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
    }

    /** A second account, signed in with the SMS code the server keeps for it. */
    @SuppressWarnings("unchecked")
    private void signInAsAnotherChild(String mobile) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.updateProgress(mobile, 1, c));
        // Reads the private codes field by reflection instead of capturing the log the way
        // LoginTest.sendCode does.
        Field codes = ApiServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        String code = ((Map<String, String>) codes.get(server)).get(mobile + ":1");
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.loginByThirdParty(mobile, code, "", "", c));
        // Sets the login answer as the current user, so later Repository calls and screens act as
        // this child until the next sign-in.
        repository.setUserInfo(answer.getResult());
    }

    private SearchBean<ActWorkBean> works(String activityId, boolean own) throws Exception {
        // Reads page 1 of the event's works sorted by TIME. The tests pass own true for the
        // signed-in child's entries and false to find entries by others.
        BasicBean<SearchBean<ActWorkBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.getActWorks(own, "TIME", activityId, "1", c));
        return page.getResult();
    }

    /**
     * Searches only the first page and returns null when no record has the name;
     * deletingOwnEntryRemovesIt relies on that null.
     */
    private static ActWorkBean entry(SearchBean<ActWorkBean> page, String name) {
        for (ActWorkBean w : page.getRecords()) {
            if (name.equals(w.getProductionName())) return w;
        }
        return null;
    }

    /** The row of the entry with this name in an entries list. */
    private static int position(RecyclerView entries, String name) {
        // Looks in the adapter's data rather than in laid-out rows, so entries off screen are
        // found too; a missing name fails the test.
        List<?> rows = ((InteractAdapter) entries.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(((ActWorkBean) rows.get(i)).getProductionName())) return i;
        }
        throw new AssertionError("no entry " + name);
    }

    private static void idle() throws Exception {
        // Runs 40 rounds of a 25 ms real sleep, a looper idle and 300 ms of clock time: about 1 s
        // of real time and 12 s of simulated time. This is enough for the server's replies and the
        // screens' delayed posts.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup takes the activity through create, start, resume and visible before the idle lets
        // its first requests finish.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> type) throws Exception {
        // Takes the intent off the queue, so each started activity can be followed only once, and
        // a second call sees the next start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** The app's main screen on its discover tab. */
    private static FragmentActivity findTab() throws Exception {
        return Jobs.startMain("discover");
    }

    /** The discover tab's row of the running event with this id opens its detail. */
    private static ActiveDetailActivity detailOf(String activityId) throws Exception {
        FragmentActivity main = findTab();
        RecyclerView list = fragment(main, FindFragment.class).binding.recyclerView;
        // Assumes act1 is the first row and any other id the second, the order in which the list
        // test finds the two running events.
        row(list, activityId.equals("act1") ? 0 : 1).performClick();
        ActiveDetailActivity detail = openNext(main, ActiveDetailActivity.class);
        assertEquals(activityId, detail.getIntent().getStringExtra("contentId"));
        return detail;
    }

    /** The user opens the detail's entries tab (the third title). */
    private static RecyclerView entriesTab(ActiveDetailActivity detail) throws Exception {
        // Index 2 selects the entries page; the idle lets its fragment attach and load before it
        // is looked up.
        detail.binding.viewPager.setCurrentItem(2);
        idle();
        return fragment(detail, ActiveDynamicFragment.class).binding.recyclerView;
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays out the list at 1080 px wide and up to 4000 px high so that the
        // position has a view holder. Without a layout, findViewHolderForAdapterPosition returns
        // null and the assertion fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Returns the first attached fragment of the type, or fails the test naming the missing class.
     */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void findTabListsTheRunningEventsAndOpensOne() throws Exception {
        FragmentActivity main = findTab();
        FindFragment find = fragment(main, FindFragment.class);
        RecyclerView list = find.binding.recyclerView;
        // act1 and act2 run; act3 is over.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is act1, whose title and join button the detail must show.
        row(list, 0).performClick();
        ActiveDetailActivity detail = openNext(main, ActiveDetailActivity.class);
        assertEquals("画出我的家", detail.binding.tvTitle.getText().toString());
        assertEquals("立即参加", detail.binding.tvCount.getText().toString());
    }

    @Test
    public void moreEventsShowTheEndedOnes() throws Exception {
        FragmentActivity main = findTab();
        // The fragment's textView is the link that opens the more-events screen.
        fragment(main, FindFragment.class).binding.textView.performClick();
        ActMoreActivity more = openNext(main, ActMoreActivity.class);
        int ended = 0;
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            // Counts the tabs whose list holds exactly one event; only the ended tab should
            // qualify.
            if (f instanceof ActMoreFragment && ((ActMoreFragment) f).binding.recyclerView.getAdapter() != null
                    && ((ActMoreFragment) f).binding.recyclerView.getAdapter().getItemCount() == 1) ended++;
        }
        assertEquals("the ended tab holds act3 alone", 1, ended);
    }

    /** A pull on the more-events list while the server answers its list with an error: the spinner stops. */
    @Test
    public void aFailedRefreshOfTheMoreEventsStopsTheSpinner() throws Exception {
        FragmentActivity main = findTab();
        fragment(main, FindFragment.class).binding.textView.performClick();
        ActMoreActivity more = openNext(main, ActMoreActivity.class);
        SwipeRefreshLayout pull = fragment(more, ActMoreFragment.class).binding.refreshLayout;
        JsonObject seed = TestServer.seed();
        // Replaces the activities list with a string, so the server's list reply fails. The
        // finally block puts the original back even if the refresh throws, so later tests keep the
        // seeded events.
        JsonElement events = seed.remove("activities");
        seed.addProperty("activities", "");
        try {
            // The pull as the widget ends it: the spinner shows and the screen's refresh listener runs.
            pull.setRefreshing(true);
            // Reads SwipeRefreshLayout's private mListener by reflection so that the same callback
            // a finished pull gets can be called directly.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            idle();
        } finally {
            seed.add("activities", events);
        }
        // The spinner must stop on a failed reply too, not only on success.
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void joiningAContestUploadsTheEntry() throws Exception {
        // A child with no entry yet, so tvCount leads to the upload screen.
        signInAsAnotherChild("13900000092");
        ActiveDetailActivity detail = detailOf("act1");
        detail.binding.tvCount.performClick();
        idle();
        ActUp2Activity upload = openNext(detail, ActUp2Activity.class);
        ((ActUp2Binding2) upload.binding).inputEditText.setText("我画了我家的小猫");
        // textThree submits the entry; the upload runs during the idle that follows.
        upload.binding.textThree.performClick();
        idle();
        // Reads the child's own works from the server to prove the entry was stored, not just
        // shown.
        assertNotNull("the entry is stored", entry(works("act1", true), "我画了我家的小猫"));
        assertTrue("the page closes after the upload", upload.isFinishing());
    }

    @Test
    public void votingForAnotherChildsEntryCountsTheVoteOnce() throws Exception {
        // The seeded account posts the entry; the second child then votes for it, so the vote is
        // for another child's work.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.postActivityContent("act1", "", "投我一票", "", "", "", "0", "0", c));
        signInAsAnotherChild("13900000091");
        ActiveDetailActivity detail = detailOf("act1");
        RecyclerView entries = entriesTab(detail);
        // The vote count view must be visible on someone else's entry before it is tapped.
        TextView vote = row(entries, position(entries, "投我一票")).findViewById(R.id.tv_vote_num);
        assertEquals(View.VISIBLE, vote.getVisibility());
        vote.performClick();
        idle();
        // The count is read from the server with own false, because the entry belongs to the other
        // account.
        assertEquals(1, entry(works("act1", false), "投我一票").getVoteNum());
        assertTrue(ShadowDialog.getLatestDialog() instanceof InteractVoteDialog);
        // A second vote is refused by the server and the user is told so; the count stays.
        vote = row(entries, position(entries, "投我一票")).findViewById(R.id.tv_vote_num);
        assertEquals("已投1票", vote.getText().toString());
        vote.performClick();
        idle();
        assertEquals("已经投过票了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, entry(works("act1", false), "投我一票").getVoteNum());
    }

    @Test
    public void clockingInCountsTheDayAndTheDialogLeadsToJoining() throws Exception {
        signInAsAnotherChild("13900000601");
        ActiveDetailActivity detail = detailOf("act2");
        // For act2 the detail button offers a clock-in rather than a join.
        assertEquals("立即打卡", detail.binding.tvCount.getText().toString());
        detail.binding.tvCount.performClick();
        idle();
        // The cast expects the latest dialog to be the LockDialog; its title carries the running
        // count, 1 after the first clock-in.
        LockDialog lock = (LockDialog) ShadowDialog.getLatestDialog();
        assertTrue(lock.isShowing());
        assertEquals("您已累积打卡1次", lock.binding.tvTitle.getText().toString());
        // The server took today's clock-in: a second one the same day is refused.
        BasicBean<?> again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.getActClock("act2", "", c));
        assertEquals("今天已经打卡了", again.getMessage());
        // Not joined yet: the dialog's button opens the join screen; the entry then shows the days clocked in.
        lock.binding.tvSubtitle.performClick();
        ActUp2Activity upload = openNext(detail, ActUp2Activity.class);
        ((ActUp2Binding2) upload.binding).inputEditText.setText("今天读了小熊");
        upload.binding.textThree.performClick();
        idle();
        // lockNum on the stored entry counts the one clock-in made before the child joined.
        assertEquals(1, entry(works("act2", true), "今天读了小熊").getLockNum());
    }

    @Test
    public void aCommentWithASensitiveWordGetsTheServersWarning() throws Exception {
        ActiveCommentDetailActivity comments = commentsOn("请评论", null);
        comments.binding.etInput.setText("你是笨蛋");
        // An Enter key-down on the input sends the comment.
        comments.binding.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof SensitiveWordsDialog && warning.isShowing());
        assertEquals("评论含有敏感词，请修改后再发布", ((TextView) warning.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("你是笨蛋", comments.binding.etInput.getText().toString());
        // No stored comments means the flagged text was not saved, and the text stays in the input
        // so that it can be edited.
        assertEquals(0, comments(entry(works("act1", true), "请评论").getId()).size());
    }

    @Test
    public void likingACommentIsStored() throws Exception {
        ActiveCommentDetailActivity comments = commentsOn("点个赞吧", "真好看");
        // Row 0 holds the entry itself with its vote button, so the single comment is row 1.
        View comment = row(comments.binding.recycler, 1);
        comment.findViewById(R.id.llLike).performClick();
        idle();
        // Finds the comment's row again after the like; its count must read 1.
        assertEquals("1", ((TextView) row(comments.binding.recycler, 1).findViewById(R.id.tvLike)).getText().toString());
        CommentBean stored = comments(entry(works("act1", true), "点个赞吧").getId()).get(0);
        assertEquals(1, stored.getLikeNum());
        assertTrue(stored.isIsLike());
    }

    /** The seeded account's new entry in act1 (with a comment, if given), opened from the discover tab at its comments. */
    private ActiveCommentDetailActivity commentsOn(String name, String comment) throws Exception {
        // Posts a text-only entry as the current account, then finds it by name to get the work id
        // that the reply needs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.postActivityContent("act1", "", name, "", "", "", "0", "0", c));
        String workId = entry(works("act1", true), name).getId();
        if (comment != null) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.postActivityReply(workId, comment, "", "", "", "", c));
        ActiveDetailActivity detail = detailOf("act1");
        RecyclerView entries = entriesTab(detail);
        // Tapping an entry's row opens its comments screen.
        row(entries, position(entries, name)).performClick();
        return openNext(detail, ActiveCommentDetailActivity.class);
    }

    private List<CommentBean> comments(String workId) throws Exception {
        BasicBean<SearchBean<CommentBean>> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.searchComments(workId, "1", "TIME", c));
        return stored.getResult().getRecords();
    }

    @Test
    public void deletingOwnEntryRemovesIt() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.postActivityContent("act1", "", "删掉我", "", "", "", "0", "0", c));
        ActiveDetailActivity detail = detailOf("act1");
        RecyclerView entries = entriesTab(detail);
        // tv_delete on the entry's row opens the delete sheet; btnDelete confirms it.
        row(entries, position(entries, "删掉我")).findViewById(R.id.tv_delete).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof InteractDeleteDialog);
        ((InteractDeleteDialog) sheet).binding.btnDelete.performClick();
        idle();
        // null means page 1 of the child's works no longer holds the entry.
        assertEquals(null, entry(works("act1", true), "删掉我"));
        // The list on screen must also have dropped the entry without being reopened.
        for (Object w : ((InteractAdapter) entries.getAdapter()).getData()) {
            assertTrue(!"删掉我".equals(((ActWorkBean) w).getProductionName()));
        }
    }

    @Test
    public void commentingOnAnEntryStoresTheComment() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.postActivityContent("act1", "", "我的画", "", "", "", "0", "0", c));
        ActiveDetailActivity detail = detailOf("act1");
        RecyclerView entries = entriesTab(detail);
        row(entries, position(entries, "我的画")).performClick();
        ActiveCommentDetailActivity comments = openNext(detail, ActiveCommentDetailActivity.class);
        comments.binding.etInput.setText("画得真好");
        comments.binding.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        // Finds the work with own false and reads its comments; only one comment exists, so record
        // 0 is it.
        String workId = entry(works("act1", false), "我的画").getId();
        BasicBean<SearchBean<CommentBean>> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.searchComments(workId, "1", "TIME", c));
        assertEquals("画得真好", stored.getResult().getRecords().get(0).getText());
        // An emptied input shows that the send went through.
        assertEquals("", comments.binding.etInput.getText().toString());
    }

    @Test
    public void myEventsListTheJoinedEvent() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.postActivityContent("act1", "", "参加了", "", "", "", "0", "0", c));
        MainActivity main = Jobs.startMain("mine");
        // Child 5 of the mine tab's function menu opens my events, so this test depends on the
        // menu's item order.
        fragment(main, MineFragment.class).binding.rvFunctionMenu.getChildAt(5).performClick();
        MyActActivity mine = openNext(main, MyActActivity.class);
        RecyclerView list = mine.binding.recyclerView;
        assertTrue(list.getAdapter().getItemCount() >= 1);
        // Row 0 of my events must show the joined label for the event the account just posted in.
        assertEquals("已参与", ((TextView) row(list, 0).findViewById(R.id.tv_join)).getText().toString());
    }

    @Test
    public void joiningWithARecordedVideoStoresAndListsTheEntry() throws Exception {
        signInAsAnotherChild("13900000611");
        // Grants camera, audio and storage permissions before the recorder is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActiveDetailActivity detail = detailOf("act1");
        detail.binding.tvCount.performClick();
        idle();
        ActUp2Activity upload = openNext(detail, ActUp2Activity.class);
        upload.binding.relativeLayout.performClick();
        idle();
        ((RecodeSelectDialog) ShadowDialog.getLatestDialog()).binding.containerThird.performClick();
        Intent record = shadowOf(upload).getNextStartedActivity();
        RecodeActivity recorder = open(RecodeActivity.class, record);
        recorder.binding.btnStartRecord.performClick();
        idle();
        recorder.binding.btnStopRecord.performClick();
        idle();
        recorder.binding.btnConfirm.performClick();
        // The recorder's result carries the recorded file's path under "path".
        Intent recorded = shadowOf(recorder).getResultIntent();
        // As on a phone, the player can't prepare the (empty) recording.
        ShadowMediaPlayer.addException(DataSource.toDataSource(recorded.getStringExtra("path")), new IOException("empty"));
        // Delivers the result to the upload screen by hand, keyed to the same intent it started.
        shadowOf(upload).receiveResult(record, shadowOf(recorder).getResultCode(), recorded);
        idle();
        ((ActUp2Binding2) upload.binding).inputEditText.setText("我录了一段视频");
        upload.binding.textThree.performClick();
        idle();
        ActWorkBean stored = entry(works("act1", true), "我录了一段视频");
        assertTrue(stored.getVideoContent().endsWith(".mp4"));
        // The stored entry keeps an .mp4 path and a video time of 1.
        assertEquals(1, stored.getVideoTime());
        RecyclerView entries = entriesTab(detail);
        // ll_video shows on a video entry's row in the entries list.
        assertEquals(View.VISIBLE, row(entries, position(entries, "我录了一段视频")).findViewById(R.id.ll_video).getVisibility());
    }

    @Test
    public void joiningWithAGalleryPhotoStoresAndListsTheEntry() throws Exception {
        signInAsAnotherChild("13900001601");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActiveDetailActivity detail = detailOf("act1");
        detail.binding.tvCount.performClick();
        idle();
        ActUp2Activity upload = openNext(detail, ActUp2Activity.class);
        // Row 0 of the upload grid opens a picker dialog; its gallery option is found by its text
        // among all views in the window.
        row(upload.binding.recyclerView, 0).performClick();
        idle();
        Jobs.all(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                .filter(v -> v instanceof TextView && "图库".equals(((TextView) v).getText().toString())).findFirst().get().performClick();
        // The picker asks for content with ACTION_GET_CONTENT; the test answers it with a PNG file
        // it writes itself.
        Intent album = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File png = new File(upload.getCacheDir(), "my_home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 60 by 40 ARGB bitmap compressed as PNG at quality 100 gives a real image file to
            // pick.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(upload).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // getFkey becomes non-null once the picked file's upload has answered; the entry can
        // reference the image only after that.
        Jobs.waitFor(() -> upload.viewModel.getImageFile1().get().getFkey() != null);
        assertEquals(View.VISIBLE, row(upload.binding.recyclerView, 0).findViewById(R.id.iv_select_delete).getVisibility());
        ((ActUp2Binding2) upload.binding).inputEditText.setText("这是我家的照片");
        upload.binding.textThree.performClick();
        idle();
        ActWorkBean stored = entry(works("act1", true), "这是我家的照片");
        // The stored production must be the key of the uploaded image.
        assertEquals(upload.viewModel.getImageFile1().get().getFkey(), stored.getProduction());
        RecyclerView entries = entriesTab(detail);
        assertEquals(View.VISIBLE, row(entries, position(entries, "这是我家的照片")).findViewById(R.id.ll_img).getVisibility());
        MainActivity main = Jobs.startMain("mine");
        fragment(main, MineFragment.class).binding.rvFunctionMenu.getChildAt(5).performClick();
        RecyclerView mine = openNext(main, MyActActivity.class).binding.recyclerView;
        // After joining, act1 is the first item in my events.
        assertEquals("act1", ((MyActiveAdapter) mine.getAdapter()).getItem(0).getId());
        assertEquals("已参与", ((TextView) row(mine, 0).findViewById(R.id.tv_join)).getText().toString());
    }

    @Test
    public void votingFromAnEntrysCommentsShowsTheCountedVote() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.postActivityContent("act1", "", "在评论页投票", "", "", "", "0", "0", c));
        String workId = entry(works("act1", true), "在评论页投票").getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.postActivityReply(workId, "快来投票", "", "", "", "", c));
        signInAsAnotherChild("13900000093");
        ActiveDetailActivity detail = detailOf("act1");
        RecyclerView entries = entriesTab(detail);
        row(entries, position(entries, "在评论页投票")).performClick();
        ActiveCommentDetailActivity comments = openNext(detail, ActiveCommentDetailActivity.class);
        // Row 0 of the comments screen is the entry with its vote button, which reads 0 votes
        // before the tap.
        TextView vote = row(comments.binding.recycler, 0).findViewById(R.id.tv_vote_num);
        assertEquals("为TA投票 0票", vote.getText().toString());
        vote.performClick();
        idle();
        assertEquals(1, entry(works("act1", false), "在评论页投票").getVoteNum());
        // The same TextView is checked after the vote, so it must update in place.
        assertEquals("已投1票", vote.getText().toString());
    }

    @Test
    public void confirmingRightAfterStoppingReturnsTheSavedVideo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecodeActivity recorder = open(RecodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RecodeActivity.class));
        recorder.binding.btnStartRecord.performClick();
        idle();
        recorder.binding.btnStopRecord.performClick();
        // Confirm is pressed straight after stop, before any idle; it only shows a toast that the
        // video is being processed and returns nothing yet.
        recorder.binding.btnConfirm.performClick();
        assertEquals("正在处理视频...", ShadowToast.getTextOfLatestToast());
        idle();
        // After the idle, a second confirm returns a result whose path ends in .mp4.
        recorder.binding.btnConfirm.performClick();
        assertTrue(shadowOf(recorder).getResultIntent().getStringExtra("path").endsWith(".mp4"));
    }
}
