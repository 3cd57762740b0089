/*
 * Tests barrage timing on the long-video player for album 102. Setup signs in, reads the album's
 * first episode id and posts two barrages at playback seconds 5 and 30, so a seek to 20 s should
 * leave only the later one. watchBarrages hooks the player's barrage container and records every
 * child view added, in order. The tests then drive the seek bar, the play button and the send box,
 * and advance the main looper's clock so scheduled barrages appear. itemId carries the episode
 * from setup into the send test's server check.
 */
package com.lorririx.app.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.bean.VideoBarrageBean;
import com.lorririx.app.bean.VideoDanmuBean;
import com.lorririx.app.bean.VideoListBean;
import com.lorririx.app.http.Repository;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Danmu on the long-video player: after a seek, only the barrages from the seek point on come up, each once; a pause holds them back until play; your own shows when sent. */
@RunWith(RobolectricTestRunner.class)
public class VideoDanmuSeekTest {
    private ActivityController<VideoPlayListActivity> controller;
    private String itemId;

    @Before
    public void signInAndPostBarrages() throws Exception {
        TestServer.start();
        Repository repository = Repository.getInstance();
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByPassword("13800000000", CryptoUtils.encryptAes("123456"), continuation));
        repository.setUserInfo(answer.getResult());
        BasicBean<VideoListBean> episodes = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getVideoList("102", continuation));
        // Barrages are posted against the first entry of the feature list, the episode the player
        // opens on.
        itemId = episodes.getResult().getFeatureList().get(0).getId();
        // The last argument is the playback second the barrage belongs to: 5 falls before the
        // later seek point of 20 s, and 30 falls after it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.postVideoDanmu("102", itemId, "开头真好听", "#FFFFFF", 5, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.postVideoDanmu("102", itemId, "副歌来了", "#FFFFFF", 30, continuation));
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    /**
     * Same polling rule as the other player tests: up to 100 rounds of 50 ms with the main looper
     * idled each round, then a hard assert.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private VideoPlayListActivity openAlbum102() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayListActivity.class).putExtra("contentId", "102");
        controller = Robolectric.buildActivity(VideoPlayListActivity.class, intent).setup();
        VideoPlayListActivity activity = controller.get();
        // The barrage list arrives asynchronously. The seek and pause tests need it loaded first,
        // or nothing would be scheduled to show.
        waitFor(() -> activity.viewModel.getVideoDanmu() != null);
        return activity;
    }

    /** Each barrage view that comes up on the player from now on, in order. */
    static List<TextView> watchBarrages(VideoPlayListActivity activity) {
        // Setting the hierarchy listener means only views added after this call are recorded;
        // views already on screen are not. Removals are ignored, so a barrage that has crossed and
        // left stays in the list.
        List<TextView> shown = new ArrayList<>();
        ((ViewGroup) activity.findViewById(R.id.superplayerDanmukuView)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // The cast relies on every child of the container being a TextView. Any other
                // child would throw ClassCastException here.
                shown.add((TextView) child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        return shown;
    }

    private static List<String> texts(List<TextView> shown) {
        return shown.stream().map(v -> v.getText().toString()).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void afterASeekOnlyLaterBarragesComeUpOnce() throws Exception {
        VideoPlayListActivity activity = openAlbum102();

        // Every barrage that comes up on screen, in order (each leaves again when it has crossed).
        List<TextView> shown = watchBarrages(activity);

        // The user drags the small seek bar to 0:20 and lets go.
        SeekBar seekBar = activity.findViewById(R.id.seekBarSmallPlayProgress);
        // With a max of 600,000 and a progress of 20,000 the bar counts milliseconds, so the seek
        // lands at 20 s. The listener is called directly because setProgress alone does not fire
        // onStopTrackingTouch.
        seekBar.setMax(600_000);
        seekBar.setProgress(20_000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Advancing the looper's clock by 60 s lets every scheduled barrage play out. The one at
        // second 5 must be skipped, and the one at second 30 must appear exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(List.of("副歌来了"), texts(shown));
    }

    @Test
    public void aSentBarrageShowsOnThePlayerAtOnceAndTheServerListsIt() throws Exception {
        // openVideo reaches the player through the home tab and leaves its controller in
        // VideoJobsTest's static field. It is taken over here and the field cleared, so this
        // class's tearDown destroys it and the other class's cleanup does not.
        VideoPlayListActivity activity = VideoJobsTest.openVideo("102");
        controller = VideoJobsTest.player;
        VideoJobsTest.player = null;
        // Sending needs the player model, which is set once the episode has loaded.
        waitFor(() -> activity.binding.playerList.mSuperPlayerModel != null);
        List<TextView> shown = watchBarrages(activity);
        activity.findViewById(R.id.tvClickSendDanmu).performClick();
        EditText input = activity.findViewById(R.id.etInputDanmu);
        input.setText("小熊加油");
        activity.findViewById(R.id.tvDanmuSend).performClick();

        // The cleared input is taken as the sign that sending finished.
        waitFor(() -> input.getText().length() == 0);
        assertEquals("小熊加油", shown.get(0).getText().toString());
        BasicBean<VideoDanmuBean> listed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> Repository.getInstance().getVideoDanmu(itemId, 0, continuation));
        VideoBarrageBean stored = listed.getResult().getVideoBarrageList().stream().filter(b -> "小熊加油".equals(b.getContent())).findFirst().get();
        // The shown view's colour must equal the colour the server stored for the same text,
        // parsed from its colour string.
        assertEquals(Color.parseColor(stored.getColor()), shown.get(0).getCurrentTextColor());
    }

    @Test
    public void aPauseHoldsTheBarragesBackAndPlayBringsEachUpOnce() throws Exception {
        VideoPlayListActivity activity = openAlbum102();
        List<TextView> shown = watchBarrages(activity);

        // The user drags to 0:20 and pauses (the stand-in player reports a failed load: the first tap closes its panel).
        SeekBar seekBar = activity.findViewById(R.id.seekBarSmallPlayProgress);
        seekBar.setMax(600_000);
        seekBar.setProgress(20_000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        View start = activity.findViewById(R.id.ivSmallStart);
        // Both clicks happen before the clock advances, so playback is paused for the whole 60 s
        // and no barrage may appear.
        start.performClick();
        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(List.of(), texts(shown));

        // Play again: each barrage from the seek point on comes up once.
        List<String> held = new ArrayList<>();
        // The expected list is derived from the loaded barrages rather than fixed: every one at
        // second 20 or later, in the list's order. With the setup's barrages at 5 and 30, it holds
        // only the second.
        for (VideoBarrageBean b : activity.viewModel.getVideoDanmu().getVideoBarrageList()) {
            if (b.getTime() >= 20) held.add(b.getContent());
        }
        // This third tap resumes playback.
        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(held, texts(shown));
    }
}
