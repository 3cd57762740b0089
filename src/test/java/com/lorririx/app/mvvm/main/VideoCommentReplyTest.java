/*
 * Signs in on the test server, posts a top-level comment on content 101 and one reply under it,
 * then opens the player's comment tab and likes the reply from its nested row. Setup takes the
 * first listed top-level comment as the one just posted and keeps its id in commentId, which is
 * used both to post the reply and later to read the reply list. waitFor drains the main looper
 * while polling. row forces a layout so the RecyclerView has bound views to return. The like is
 * checked twice: first on the server, then in the shown count.
 */
package com.lorririx.app.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.bean.SpecialDiscussBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.adapter.VideoPlayCommentAdapter;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.utils.CryptoUtils;
import com.lorririx.inquistive.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The player's comment tab: a reply under a comment is liked from its own row, and the server counts it. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentReplyTest {
    private ActivityController<VideoPlayListActivity> controller;
    private final Repository repository = Repository.getInstance();
    private String commentId;

    /**
     * Reads the first page of up to 20 discussions for content 101. An empty parentId lists
     * top-level comments, and a comment id lists that comment's replies. runBlocking turns the
     * suspend repository call into a blocking one on the test thread.
     */
    private List<SpecialDiscussBean> comments(String parentId) throws Exception {
        BasicBean<SearchBean<SpecialDiscussBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getSpecialDiscuss("101", 1, 0, parentId, 1, "20", continuation));
        return page.getResult().getRecords();
    }

    @Before
    public void signInAndComment() throws Exception {
        TestServer.start();
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByPassword("13800000000", CryptoUtils.encryptAes("123456"), continuation));
        repository.setUserInfo(answer.getResult());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.postComment("101", 1, "", "小熊好可爱", continuation));
        // The first listed top-level comment is taken as the one just posted. With an empty list,
        // get(0) throws and setup fails.
        commentId = comments("").get(0).getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.postComment("101", 1, commentId, "我也喜欢", continuation));
    }

    @After
    public void tearDown() {
        // controller is assigned only inside the test, so it is still null if the test failed
        // before the activity was built.
        if (controller != null) controller.destroy();
    }

    interface Check {
        boolean done() throws Exception;
    }

    private static void waitFor(Check check) throws Exception {
        // Polls at most 100 times, 50 ms apart, about five seconds in all. The main looper is
        // idled each round so posted callbacks and LiveData updates run. The final assertTrue
        // fails the test if the condition never held.
        for (int i = 0; i < 100 && !check.done(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(check.done());
    }

    private static View row(RecyclerView list, int position) {
        // Without an explicit measure and layout, Robolectric gives the list no size and binds no
        // children, so findViewByPosition would return null. A 720 by 4000 px area leaves room for
        // the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aReplyIsLikedFromItsRow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayListActivity.class).putExtra("contentId", "101");
        controller = Robolectric.buildActivity(VideoPlayListActivity.class, intent).setup();
        VideoPlayListActivity activity = controller.get();
        // Page 1 of the view pager is the comment tab. The fragment's view is read right after the
        // switch.
        activity.binding.viewPager.setCurrentItem(1);
        RecyclerView list = activity.getCommentFragment().requireView().findViewById(R.id.recycler);
        // Waits for three things: the adapter must be the comment adapter, it must hold exactly
        // the one top-level comment, and that comment's row must be laid out.
        waitFor(() -> list.getAdapter() instanceof VideoPlayCommentAdapter && ((VideoPlayCommentAdapter) list.getAdapter()).getData().size() == 1 && row(list, 0) != null);
        View comment = row(list, 0);
        assertEquals("小熊好可爱", ((TextView) comment.findViewById(R.id.tvComment)).getText().toString());

        // Opening the replies fills the row's nested list, which is awaited on its own below.
        comment.findViewById(R.id.tvOpen).performClick();
        RecyclerView replies = comment.findViewById(R.id.recyclerReply);
        waitFor(() -> replies.getAdapter().getItemCount() == 1 && row(replies, 0) != null);
        row(replies, 0).findViewById(R.id.tvChildLikeCount).performClick();

        // The server is checked first, by listing the replies of commentId. Then the row's text is
        // polled until the screen shows the new count.
        waitFor(() -> comments(commentId).get(0).getLikeNum() == 1);
        waitFor(() -> "1".equals(((TextView) row(replies, 0).findViewById(R.id.tvChildLikeCount)).getText().toString()));
    }
}
