/*
 * Opens the picture-book reader DrawReadActivity from its manifest entry against the local API
 * server and drives it with taps on the page view. open() binds a MusicPlayerService through the
 * shadow application, stores the book in the injected repository the reader reads, then builds the
 * activity. The tests wait for the page counter text, tap, and check what the server kept through
 * reflection on ApiServer.
 */
package com.lorririx.app.model;

import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static com.lorririx.app.model.OtherScreensJobsTest.signInAs;
import static com.lorririx.app.model.OtherScreensJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.lorririx.app.app.Injection;
import com.lorririx.app.app.MyApp;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.databinding.DrawReadActivityBinding;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.model.draw_read.DrawReadActivity;
import com.lorririx.app.service.MusicPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import server.ApiServer;

/** The other version's picture-book reader (model/draw_read), started by the host from its manifest entry, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OtherDrawReadJobsTest {

    /** Binds the player as the other version's start (model/launch) does, leaves the book as its caller (model/draw_detail) does, starts the reader. */
    static ActivityController<DrawReadActivity> open(String bookId) {
        MyApp app = MyApp.getInstance();
        // The service is created here and its binder is registered with the shadow application, so
        // app.bindMusic() connects to this instance.
        MusicPlayerService player = Robolectric.buildService(MusicPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayerService.class), player.onBind(new Intent()));
        app.bindMusic();
        // Lets the work posted by the bind run before the reader starts.
        idle();
        DetailBean book = new DetailBean();
        book.setId(bookId);
        book.setType(4);
        Injection.provideDemoRepository().setDetail(book);
        Intent intent = new Intent().setClassName(app, DrawReadActivity.class.getName());
        // Fails here if the manifest has no entry for the reader.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(DrawReadActivity.class, intent).setup();
    }

    static DrawReadActivityBinding binding(ActivityController<DrawReadActivity> reader) {
        // The content frame's first child is the root of the data-bound layout, and this returns
        // that root's binding.
        return DataBindingUtil.getBinding(((ViewGroup) reader.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A tap on the page's right third, once the pages are loaded. */
    static void tapNext(DrawReadActivityBinding binding) {
        long now = SystemClock.uptimeMillis();
        // An x at 90 percent of the width lands in the right third; y is half way down.
        float x = binding.flip.getWidth() * 0.9f, y = binding.flip.getHeight() / 2f;
        binding.flip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so the pair reads as a tap.
        binding.flip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void readerShowsTheBooksPagesFromTheServerAndATapTurnsToTheNext() throws Exception {
        signInAs("13900001501");
        ActivityController<DrawReadActivity> reader = open("401");
        DrawReadActivityBinding binding = binding(reader);
        // The tap is sent only once the counter shows and the view model has its loader.
        waitFor(() -> text(reader.get(), "1/3") != null && binding.getViewModel().getLoader() != null);
        tapNext(binding);
        waitFor(() -> text(reader.get(), "2/3") != null);
        // The server keeps the page reached on the member's visit of the book.
        ApiServer server = TestServer.start();
        Field lists = ApiServer.class.getDeclaredField("lists");
        lists.setAccessible(true);
        // ApiServer keeps its stored lists in this map, keyed by name; the visits key is visit:
        // followed by the member id.
        Map<String, List<JsonObject>> kept = (Map<String, List<JsonObject>>) lists.get(server);
        String visits = "visit:" + Injection.provideDemoRepository().getCurInfo().getMember().getId();
        waitFor(() -> {
            // Reads the shared map while holding the server object's lock.
            synchronized (server) {
                // progress is the zero-based page index: after one tap the counter shows 2/3 and
                // the server keeps 1.
                return kept.getOrDefault(visits, List.of()).stream()
                        .anyMatch(v -> v.get("id").getAsString().equals("401") && v.get("progress").getAsInt() == 1);
            }
        });
        // Takes the reader through pause, stop and destroy so no live activity is left behind.
        reader.pause().stop().destroy();
    }

    /** The main start binds no player service (only the other version's start does); the reader opens without it. */
    @Test
    public void readerOpensWithoutThePlayerServiceAndShowsItsPages() throws Exception {
        signInAs("13900001503");
        DetailBean book = new DetailBean();
        book.setId("401");
        book.setType(4);
        Injection.provideDemoRepository().setDetail(book);
        // SPUtils keeps its preferences across tests: the page the first reader test turned to would open here
        SPUtils.getInstance().remove("Draw401");
        // Started through the shared helper, so no player service is bound.
        DrawReadActivity reader = OtherScreensJobsTest.start(DrawReadActivity.class, new Intent());
        waitFor(() -> text(reader, "1/3") != null);
    }

    @Test
    public void theLastPageSaysTheBookIsReadAndATapThereTurnsNoFurther() throws Exception {
        signInAs("13900001502");
        ActivityController<DrawReadActivity> reader = open("402");
        DrawReadActivityBinding binding = binding(reader);
        waitFor(() -> text(reader.get(), "1/2") != null && binding.getViewModel().getLoader() != null);
        tapNext(binding);
        waitFor(() -> text(reader.get(), "2/2") != null);
        // Reaching the last page shows this toast.
        assertEquals("已读完", ShadowToast.getTextOfLatestToast());
        tapNext(binding);
        idle();
        // A tap on the last page leaves the counter at 2/2.
        assertNotNull(text(reader.get(), "2/2"));
        reader.pause().stop().destroy();
    }
}
