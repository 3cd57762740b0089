package com.lorririx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.LaunchAdActivity;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.utils.CryptoUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** What the job tests share: the start StartApp takes, the seeded account signed in, the looper run while the server answers. */
public final class Jobs {
    private Jobs() {
    }

    /** The manifest's launcher (on a phone it closes at its signature check), then the main screen on the given tab. */
    public static MainActivity startMain(String tab) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchAdActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(LaunchAdActivity.class, launcher).setup().get().isFinishing());
        Intent main = new Intent(app, MainActivity.class).putExtra("groups", tab);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        return screen;
    }

    /** Signs in the server's seeded account, as the password login does. */
    public static void signIn() throws Exception {
        Repository repository = Repository.getInstance();
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByPassword("13800000000", CryptoUtils.encryptAes("123456"), continuation));
        repository.setUserInfo(answer.getResult());
    }

    /** Runs the main looper for a while, letting the server's answers come in. */
    public static void idle() {
        for (int i = 0; i < 30; i++) {
            sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the condition holds (ten seconds at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Builds the activity the last tap on the given screen started (a phone starts only what the manifest declares). */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        assertNotNull("not in the manifest", from.getPackageManager().resolveActivity(started, 0));
        T next = Robolectric.buildActivity(expected, started).setup().get();
        idle();
        return next;
    }

    /** The view and all views below it. */
    public static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
