/*
 * Tests the short-video screen opened from rvList5 on the cartoon page. It checks liking, sharing
 * and commenting both on screen and on the server. onServer and comments read the server state
 * synchronously: the first blocks on the first RxJava emission, the second runs a Kotlin suspend
 * call under runBlocking. swipe feeds a made-up drag into the paging list and then advances the
 * main looper so the list settles. Each test signs in and then opens the cartoon page through
 * CartoonJobsTest.
 */
package com.lorririx.app.mvvm.main;

import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.bean.SpecialDiscussBean;
import com.lorririx.app.databinding.CommentViewBinding;
import com.lorririx.app.dialog.InputTextMsgDialog;
import com.lorririx.app.dialog.ShareDialog;
import com.lorririx.app.dialog.ShortVideoPlayCommentDialog;
import com.lorririx.app.http.HttpManager;
import com.lorririx.app.http.Repository;
import com.lorririx.inquistive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Short videos from the cartoon page's short-video row, against the API server stand-in, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobsTest {

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    static DetailBean onServer(String id) {
        // blockingFirst waits on this thread for the first emission, so the value is the server's
        // count at the moment of the call.
        return HttpManager.getInstance().getRepository().getVideoShortById(id).blockingFirst().getResult();
    }

    /** A finger drags the short-video list by the given distance (up is positive) and lets go; the list settles on a page. */
    static void swipe(ShortVideoActivity screen, int distance) {
        // The player view's first child is taken as the paging RecyclerView. The cast fails if it
        // is anything else.
        RecyclerView list = (RecyclerView) screen.binding.videoView.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The drag is centred on the list's middle. For a height of 1000 and a distance of 300,
        // the finger goes down at 650 and ends at 350. A negative distance mirrors this downward.
        int y = list.getHeight() / 2 + distance / 2;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        // Ten moves, 100 ms apart in event time, each covering one tenth of the distance. For 300
        // that is 30 px a step, so the list sees a steady drag rather than a jump.
        for (int i = 1; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 100, y - distance * i / 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 100, y - distance, 0));
        // 120 frames of 16 ms, about two seconds, let the settle animation run frame by frame
        // before idle drains whatever is left.
        for (int i = 0; i < 120; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        idle();
    }

    static String text(ShortVideoActivity screen, int id) {
        // Reads from baseItemView, which the waits show follows the current page after each swipe.
        return ((TextView) screen.binding.videoView.baseItemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aSwipedShortVideoIsLikedAndSharedAndTheServerCountsIt() {
        // Installs a package carrying one one-byte signature, so that the share sheet's option for
        // it is present. packageInfo builds this package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo("com.tencent.mm"));
        CartoonActivity cartoon = CartoonJobsTest.openCartoon();
        cartoon.binding.rvList5.getChildAt(0).performClick();
        idle();
        ShortVideoActivity screen = follow(cartoon, ShortVideoActivity.class);
        waitFor(() -> screen.binding.videoView.baseItemView != null && "恐龙知多少".equals(text(screen, R.id.tv_name)));

        swipe(screen, 300);
        waitFor(() -> screen.getCurrentPosition() == 1 && "为什么会下雨".equals(text(screen, R.id.tv_name)));
        // The like count is read from the server before the tap, so the checks compare against
        // likes + 1 rather than a fixed number.
        int likes = onServer("202").getLikeNum();
        View like = screen.binding.videoView.baseItemView.findViewById(R.id.iv_praise);
        like.performClick();
        // The server is checked first, then the shown count and the selected state of the like
        // icon.
        waitFor(() -> onServer("202").getLikeNum() == likes + 1);
        waitFor(() -> String.valueOf(likes + 1).equals(text(screen, R.id.tv_praise)) && like.isSelected());

        // Swiping away and back rebinds page 1, and the like must still show as selected
        // afterwards.
        swipe(screen, -300);
        waitFor(() -> screen.getCurrentPosition() == 0 && "恐龙知多少".equals(text(screen, R.id.tv_name)));
        swipe(screen, 300);
        waitFor(() -> screen.getCurrentPosition() == 1);
        idle();
        View likeAgain = screen.binding.videoView.baseItemView.findViewById(R.id.iv_praise);
        assertTrue("the like shows again after swiping back", likeAgain.isSelected());

        int shares = onServer("202").getShareNum();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.binding.videoView.baseItemView.findViewById(R.id.iv_share).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        waitFor(() -> onServer("202").getShareNum() == shares + 1);
        waitFor(() -> String.valueOf(shares + 1).equals(text(screen, R.id.tv_share_count)));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Tapping the selected like again removes it, so the server count returns to the value
        // read before the first like.
        likeAgain.performClick();
        waitFor(() -> onServer("202").getLikeNum() == likes);
        waitFor(() -> String.valueOf(likes).equals(text(screen, R.id.tv_praise)));
    }

    /** A comment typed in the short video's comment box goes out with the keyboard's send key, and the server keeps it. */
    @Test
    public void theKeyboardsSendKeyPostsTheTypedComment() {
        CartoonActivity cartoon = CartoonJobsTest.openCartoon();
        cartoon.binding.rvList5.getChildAt(0).performClick();
        idle();
        ShortVideoActivity screen = follow(cartoon, ShortVideoActivity.class);
        waitFor(() -> screen.binding.videoView.baseItemView != null && "恐龙知多少".equals(text(screen, R.id.tv_name)));
        screen.binding.videoView.baseItemView.findViewById(R.id.iv_comment).performClick();
        idle();
        // The comment sheet is a fragment found by its TAG. Its binding is taken from its root
        // view through DataBindingUtil.
        Fragment comments = screen.getSupportFragmentManager().findFragmentByTag(ShortVideoPlayCommentDialog.TAG);
        ((CommentViewBinding) DataBindingUtil.getBinding(comments.requireView())).tvCommentInput.performClick();
        idle();
        InputTextMsgDialog input = (InputTextMsgDialog) ShadowDialog.getLatestDialog();
        input.inputEditText.setText("恐龙真大");
        // The editor action is fired directly with IME_ACTION_SEND, as the keyboard's send key
        // would fire it, without tapping any button.
        input.inputEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Polls the server's comments on video 201 until one has exactly the typed text.
        waitFor(() -> comments("201").stream().anyMatch(c -> "恐龙真大".equals(c.getContent())));
    }

    static List<SpecialDiscussBean> comments(String shortVideoId) {
        try {
            // runBlocking bridges to the suspend function: the lambda passes the continuation it
            // receives into the Kotlin call and blocks this thread until the call completes.
            // InterruptedException is the checked exception that runBlocking declares to Java
            // callers.
            BasicBean<SearchBean<SpecialDiscussBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    Repository.getInstance().getSpecialDiscuss(shortVideoId, 2, 0, "", 1, "20", continuation));
            return page.getResult().getRecords();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static PackageInfo packageInfo(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        // The signatures array is filled with one signature, so code that reads signatures finds
        // exactly one.
        info.signatures = new Signature[]{new Signature(new byte[]{1})};
        return info;
    }
}
