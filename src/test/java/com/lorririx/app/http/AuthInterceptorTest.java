package com.lorririx.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorririx.app.Jobs;
import com.lorririx.app.mvvm.LoginActivity;
import com.lorririx.app.mvvm.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A logged-out user's request to a login-only route: the server answers 1001 and the request interceptor opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {

    @Test
    public void notLoggedInAnswerOpensLogin() {
        Repository.getInstance().setUserInfo(null);
        MainActivity main = Jobs.startMain("mine");
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the start itself opened
        }
        assertEquals(1001, Repository.getInstance().getMemberInfo().blockingFirst().getCode());
        Jobs.idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("no screen opened on the 1001 answer", started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
