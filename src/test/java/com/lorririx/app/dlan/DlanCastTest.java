/*
 * Drives casting end to end under Robolectric. setUp starts the shared ApiServer, fakes a
 * connected Wi-Fi network, maps three bus tags to Host's methods by name, powers the
 * StandInRenderer on and inits the DlanManager singleton. In Host, a device report fills
 * DlanTVSearchView with DlnaDeviceHolder rows, and a tap on a row connects. A true connect report
 * casts Host.videoUrl, and each UpdatePosition report is added to Host.positions. The tests then
 * compare the commands the renderer recorded and the positions it reported.
 */
package com.lorririx.app.dlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusSubscriptions;
import com.blankj.utilcode.util.BusUtils;
import com.lorririx.app.view.DlanTVSearchView;
import com.lorririx.inquistive.R;
import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.DLNASender;
import com.pelnemex.dlnasender.api.bean.DeviceInfo;
import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.bean.PositionInfo;

import org.fourthline.cling.StandInRenderer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DlanCastTest {
    /**
     * Started once and kept in a static for every test in this class; setUp starts it only while
     * it is still null.
     */
    private static ApiServer server;
    private ActivityController<Host> controller;
    private Host host;

    /**
     * A screen that lets the user pick a TV and casts to it, joined to the casting part the way the
     * player joins it: it searches through DlanManager and hears the devices, the connection and
     * the cast's reports on the bus.
     */
    public static class Host extends Activity implements DlanTVSearchView.Callback {
        DlanTVSearchView searchView;
        String videoUrl;
        /**
         * A concurrent list, because castAndHearThePosition polls it with plain sleeps, without
         * running the main looper, while reports are appended.
         */
        final List<PositionInfo> positions = new CopyOnWriteArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            searchView = new DlanTVSearchView(this, null);
            searchView.setOnClickCallBack(this);
            setContentView(searchView);
            BusUtils.register(this);
            searchView.updateState(2);
            searchDevice();
        }

        @Override
        protected void onDestroy() {
            BusUtils.unregister(this);
            super.onDestroy();
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void searchDevice() {
            DlanManager.shared().stop();
        }

        @Override
        public void onDeviceSelected(DlnaDeviceHolder primaryDevice, DlnaDeviceHolder githubDevice) {
            DlanManager.shared().connectDevice(primaryDevice.getDeviceInfo());
        }

        /**
         * Wraps each reported DeviceInfo in a holder that carries both the raw device and the
         * info, then replaces the list's data; an empty report leaves the list empty.
         */
        public void onDevicesChanged(List<DeviceInfo> devices) {
            List<DlnaDeviceHolder> holders = new ArrayList<>();
            for (DeviceInfo info : devices) {
                DlnaDeviceHolder holder = new DlnaDeviceHolder();
                holder.device = info.getDevice();
                holder.setDeviceInfo(info);
                holders.add(holder);
            }
            searchView.setNewData(holders);
        }

        public void onConnect(DLANMethodBean result) {
            // Boolean.TRUE.equals is null-safe: a null, false or non-Boolean result leaves the
            // video uncast.
            if (Boolean.TRUE.equals(result.getData())) {
                DlanManager.shared().castVideo(videoUrl, "Video");
            }
        }

        public void onMethodSuccess(DLANMethodBean result) {
            if ("UpdatePosition".equals(result.getMethod())) {
                positions.add((PositionInfo) result.getData());
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = ApiServer.start();
        }
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the shadow ConnectivityManager report a connected Wi-Fi network to any code that
        // checks the active network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Binds each bus tag to a Host method by name and parameter type; renaming
        // onDevicesChanged, onConnect or onMethodSuccess, or changing their parameters, stops
        // delivery to them.
        BusSubscriptions.subscribe("DLAN_DEVICE_CHANGED", Host.class, "onDevicesChanged", List.class);
        BusSubscriptions.subscribe("DLAN_CONNECT", Host.class, "onConnect", DLANMethodBean.class);
        BusSubscriptions.subscribe("DLAN_METHOD_SUCCESS", Host.class, "onMethodSuccess", DLANMethodBean.class);
        // Each test starts with the TV on; searchWithTheTvOffSaysNoneFound switches it off after
        // this, before the host opens.
        StandInRenderer.get().powerOn();
        DlanManager.shared().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        DlanManager.shared().release();
        if (controller != null) {
            controller.destroy();
        }
    }

    private void openHost() {
        controller = Robolectric.buildActivity(Host.class);
        host = controller.get();
        // Set between get() and setup(), so the address is in place before onCreate runs and
        // before any connect report can cast it.
        host.videoUrl = server.storageUrl() + "media.wav";
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView deviceList() {
        RecyclerView list = host.findViewById(R.id.recycler_dlan);
        // Measures and lays out the list at an exact 720 by 1280 so the RecyclerView creates its
        // rows; without a layout pass getChildAt(0) has no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void searchListsTheTv() {
        openHost();

        RecyclerView list = deviceList();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Stand-in TV", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void searchWithTheTvOffSaysNoneFound() {
        StandInRenderer.get().powerOff();
        openHost();

        // Moves the main looper clock ten seconds ahead so that timed work gets to run, such as
        // the end of a search that finds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_not_device).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.recycler_dlan).getVisibility());
    }

    /** A tap on the TV casts the host's video; the TV's first position report. */
    private PositionInfo castAndHearThePosition() throws Exception {
        // The row's click goes through onDeviceSelected to connectDevice; the idle then runs the
        // main-thread part of the connect.
        deviceList().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 50 times at 100 ms, five seconds in all; if no report arrives, get(0) throws
        // IndexOutOfBoundsException and the test fails there.
        for (int i = 0; i < 50 && host.positions.isEmpty(); i++) {
            Thread.sleep(100);
        }
        return host.positions.get(0);
    }

    @Test
    public void choosingTheTvCastsTheVideoAndItReportsThePosition() throws Exception {
        openHost();

        PositionInfo position = castAndHearThePosition();
        assertEquals(Arrays.asList("SetAVTransportURI " + host.videoUrl, "Play"), StandInRenderer.get().commands());
        assertEquals("00:10:00", position.getTrackDuration());
        assertEquals(30, DlanManager.shared().getVolumeLevel());
    }

    @Test
    public void aVideoAddressWithAQueryReachesTheTvInWellFormedMetadata() throws Exception {
        openHost();
        host.videoUrl += "?v=1&t=2";

        // The TV hands back the DIDL-Lite it was sent; an XML reader finds the address in it.
        String metadata = castAndHearThePosition().getTrackMetaData();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // A raw & from the query would make this parse throw, so a parse that succeeds shows the
        // address was escaped. The wildcard namespace finds res whatever prefix the DIDL-Lite
        // uses, and getTextContent gives the address back unescaped.
        Document didl = factory.newDocumentBuilder().parse(new InputSource(new StringReader(metadata)));
        assertEquals(host.videoUrl, didl.getElementsByTagNameNS("*", "res").item(0).getTextContent());
    }

    @Test
    public void aVideoWithADecryptKeyReachesTheTvInWellFormedMetadata() throws Exception {
        openHost();
        // A first cast through DlanManager connects the TV and leaves at least one position in the
        // list, which the loop below relies on.
        castAndHearThePosition();
        // Builds a media URL that carries a decrypt key and casts it through DLNASender directly,
        // skipping DlanManager.castVideo.
        MediaInfo.MediaUrl url = new MediaInfo.MediaUrl();
        url.setUri(host.videoUrl);
        url.setMediaType(Constant.MediaType.VIDEO);
        url.setDecryptKey("0123456789abcdef");
        MediaInfo info = new MediaInfo();
        info.setMediaUrls(Arrays.asList(url));

        // Cast again with a key: the TV hands back the DIDL-Lite with the key's wx: element, and an XML reader reads it.
        DLNASender.getInstance().setDataSource(info, null).startDLNACast();
        shadowOf(Looper.getMainLooper()).idle();
        String metadata = "";
        // Starts from an empty string so the loop reads at least once; it then rereads the newest
        // position every 100 ms, for up to five seconds, until its metadata mentions decryptKey.
        for (int i = 0; i < 50 && !metadata.contains("decryptKey"); i++) {
            Thread.sleep(100);
            metadata = host.positions.get(host.positions.size() - 1).getTrackMetaData();
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document didl = factory.newDocumentBuilder().parse(new InputSource(new StringReader(metadata)));
        assertEquals(1, didl.getElementsByTagNameNS("*", "decryptKey").getLength());
    }

    @Test
    public void controlsReachTheTvAndExitStopsIt() {
        openHost();
        deviceList().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DlanManager manager = DlanManager.shared();
        // DlanManager's own names: setSpeed steps the volume.
        manager.pause();
        manager.resume();
        manager.setPosition(5);
        manager.seek(30);
        // setSpeed(true, 1) steps the volume up one, from 30 to 31, and setSpeed(false, 1) steps
        // it back to 30, as the expected SetVolume commands show.
        manager.setSpeed(true, 1);
        manager.setSpeed(false, 1);
        manager.setMuted(true);
        manager.release();

        List<String> commands = StandInRenderer.get().commands();
        // subList(2, …) skips the cast's SetAVTransportURI and Play. After that, setPosition(5)
        // adds no command of its own, seek(30) becomes Seek 00:00:30, and release sends Stop.
        assertEquals(Arrays.asList("Pause", "Play", "Seek 00:00:30", "SetVolume 31", "SetVolume 30", "SetMute true", "Stop"),
                commands.subList(2, commands.size()));
        assertTrue(!manager.getRunning());
    }
}
