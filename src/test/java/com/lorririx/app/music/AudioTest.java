/*
 * Exercises the audio features under Robolectric: the home tab and album lists, the member unlock
 * and pay dialogs, the player screen, its play-list dialog, the notification and the music bar on
 * other screens. signIn starts the test server, signs in and registers a sixty-second media file
 * with ShadowMediaPlayer so the app's MediaPlayer calls can prepare and play it. Robolectric only
 * records the services and activities the app starts, so hostService and startNext take each
 * recorded intent and build the component, keeping the service controller in a field that
 * stopTheHost destroys. Time moves by idling the main looper, either until it is empty or for a
 * set span, while tap first sleeps in real time past the screens' double-tap guard.
 */
package com.lorririx.app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lorririx.app.Jobs.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.Jobs;
import com.lorririx.app.dialog.MemberUnlockDialog;
import com.lorririx.app.dialog.MusicPlayListDialog;
import com.lorririx.app.http.HttpManager;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.main.PayActivity;
import com.lorririx.app.mvvm.main.VoiceActivity;
import com.lorririx.app.mvvm.main.VoiceDetailActivity;
import com.lorririx.app.mvvm.main.VoicePlayActivity;
import com.lorririx.app.utils.TimeUtils;
import com.lorririx.inquistive.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;

