/*
 * Checks two effects of the app's start under Robolectric: the Repository singleton becomes the
 * AppContext delegate, and bindMusic leaves the app holding the MusicPlayerService instance the
 * test created.
 */
package com.lorririx.app.app;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.lorririx.app.http.Repository;
import com.lorririx.app.service.MusicPlayerService;
import com.lorririx.module_base.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void theStartSetsTheRepositoryAsDelegateAndBindMusicConnectsThePlayer() throws Exception {
        MyApp app = MyApp.getInstance();
        // Polls up to 100 times, 50 ms apart (about five seconds), until the delegate is set.
        for (int i = 0; i < 100 && AppContext.getAppDelegate() == null; i++) Thread.sleep(50);
        assertSame(Repository.getInstance(), AppContext.getAppDelegate());

        MusicPlayerService service = Robolectric.buildService(MusicPlayerService.class).create().get();
        // Registers this service's binder so the app's bind request is answered with it.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlayerService.class), service.onBind(new Intent()));
        app.bindMusic();
        // Robolectric delivers the connection callback through the main looper, so mPlayerService
        // is set only after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(service, app.mPlayerService);
    }
}
