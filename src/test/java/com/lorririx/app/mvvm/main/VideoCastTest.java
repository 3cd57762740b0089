/*
 * Tests casting a long video to a TV from VideoPlayListActivity. setUp starts TestServer, reports
 * a connected Wi-Fi network, powers on StandInRenderer and initialises DlanManager. tearDown
 * releases DlanManager and destroys the activity if one was built. The test opens content 101,
 * opens the device dialog from the cast button and picks the one TV listed. It then reads the
 * renderer's recorded commands in order to check what was sent, before pausing and exiting from
 * the control bar.
 */
package com.lorririx.app.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.dialog.DlanVideoPlayDialog;
import com.lorririx.app.dlan.DlanManager;
import com.lorririx.app.http.TestServer;
import com.lorririx.inquistive.R;

import org.fourthline.cling.StandInRenderer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Casting from the long-video player: its cast button, the device sheet, the TV and its control bar. */
@RunWith(RobolectricTestRunner.class)
public class VideoCastTest {
    private ActivityController<VideoPlayListActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is set before DlanManager is initialised, so it sees a connected Wi-Fi
        // network from the start.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        StandInRenderer.get().powerOn();
        DlanManager.shared().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        DlanManager.shared().release();
        // controller stays null if the test failed before the activity was built.
        if (controller != null) controller.destroy();
    }

    /**
     * Polls up to 100 times, 50 ms apart, about 5 seconds in all. Each round idles the main looper
     * so callbacks posted from background threads run, and the final assert fails the test on
     * timeout.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void castButtonSendsTheEpisodeToTheChosenTv() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayListActivity.class).putExtra("contentId", "101");
        controller = Robolectric.buildActivity(VideoPlayListActivity.class, intent).setup();
        VideoPlayListActivity activity = controller.get();
        // Waits until the player model is set, meaning the content has loaded.
        waitFor(() -> activity.binding.playerList.mSuperPlayerModel != null);

        // The native player stand-in fails every address, so the error panel is up: the first tap closes it.
        View castButton = activity.findViewById(R.id.ivDlanVideo);
        castButton.performClick();
        // The first tap only hides the error panel.
        assertEquals(View.GONE, activity.binding.playerList.rlPlayEndAndError.getVisibility());
        Thread.sleep(250);
        castButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The device picker is a dialog fragment found by its TAG. It is null if the second tap
        // did not open it.
        DlanVideoPlayDialog dialog = (DlanVideoPlayDialog) activity.getSupportFragmentManager().findFragmentByTag(DlanVideoPlayDialog.TAG);
        assertNotNull(dialog);
        RecyclerView list = dialog.recyclerView;
        // Exactly one device must be listed and the list shown before it is read.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getVisibility() == View.VISIBLE);
        // Laying the list out at a fixed size makes child 0 a bound row that can be read and
        // tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals("Stand-in TV", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).performClick();
        String url = activity.binding.playerList.mSuperPlayerModel.url;
        // Waits for at least two commands, then requires that the first two are setting the
        // transport URI to the player's current url and then Play, in that order.
        waitFor(() -> StandInRenderer.get().commands().size() >= 2);
        assertEquals(List.of("SetAVTransportURI " + url, "Play"), StandInRenderer.get().commands().subList(0, 2));
        assertEquals(View.VISIBLE, activity.binding.dlanControlView.getVisibility());
        // The TV's position reports reach the control bar: elapsed/total.
        waitFor(() -> activity.binding.dlanControlView.timeText.getText().toString().endsWith("/10:00"));

        // The control bar drives the TV: pause, then exit stops it and gives the screen back to the player.
        activity.binding.dlanControlView.playButton.performClick();
        activity.binding.dlanControlView.findViewById(R.id.iv_exit).performClick();
        waitFor(() -> StandInRenderer.get().commands().contains("Stop"));
        // Everything after the first two must be exactly Pause then Stop: the play button sent
        // Pause and the exit sent Stop, with nothing in between.
        assertEquals(List.of("Pause", "Stop"), StandInRenderer.get().commands().subList(2, StandInRenderer.get().commands().size()));
        // Exiting hides the control bar and gives the screen back to the player.
        assertEquals(View.GONE, activity.binding.dlanControlView.getVisibility());
    }
}