/**
 * The audio jobs from their screens: the Robolectric MediaPlayer shadow is the device's player,
 * the API server stand-in the server. Album 301 has the tracks 小兔子, 月亮船, 星星; 304 is for members.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * The Robolectric application; its shadow holds the recorded service and activity starts the
     * helpers read.
     */
    private Application app;
    private ApiServer server;
    /**
     * Set by hostService and null when a test opened no album, which is why stopTheHost checks it.
     */
    private ServiceController<MusicService> musicService;

    @Before
    public void signIn() throws Exception {
        // The started server also provides the storage URL the media file below is registered
        // under.
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // Every test begins signed in, since the album and player screens read the account's data.
        Jobs.signIn();
        // The track the stand-in's storage host serves, as the player gets it: a minute long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.storageUrl() + "media.wav"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void stopTheHost() {
        // The service's state is static, as on a device; the host's teardown ends it between tests.
        if (musicService != null) musicService.destroy();
        // Runs whatever the service's destruction posted to the main looper, so none of it leaks
        // into the next test.
        idle();
    }

    @Test
    public void anAlbumOnTheHomeTabListsItsTracks() {
        // The first album of the stories row; the assertions expect three tracks with 小兔子 first.
        tapAlbumOnTheHomeTab(0);
        // startNext asserts that the recorded start is for this class, then builds and sets up the
        // activity from that intent.
        VoiceDetailActivity detail = startNext(VoiceDetailActivity.class);
        // The track list loads from the server, so the adapter is polled until all three tracks
        // are in.
        waitFor(() -> detail.getVoiceAdapter().getItemCount() == 3);
        assertEquals("睡前故事", detail.binding.tvName.getText().toString());
        assertEquals("小兔子", detail.getVoiceAdapter().getItem(0).getName());
    }

    @Test
    public void aMembersAlbumStopsAtTheUnlockDialog() {
        VoiceDetailActivity detail = openAlbum("304");
        // Play all on a member album is meant to stop at the unlock dialog instead of playing.
        detail.binding.ivPlayAll.performClick();
        idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof MemberUnlockDialog);
        // Either the queue is empty or it belongs to another album, so this album's tracks were
        // never queued.
        assertTrue(PlayQueue.items.isEmpty() || !"304".equals(PlayQueue.listName));
        // Status 2 is the value the notification test also sees after its stop action removes the
        // notification.
        assertEquals(2, MusicService.getPlayStatus());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick(); // the app keeps one unlock dialog at a time
    }

    @Test
    public void aPaidAlbumOffersItsPriceAndThePayPageLeavesItUnpaid() {
        MainActivity main = Jobs.startMain("home");
        // The FM entry on the home tab opens the album list screen.
        tap(main.findViewById(R.id.ll_haoqi_fm));
        VoiceActivity voice = Jobs.follow(main, VoiceActivity.class);
        // The album list loads asynchronously, so the whole view tree is polled for the album's
        // title.
        waitFor(() -> Jobs.all(voice.getWindow().getDecorView()).stream().anyMatch(v -> v instanceof TextView && "付费故事会".contentEquals(((TextView) v).getText())));
        View album = Jobs.all(voice.getWindow().getDecorView()).stream().filter(v -> v instanceof TextView && "付费故事会".contentEquals(((TextView) v).getText())).findFirst().get();
        while (!album.hasOnClickListeners()) album = (View) album.getParent();
        // The title view has no click listener of its own; the loop above climbs to the first
        // ancestor that has one, the album item.
        tap(album);
        VoiceDetailActivity detail = Jobs.follow(voice, VoiceDetailActivity.class);
        waitFor(() -> detail.getAudioList() != null);
        tap(detail.binding.ivPlayAll);
        // The dialog appears only after the purchase check returns, so both its type and isShowing
        // are polled.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MemberUnlockDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView single = ShadowDialog.getLatestDialog().findViewById(R.id.tv_config1);
        // The first offer shows the album's price.
        assertEquals("2.9元解锁全部内容", single.getText().toString());
        tap(single);
        PayActivity pay = Jobs.follow(detail, PayActivity.class);
        // The pay screen carries the price chosen in the dialog.
        assertEquals("¥2.9", pay.binding.r.getText().toString());
        tap(pay.binding.paidButton);
        tap(pay.binding.g);
        // Paying ends in this toast and not in a purchase.
        waitFor(() -> "支付暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        // The server still answers false for 305 with 3, so nothing was bought.
        assertEquals(Boolean.FALSE, HttpManager.getInstance().getRepository().checkPurchased("305", 3).blockingFirst().getResult());
        pay.onBackPressed();
        // Backing out sets payStatu to 0; the -1 default tells a missing extra apart from a
        // result.
        assertEquals(0, shadowOf(pay).getResultIntent().getIntExtra("payStatu", -1));
    }

    @Test
    public void aTappedTrackPlaysAndThePlayerStepsThroughTheAlbum() {
        MusicService service = playAlbum301();
        VoicePlayActivity player = startNext(VoicePlayActivity.class);
        // The player page is a private field, so reflection reads it.
        View page = ReflectionHelpers.getField(player, "songPageView");
        waitFor(() -> "小兔子".equals(text(page, R.id.tvName)));
        // The service's MediaPlayer, also private, backed by the shadow player that plays the
        // registered file.
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(service, "player");
        assertTrue(mediaPlayer.isPlaying());
        // 01:00 is the 60000 ms registered in signIn, formatted as minutes and seconds.
        assertEquals("01:00", text(page, R.id.tvDuration));
        String before = text(page, R.id.tvCurrentTime);
        // Advancing the looper five seconds moves the shadow player on and lets the page refresh
        // its current time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        String shown = text(page, R.id.tvCurrentTime);
        assertTrue(!before.equals(shown));
        // The shown time is the player's position in whole seconds: 5000 ms is 5, which formats as
        // 00:05.
        assertEquals(TimeUtils.formatMinuteSecond(mediaPlayer.getCurrentPosition() / 1000), shown);

        tap(page.findViewById(R.id.ivPlay));
        // After the first tap the service status is 1 and the player has stopped playing; the
        // second tap resumes it.
        assertEquals(1, MusicService.getPlayStatus());
        assertTrue(!mediaPlayer.isPlaying());
        tap(page.findViewById(R.id.ivPlay));
        assertTrue(mediaPlayer.isPlaying());

        SeekBar seek = page.findViewById(R.id.seekProgress);
        seek.setProgress(30);
        // The start and stop tracking calls stand in for a user's drag, and the stop call is where
        // the page seeks.
        shadowOf(seek).getOnSeekBarChangeListener().onStartTrackingTouch(seek);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        idle();
        // Progress 30 ends at 30000 ms in the one-minute track.
        assertEquals(30000, mediaPlayer.getCurrentPosition());

        // Next and previous step one track each way through album 301.
        tap(page.findViewById(R.id.ivNext));
        waitFor(() -> "月亮船".equals(text(page, R.id.tvName)));
        tap(page.findViewById(R.id.ivPrev));
        waitFor(() -> "小兔子".equals(text(page, R.id.tvName)));

        RecyclerView list = openPlayList(player, page);
        // Child 2 is the third track; picking it in the play list makes it current at index 2.
        list.getChildAt(2).performClick();
        waitFor(() -> "星星".equals(text(page, R.id.tvName)));
        assertEquals(2, MusicService.getCurrentIndex());
    }

    @Test
    public void afterNextATrackPickedInThePlayListPlays() {
        tapAlbumOnTheHomeTab(1); // 快乐儿歌: 拍手歌, 小星星
        // The album screen asks for the service to start, so hostService has to build it before
        // any track can play.
        VoiceDetailActivity detail = hostService(startNext(VoiceDetailActivity.class));
        // Without a layout pass the RecyclerView has no children for getChildAt to return.
        layout(detail.binding.recyclerView);
        detail.binding.recyclerView.getChildAt(1).performClick();
        // Index 1 is the album's second track, and status 0 is the value seen while it plays.
        waitFor(() -> MusicService.getPlayStatus() == 0 && MusicService.getCurrentIndex() == 1);
        VoicePlayActivity player = startNext(VoicePlayActivity.class);
        View page = ReflectionHelpers.getField(player, "songPageView");
        waitFor(() -> "小星星".equals(text(page, R.id.tvName)));
        // Next from the last of the two tracks wraps round to the first.
        tap(page.findViewById(R.id.ivNext));
        waitFor(() -> "拍手歌".equals(text(page, R.id.tvName)));

        RecyclerView list = openPlayList(player, page);
        // Picking the second track in the play list switches back to it.
        tap(list.getChildAt(1));
        waitFor(() -> "小星星".equals(text(page, R.id.tvName)) && MusicService.getCurrentIndex() == 1 && MusicService.getPlayStatus() == 0);
        // Five more seconds of playback are let run on the picked track.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        tap(list.getChildAt(1));
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(musicService.get(), "player");
        // Tapping the already playing track again does not restart it, so its position stays at or
        // beyond 5000 ms.
        assertTrue(mediaPlayer.getCurrentPosition() >= 5000);
    }

    @Test
    public void aFinishedTrackMovesOnByThePlayMode() {
        playAlbum301();
        VoicePlayActivity player = startNext(VoicePlayActivity.class);
        View page = ReflectionHelpers.getField(player, "songPageView");
        waitFor(() -> "小兔子".equals(text(page, R.id.tvName)));
        tap(page.findViewById(R.id.ivPlayList));
        // The play-list dialog is a fragment found by its tag; its view holds the play-mode
        // button.
        MusicPlayListDialog dialog = (MusicPlayListDialog) player.getSupportFragmentManager().findFragmentByTag(MusicPlayListDialog.TAG);
        View cycle = dialog.getView().findViewById(R.id.tvCycle);

        // One tap switches the play mode to single-track loop.
        tap(cycle);
        assertEquals("单曲循环", ((TextView) cycle).getText().toString());
        // 61 seconds pass the end of the one-minute track, so completion handling runs; in single
        // loop the same index 0 plays again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        waitFor(() -> MusicService.getPlayStatus() == 0);
        assertEquals(0, MusicService.getCurrentIndex());

        tap(cycle);
        tap(cycle);
        // Two more taps from single loop reach list loop.
        assertEquals("列表循环", ((TextView) cycle).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // In list loop the end of track 0 moves playback on to index 1.
        waitFor(() -> MusicService.getCurrentIndex() == 1 && MusicService.getPlayStatus() == 0);
    }

    @Test
    public void theNotificationSteersTheServiceAndOpensThePlayer() throws Exception {
        MusicService service = playAlbum301();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted asynchronously once playback starts, so it is polled for
        // under id 631.
        waitFor(() -> shadowOf(manager).getNotification(631) != null);
        Notification notification = shadowOf(manager).getNotification(631);

        // A pending intent built with code 0 and sent to the service leaves the status at 1.
        new MusicNotification(service).buildPendingIntent(service, 0).send();
        idle();
        assertEquals(1, MusicService.getPlayStatus());
        // Code 5 moves playback to the next track, index 1.
        new MusicNotification(service).buildPendingIntent(service, 5).send();
        waitFor(() -> MusicService.getPlayStatus() == 0 && MusicService.getCurrentIndex() == 1);

        // Clearing earlier starts makes the next recorded activity the one the notification opens.
        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VoicePlayActivity.class.getName(), opened.getComponent().getClassName());
        // The opened player carries the playing album's id.
        assertEquals("301", opened.getStringExtra("contentId"));

        new MusicNotification(service).buildPendingIntent(service, 101).send();
        idle();
        // Code 101 leaves the status at 2 and removes the notification.
        assertEquals(2, MusicService.getPlayStatus());
        assertNull(shadowOf(manager).getNotification(631));
    }

    @Test
    public void theMusicBarOnOtherScreensShowsThePlayingTrack() {
        playAlbum301();
        // Clearing leaves only the bar's own start to be read below.
        shadowOf(app).clearNextStartedActivities();
        VoiceActivity other = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        // With a track playing, a newly built screen shows the music bar.
        assertEquals(View.VISIBLE, other.musicUiView.getVisibility());

        other.musicUiView.findViewById(R.id.ivMusicIcon).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VoicePlayActivity.class.getName(), opened.getComponent().getClassName());
        // The bar passes the playing track's index, 0, as playPosition.
        assertEquals(0, opened.getIntExtra("playPosition", -1));
    }

    /** The player stays open under another album whose track is tapped; the host brings it back with that album. */
    @Test
    public void thePlayerBroughtBackForAnotherAlbumShowsThatAlbum() {
        playAlbum301();
        // hostService cleared earlier starts before the track tap, so the next recorded start is
        // the player's.
        ActivityController<VoicePlayActivity> player = Robolectric.buildActivity(VoicePlayActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        View page = ReflectionHelpers.getField(player.get(), "songPageView");
        waitFor(() -> "小兔子".equals(text(page, R.id.tvName)));
        // Pausing and stopping the player leaves it alive under the next screen.
        player.pause().stop();

        VoiceDetailActivity other = Robolectric.buildActivity(VoiceDetailActivity.class,
                new Intent(app, VoiceDetailActivity.class).putExtra("contentId", "302")).setup().get();
        waitFor(() -> other.getAudioList() != null);
        shadowOf(app).clearNextStartedActivities();
        layout(other.binding.recyclerView);
        // The second track of album 302 is tapped while the old player still exists.
        other.binding.recyclerView.getChildAt(1).performClick();
        waitFor(() -> MusicService.getPlayStatus() == 0 && MusicService.getCurrentIndex() == 1);
        Intent again = shadowOf(app).getNextStartedActivity();
        // The start asks to bring the existing player to the front instead of building a new one.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, again.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The same controller gets the new intent and runs through restart, start and resume.
        player.newIntent(again).restart().start().resume();
        // The page view from the first setup now shows the new album's track.
        waitFor(() -> "小星星".equals(text(page, R.id.tvName)));
    }

    /** Opens album 301 and taps its first track, as a user does; the host then starts the service. */
    private MusicService playAlbum301() {
        // openAlbum also hosts the service, so the track tap below can start playback.
        VoiceDetailActivity detail = openAlbum("301");
        RecyclerView tracks = detail.binding.recyclerView;
        // A layout pass gives the list the child views tapped below.
        layout(tracks);
        tracks.getChildAt(0).performClick();
        // Status 0 once the service has started playing the track.
        waitFor(() -> MusicService.getPlayStatus() == 0);
        return musicService.get();
    }

    /** Taps the album at the given place in the home tab's "好听的故事" row. */
    private static void tapAlbumOnTheHomeTab(int position) {
        MainActivity main = Jobs.startMain("home");
        for (View v : Jobs.all(main.getWindow().getDecorView())) {
            // Each view is checked; for the title that matches, the loop below climbs to the
            // ancestor that holds the row's album list.
            if (v.getId() == R.id.tv_title && "好听的故事".contentEquals(((TextView) v).getText())) {
                View row = v;
                while (row.findViewById(R.id.recycler) == null) row = (View) row.getParent();
                ((RecyclerView) row.findViewById(R.id.recycler)).getChildAt(position).performClick();
            }
        }
    }

    /** Opens an album. */
    private VoiceDetailActivity openAlbum(String contentId) {
        Intent intent = new Intent(app, VoiceDetailActivity.class).putExtra("contentId", contentId);
        // Each album screen asks for the service on creation, so hostService builds it before
        // returning.
        return hostService(Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get());
    }

    /** The album screen starts the music service, which the host (here the test) then creates. */
    private VoiceDetailActivity hostService(VoiceDetailActivity detail) {
        // The album screen only requests the service; Robolectric records the intent without
        // creating the service.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        // create and then startCommand (flags 0, start id 1) run the lifecycle a system start
        // would run.
        musicService = Robolectric.buildService(MusicService.class, started).create().startCommand(0, 1);
        waitFor(() -> detail.getAudioList() != null);
        // Clearing makes later startNext calls see only activities that the test's own taps start.
        shadowOf(app).clearNextStartedActivities();
        return detail;
    }

    private <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Failing here shows that the last tap opened a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View page, int id) {
        // Throws if the id is missing from the page or is not a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The player's play-list button, then the list of the dialog it opens, laid out. */
    private static RecyclerView openPlayList(VoicePlayActivity player, View page) {
        // Tapping the play-list button shows the dialog as a fragment on the player's fragment
        // manager.
        tap(page.findViewById(R.id.ivPlayList));
        MusicPlayListDialog dialog = (MusicPlayListDialog) player.getSupportFragmentManager().findFragmentByTag(MusicPlayListDialog.TAG);
        RecyclerView list = dialog.getView().findViewById(R.id.recycler);
        // The dialog's list needs a layout pass before its children exist.
        layout(list);
        return list;
    }

    private static void layout(View view) {
        // Exact specs of 1080 by 1920 force a full measure, so the list creates the child views
        // that fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A tap after the screen's double-tap guard (200 ms of wall time) has passed. */
    private static void tap(View view) {
        // The guard reads wall time and not looper time, so Jobs.sleep waits 250 ms for real, more
        // than the 200 ms needed.
        Jobs.sleep(250);
        view.performClick();
        // Runs the work the click posted before the caller checks its effects.
        idle();
    }

    private static void idle() {
        // Runs the tasks due now on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
