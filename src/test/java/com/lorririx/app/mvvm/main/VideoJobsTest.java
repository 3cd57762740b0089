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

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.bean.SpecialDiscussBean;
import com.lorririx.app.dialog.DeleteCommentDialog;
import com.lorririx.app.dialog.SensitiveWordsDialog;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.inquistive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The video jobs not yet covered, from the home tab, against the API server stand-in, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** Taps the covers of the home tab's "热门动画" row until one opens the given album in the player. */
    static VideoPlayListActivity openVideo(String contentId) {
        MainActivity home = Jobs.startMain("home");
        for (View cover : all(HomeJobsTest.row(home.getWindow().getDecorView(), "热门动画"))) {
            if (cover.getId() != R.id.iv_cover) continue;
            ((View) cover.getParent()).performClick();
            idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            if (started != null && contentId.equals(started.getStringExtra("contentId"))) {
                assertEquals(VideoPlayListActivity.class.getName(), started.getComponent().getClassName());
                VideoPlayListActivity player = Robolectric.buildActivity(VideoPlayListActivity.class, started).setup().get();
                idle();
                return player;
            }
        }
        throw new AssertionError("no cover on the home tab opens " + contentId);
    }

    static List<SpecialDiscussBean> comments() throws Exception {
        Repository repository = Repository.getInstance();
        BasicBean<SearchBean<SpecialDiscussBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getSpecialDiscuss("101", 1, 0, "", 1, "20", continuation));
        return page.getResult().getRecords();
    }

    static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.getLayoutManager().findViewByPosition(0);
    }

    /** The text of the list's first comment row, or null while the list shows none. */
    static String firstComment(RecyclerView list) {
        View row = firstRow(list);
        TextView text = row == null ? null : row.findViewById(R.id.tvComment);
        return text == null ? null : text.getText().toString();
    }

    static void send(VideoPlayListActivity player, String text) {
        player.binding.inputEdit.setText(text);
        player.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void aCommentWithASensitiveWordIsRefusedAndYourOwnCommentIsDeleted() throws Exception {
        VideoPlayListActivity player = openVideo("101");
        player.binding.viewPager.setCurrentItem(1);
        RecyclerView list = player.getCommentFragment().requireView().findViewById(R.id.recycler);

        send(player, "你是笨蛋");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SensitiveWordsDialog);
        assertEquals("评论含有敏感词，请修改后再发布", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config).performClick();
        assertTrue(comments().isEmpty());

        send(player, "小熊好可爱");
        waitFor(() -> "小熊好可爱".equals(firstComment(list)));
        View delete = firstRow(list).findViewById(R.id.tvDeleteComment);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeleteCommentDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        waitFor(() -> {
            try {
                return comments().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        waitFor(() -> firstComment(list) == null);
    }
}
