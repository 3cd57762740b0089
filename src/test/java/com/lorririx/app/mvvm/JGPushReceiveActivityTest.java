/*
 * Starts JGPushReceiveActivity under Robolectric with a single string extra and checks which
 * activity it starts next. A screen class named under JG_PUSH_EXTRA opens only for a signed-in
 * user; a signed-out user gets MainActivity instead. An extra under any other key is passed on
 * unchanged to LaunchAdActivity under JG_PUSH_EXTRA.
 */
package com.lorririx.app.mvvm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorririx.app.Jobs;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.main.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push, shortcut or widget tap (the manifest's JGPushReceiveActivity): where it leads. */
@RunWith(RobolectricTestRunner.class)
public class JGPushReceiveActivityTest {

    /**
     * Runs the activity through setup (create, start, resume, visible) with the one extra, then
     * takes the application's next started intent. That intent is null if nothing was started, so
     * the callers' getComponent would throw.
     */
    static Intent tap(String key, String value) {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), JGPushReceiveActivity.class).putExtra(key, value);
        Robolectric.buildActivity(JGPushReceiveActivity.class, tap).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aTapNamingAScreenOpensTheMainScreenWhenLoggedOutAndTheScreenWhenLoggedIn() throws Exception {
        // Clearing the user makes the first tap a signed-out one. Jobs.signIn then lets the same
        // extra be tried again while signed in.
        Repository.getInstance().setUserInfo(null);
        String web = WebActivity.class.getName();
        assertEquals(MainActivity.class.getName(), tap(JGPushReceiveActivity.JG_PUSH_EXTRA, web).getComponent().getClassName());

        Jobs.signIn();
        assertEquals(web, tap(JGPushReceiveActivity.JG_PUSH_EXTRA, web).getComponent().getClassName());
    }

    @Test
    public void anyOtherPushGoesThroughTheLauncherWithItsExtra() {
        // The key is not JG_PUSH_EXTRA, so the JSON payload travels on as a string rather than
        // being read as a screen name.
        Intent next = tap("JMessageExtra", "{\"n_extras\":{\"jumpType\":1}}");
        assertEquals(LaunchAdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"n_extras\":{\"jumpType\":1}}", next.getStringExtra(JGPushReceiveActivity.JG_PUSH_EXTRA));
    }
}
