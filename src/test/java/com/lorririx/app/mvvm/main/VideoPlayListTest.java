/*
 * Opens the long-video player for album 101 against the test server and checks episode selection.
 * The first test reads the title, the three-episode list and the loading marker on the playing
 * row. It then taps the second episode and waits for the player model's title to change. The
 * second test posts a barrage on the first episode at second 5, switches to the second episode and
 * lets 30 s of looper time pass, expecting no barrage view to be added. waitFor polls with the
 * main looper idled, and row lays out the horizontal list wide enough for its rows.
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

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.VideoListBean;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.inquistive.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The long-video player: an album opens on its first episode, and a tapped episode plays next. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayListTest {
    private ActivityController<VideoPlayListActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A 2000 by 400 px layout fits the horizontal episode strip. Without measure and layout,
     * Robolectric has no bound rows and findViewByPosition returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 400);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void albumOpensOnItsFirstEpisodeAndATappedEpisodePlays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayListActivity.class).putExtra("contentId", "101");
        controller = Robolectric.buildActivity(VideoPlayListActivity.class, intent).setup();
        VideoPlayListActivity activity = controller.get();
        // The player model is set once the first episode has been chosen, so the checks below wait
        // on it.
        waitFor(() -> activity.binding.playerList.mSuperPlayerModel != null);

        assertEquals("小熊的一天", activity.binding.titleText.getText().toString());
        RecyclerView episodes = activity.findViewById(R.id.recyclerVideo);
        assertEquals(3, episodes.getAdapter().getItemCount());
        assertEquals("第1集", text(row(episodes, 0), R.id.tvNumber));
        assertEquals("起床啦", text(row(episodes, 0), R.id.tvName));
        // The loading marker shows on the row being played. After the tap it must move from row 0
        // to row 1.
        assertEquals(View.VISIBLE, row(episodes, 0).findViewById(R.id.ivMusicLoadingView).getVisibility());
        assertEquals("起床啦", activity.binding.playerList.mSuperPlayerModel.title);

        row(episodes, 1).performClick();
        waitFor(() -> "去公园".equals(activity.binding.playerList.mSuperPlayerModel.title));
        assertEquals(View.VISIBLE, row(episodes, 1).findViewById(R.id.ivMusicLoadingView).getVisibility());
        assertEquals(View.GONE, row(episodes, 0).findViewById(R.id.ivMusicLoadingView).getVisibility());
    }

    /** A barrage still queued for the episode left does not come up over the next episode. */
    @Test
    public void theEpisodeLeftTakesItsQueuedBarragesAlong() throws Exception {
        Jobs.signIn();
        Repository repository = Repository.getInstance();
        BasicBean<VideoListBean> album = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getVideoList("101", continuation));
        String first = album.getResult().getFeatureList().get(0).getId();
        // Posted at second 5 of the first episode, this barrage would come up within the 30 s
        // advanced below if the switch kept it queued.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.postVideoDanmu("101", first, "起床啦真好看", "#FFFFFF", 5, continuation));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayListActivity.class).putExtra("contentId", "101");
        controller = Robolectric.buildActivity(VideoPlayListActivity.class, intent).setup();
        VideoPlayListActivity activity = controller.get();
        waitFor(() -> activity.viewModel.getVideoDanmu() != null);
        // Watching starts before the switch, so any barrage added afterwards is caught.
        List<TextView> shown = VideoDanmuSeekTest.watchBarrages(activity);

        row(activity.findViewById(R.id.recyclerVideo), 1).performClick();
        waitFor(() -> "去公园".equals(activity.binding.playerList.mSuperPlayerModel.title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // An empty list means no barrage view was added at all after the switch.
        assertEquals(List.of(), shown);
    }
}
