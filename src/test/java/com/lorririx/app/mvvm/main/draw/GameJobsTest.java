/*
 * Runs the game area's flows against the test server, using helpers from Jobs and
 * PictureBookJobsTest. The listing helpers open the game screen, tap a button and follow the
 * started intent into the next activity; openGame chains them to reach a named game's web page.
 * Other tests call the page's bridge methods directly, such as saving a picture, sharing, the
 * login jump and the recording switch, and check what the web view loaded or evaluated. The
 * play-time tests set a one-minute limit on the user with a start time of now, then move that
 * start two minutes back and let the 30 s check run on the main looper.
 */
package com.lorririx.app.mvvm.main.draw;

import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.mvvm.main.draw.PictureBookJobsTest.openDetail;
import static com.lorririx.app.mvvm.main.draw.PictureBookJobsTest.openFromGameRow;
import static com.lorririx.app.mvvm.main.draw.PictureBookJobsTest.openGames;
import static com.lorririx.app.mvvm.main.draw.PictureBookJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorririx.app.Jobs;
import com.lorririx.app.bean.ContentLabelItemList;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.dialog.LandscapeVerifyDialog;
import com.lorririx.app.dialog.LockTimeVerifyDialog;
import com.lorririx.app.dialog.ShareDialog;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.LoginActivity;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.main.ARGameActivity;
import com.lorririx.app.mvvm.main.ColumnMoreActivity;
import com.lorririx.app.mvvm.main.GameActivity;
import com.lorririx.app.mvvm.main.GameWebActivity;
import com.lorririx.app.mvvm.main.HudongjuActivity;
import com.lorririx.app.mvvm.main.IPContentActivity;
import com.lorririx.app.mvvm.main.ImageSaveBridge;
import com.lorririx.app.mvvm.mine.BrowsingRecordsActivity;
import com.lorririx.app.mvvm.mine.MineFragment;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.inquistive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The games' pages, their bridges and the play-time limit over them, from the game screen, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** The game screen's "成长益智" button lists the games (content type 6). */
    static ColumnMoreActivity openGameList(GameActivity games) {
        tap(games.binding.growthButton);
        // follow is relied on to return the ColumnMoreActivity started by the tap.
        return follow(games, ColumnMoreActivity.class);
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The cast relies on every adapter item being a ContentLabelItemList. Names are collected
        // in the adapter's data order.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.add(((ContentLabelItemList) item).getName());
        return names;
    }

    /** Taps the named game in that list and opens its page. */
    static GameWebActivity openGame(String name) {
        GameActivity games = openGames();
        ColumnMoreActivity list = openGameList(games);
        RecyclerView rows = list.binding.recyclerView;
        // The game's position in the data is used as a child index, which relies on the children
        // lining up with the data from the first row. A name not in the list gives index -1.
        tap(rows.getChildAt(names(rows).indexOf(name)));
        return follow(list, GameWebActivity.class);
    }

    @Test
    public void theGameScreensGrowthButtonListsTheGames() {
        ColumnMoreActivity list = openGameList(openGames());
        // Order matters: the names must come in the server's order.
        assertEquals(List.of("拼图游戏", "敲鼓游戏", "小画家"), names(list.binding.recyclerView));
    }

    @Test
    public void theGameScreensMoreButtonListsTheGamesByType() {
        GameActivity games = openGames();
        tap(games.binding.ipButton);
        IPContentActivity types = follow(games, IPContentActivity.class);
        // llBottom holds one row per game type, and each row's title is read in order.
        ViewGroup rows = types.findViewById(R.id.llBottom);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(List.of("益智", "音乐"), titles);
        // Tapping the second type's cover opens a game page whose url must carry gameId=602.
        tap((View) rows.getChildAt(1).findViewById(R.id.iv_cover).getParent());
        assertTrue(follow(types, GameWebActivity.class).getIntent().getStringExtra("url").contains("gameId=602"));
    }

    @Test
    public void aPaintingGameSavesItsPictureToTheAlbum() {
        GameWebActivity page = openGame("小画家");
        // Storage permissions are granted first so the save is not held at a permission request.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG is Base64-encoded with NO_WRAP into a data URL, which keeps line breaks out
        // of the string passed to the bridge.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The bridge is fetched by the name it was registered under on the web view, then called
        // as the page's script would call it.
        ImageSaveBridge bridge = (ImageSaveBridge) shadowOf(page.binding.webView).getJavascriptInterface("FangteJSBridge");
        bridge.saveToAblum("saved", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        idle();
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Inquistive");
        // Exactly one non-empty file must appear in the app's folder under DCIM.
        assertEquals(1, album.listFiles().length);
        assertTrue(album.listFiles()[0].length() > 0);
        // The first argument names the page callback. The result reaches the page as a javascript:
        // URL calling that callback with "success".
        assertEquals("javascript:saved(\"success\")", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void aGamesLoginJumpSignsOutAndOpensTheLogin() {
        GameWebActivity page = openGame("拼图游戏");
        page.loginJump();
        idle();
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The extra asks the login screen to restart the main activity, and the repository must
        // already be signed out.
        assertTrue(login.getBooleanExtra("isReStartMainActivity", false));
        assertFalse(Repository.getInstance().isLoggedIn());
    }

    @Test
    public void aGamesShareOpensTheShareDialogAndTellsThePageWhenSent() {
        GameWebActivity page = openGame("拼图游戏");
        // Type 5 with a callbackName opens the share dialog for the game's own details. Once a
        // share is sent, the named callback is evaluated with no arguments.
        page.share("{\"type\":5,\"callbackName\":\"shared\"}");
        idle();
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals("拼图游戏", share.detail.getName());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package under that name makes the share target look present, so the click
        // goes on to share instead of reporting it missing.
        shadowOf(page.getPackageManager()).installPackage(weChat);
        share.findViewById(R.id.ll_wechat).performClick();
        idle();
        assertEquals("javascript:shared()", shadowOf(page.binding.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void aGamesShareToWeChatWithoutWeChatSaysItIsMissing() {
        GameWebActivity page = openGame("拼图游戏");
        // Type 1 with a url, with no such package installed, must bring up a dialog reporting that
        // the client is missing.
        page.share("{\"type\":1,\"url\":\"https://example.com/game\"}");
        idle();
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        List<String> texts = new ArrayList<>();
        // Every TextView in the dialog's window is collected, so the message is found wherever it
        // sits.
        for (View v : Jobs.all(told.getWindow().getDecorView())) if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        assertTrue(texts.contains("您的手机未安装微信客户端！"));
    }

    @Test
    public void aBookOpenedIsListedInTheMineTabsBrowsingRecords() {
        // Opening the book's detail must record it before the mine tab reads the records.
        openDetail("小熊去上学");
        MainActivity main = Jobs.startMain("mine");
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;
        // Position 4 in the mine tab's function menu is the entry that opens the browsing records.
        mine.binding.rvFunctionMenu.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        BrowsingRecordsActivity records = follow(main, BrowsingRecordsActivity.class);
        // Page 2 of the records pager holds the picture-book list. After the switch, that fragment
        // is found among the manager's fragments.
        records.binding.viewPager.setCurrentItem(2);
        idle();
        PictureBooksFragment books = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) if (f instanceof PictureBooksFragment) books = (PictureBooksFragment) f;
        List<?> rows = ((BaseQuickAdapter<?, ?>) books.binding.recyclerView.getAdapter()).getData();
        // The first record must carry the id of the book opened above.
        assertEquals("402", ((DetailBean) rows.get(0)).getId());
    }

    @Test
    public void aDramasBridgeAnswersThePagesRecordingSwitch() {
        HudongjuActivity page = Robolectric.buildActivity(HudongjuActivity.class, openFromGameRow("互动剧")).setup().get();
        idle();
        // The argument 1 must reach the page as the string '1' in its recording switch. The
        // one-second idle lets the posted call run.
        page.sendInfoToJs(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:screenRecordingSwitch('1')", shadowOf(page.binding.webView).getLastEvaluatedJavascript());
    }

    static void limitPlayTimeToOneMinute() {
        UserInfo user = Repository.getInstance().getUserInfo();
        // The limit is set on the member, the user is saved back to the repository, and the start
        // of play is recorded as now.
        user.getMember().setPlayTimeLimit(1);
        Repository.getInstance().setUserInfo(user);
        AppPrefs.getInstance().savePlayTimeLimit(System.currentTimeMillis());
    }

    /** Two minutes of play pass: the limit's next check (every 30 s) finds the minute used up. */
    static void playTwoMinutes() {
        // The stored start moves 2 * 60 * 1000 = 120,000 ms into the past, double the one-minute
        // limit. Idling 30 s lets the periodic check fire.
        AppPrefs.getInstance().savePlayTimeLimit(System.currentTimeMillis() - 2 * 60 * 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    @Test
    public void pastThePlayTimeLimitTheLandscapeRestDialogHoldsADramaTurnedSideways() {
        limitPlayTimeToOneMinute();
        Intent drama = openFromGameRow("互动剧");
        // Qualifiers switch to landscape before the drama is built, so it starts sideways and the
        // landscape rest dialog is the one expected.
        RuntimeEnvironment.setQualifiers("+land");
        Robolectric.buildActivity(HudongjuActivity.class, drama).setup();
        playTwoMinutes();
        Dialog rest = ShadowDialog.getLatestDialog();
        assertTrue(rest instanceof LandscapeVerifyDialog && rest.isShowing());
        // The dialog's expected answer is read from its field and typed digit by digit. Each
        // button is found by the id name tv_ followed by the digit, so an answer of 47 clicks tv_4
        // and then tv_7.
        for (char digit : String.valueOf(((LandscapeVerifyDialog) rest).answer).toCharArray()) {
            rest.findViewById(rest.getContext().getResources().getIdentifier("tv_" + digit, "id", rest.getContext().getPackageName())).performClick();
        }
        // The 400 ms idle lets the dialog close after the last digit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(rest.isShowing());
    }

    @Test
    public void aRunningH5GameIsNotStoppedByThePlayTimeLimitButRestartsItsCount() {
        limitPlayTimeToOneMinute();
        openGame("拼图游戏");
        playTwoMinutes();
        // No dialog may be showing over the game, and the stored start must have been reset to
        // within the last minute.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(System.currentTimeMillis() - AppPrefs.getInstance().getPlayTimeLimit() < 60 * 1000);
    }

    @Test
    public void afterAGameThePlayTimeLimitStillHoldsTheScreenTheUserGoesBackTo() {
        limitPlayTimeToOneMinute();
        GameActivity games = openGames();
        tap(games.binding.growthButton);
        // These activities are built by hand to drive their lifecycles. The list is paused and
        // stopped while the game runs, and restarted only after the game is destroyed.
        ActivityController<ColumnMoreActivity> list = Robolectric.buildActivity(ColumnMoreActivity.class, shadowOf(games).getNextStartedActivity()).setup();
        idle();
        RecyclerView rows = list.get().binding.recyclerView;
        tap(rows.getChildAt(names(rows).indexOf("拼图游戏")));
        list.pause().stop();
        ActivityController<GameWebActivity> game = Robolectric.buildActivity(GameWebActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup();
        idle();
        playTwoMinutes();
        game.get().onBackPressed();
        game.pause().stop().destroy();
        list.restart().resume();
        // A second two minutes now pass on the list screen, where the lock dialog must appear.
        playTwoMinutes();
        Dialog rest = ShadowDialog.getLatestDialog();
        assertTrue(rest instanceof LockTimeVerifyDialog && rest.isShowing());
    }

    /** The phone's front camera: small frames in the formats the preview and the pose analysis ask for. */
    static void addFrontCamera() {
        // Builds a front-facing camera with legacy hardware level and 270-degree sensor
        // orientation. It is registered with the shadow CameraManager under id "1".
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics set = Shadow.extract(front);
        set.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        set.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        set.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        set.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
        // 0x22 and 0x21 are the camera HAL's formats for preview surfaces and JPEG.
        set.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, new Size(320, 240)).addOutputSize(0x22, new Size(320, 240)).addOutputSize(0x21, new Size(320, 240)).build());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("1", front);
    }

    @Test
    public void anArGameOpensTheFrontCameraHandsPosesToItsPageAndClosesIt() throws Exception {
        addFrontCamera();
        // Only create runs first, so the web view's page-load callbacks fire before start and
        // resume.
        ActivityController<ARGameActivity> controller = Robolectric.buildActivity(ARGameActivity.class, openFromGameRow("AR体感")).create();
        ARGameActivity page = controller.get();
        shadowOf(page.binding.webView).performSuccessfulPageLoadClientCallbacks();
        controller.start().postCreate(null).resume().visible();
        idle();
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            page.sendOpen();
            idle();
            // The shared camera provider reports the front camera's state. It must read OPEN after
            // sendOpen and CLOSED after sendClose.
            ProcessCameraProvider cameras = ProcessCameraProvider.getInstance(page).get();
            assertEquals(CameraState.Type.OPEN, cameras.getCameraInfo(CameraSelector.DEFAULT_FRONT_CAMERA).getCameraState().getValue().getType());
            // The pose stand-in finds no body, so nothing comes from the camera; the analyser's hand-off reaches the page.
            page.sendInfoToJs("320;240", "[]");
            assertEquals("javascript:getImageUrlAndDots('320;240', '[]')", shadowOf(page.binding.webView).getLastEvaluatedJavascript());
            page.sendClose();
            idle();
            assertEquals(CameraState.Type.CLOSED, cameras.getCameraInfo(CameraSelector.DEFAULT_FRONT_CAMERA).getCameraState().getValue().getType());
        } finally {
            // Shutting the provider down in finally keeps its camera state out of later tests,
            // even when an assertion fails.
            ProcessCameraProvider.shutdown().get();
        }
    }

    /** Two pictures saved within one second are both kept (the second used to overwrite the first's file). */
    @Test
    public void twoPicturesSavedInTheSameSecondAreBothKept() {
        GameWebActivity page = openGame("小画家");
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String picture = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        ImageSaveBridge bridge = (ImageSaveBridge) shadowOf(page.binding.webView).getJavascriptInterface("FangteJSBridge");
        // Both saves are issued back to back before idling, so they fall within the same second.
        // The folder must then hold two files.
        bridge.saveToAblum("first", picture);
        bridge.saveToAblum("second", picture);
        idle();
        assertEquals(2, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Inquistive").listFiles().length);
    }
}
