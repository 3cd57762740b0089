package com.lorririx.app.mvvm;

import static com.lorririx.app.Jobs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorririx.app.Jobs;
import com.lorririx.app.dialog.AdDialog;
import com.lorririx.app.dialog.UpdateDialog;
import com.lorririx.app.http.TestServer;
import com.lorririx.inquistive.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.ApiServer;

/** The shell's jobs from the main screen: the version check, the home pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    private JsonObject seed;
    private JsonElement version;
    private JsonElement popups;

    /** The server stand-in's seed data, which its version and pop-up routes answer from; kept to be put back after the test. */
    private JsonObject seed() throws Exception {
        Field field = ApiServer.class.getDeclaredField("seed");
        field.setAccessible(true);
        seed = (JsonObject) field.get(TestServer.start());
        version = seed.get("version").deepCopy();
        popups = seed.get("popups").deepCopy();
        return seed;
    }

    @After
    public void restoreSeed() {
        if (seed == null) return;
        seed.add("version", version);
        seed.add("popups", popups);
    }

    static Dialog showing(Predicate<Dialog> kind) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && kind.test(d)) return d;
        return null;
    }

    /** Runs the main looper with its clock going on (the screen's checks wait on delayed posts) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Jobs.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialogWithItsNotes() throws Exception {
        seed().getAsJsonObject("version").addProperty("version", "9.9.9");
        seed.getAsJsonObject("version").addProperty("describe", "修复了已知问题");
        Jobs.startMain("home");
        waitFor(() -> showing(d -> d instanceof UpdateDialog) != null);
        Dialog update = showing(d -> d instanceof UpdateDialog);
        assertEquals("修复了已知问题", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());

        update.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(update.isShowing());
    }

    @Test
    public void aDailyHomePopUpShowsOnceADay() throws Exception {
        JsonObject pop = JsonParser.parseString("{\"id\":\"pop1\",\"name\":\"活动\",\"model\":2,\"content\":\"今天有新故事\","
                + "\"button\":\"去看看\",\"jumpType\":1,\"androidPath\":\"MainActivity?groups=home\",\"frequency\":2,\"status\":true}").getAsJsonObject();
        JsonArray list = new JsonArray();
        list.add(pop);
        seed().add("popups", list);
        Jobs.signIn();
        Jobs.startMain("home");
        waitFor(() -> showing(d -> d instanceof AdDialog) != null);
        Dialog ad = showing(d -> d instanceof AdDialog);
        assertEquals("今天有新故事", ((TextView) ad.findViewById(R.id.tv_content)).getText().toString());
        ad.findViewById(R.id.iv_close).performClick();
        idle();
        assertFalse(ad.isShowing());

        MainActivity again = Jobs.startMain("home");
        Object before = again.getPopBeans();
        waitFor(() -> again.getPopBeans() != before); // the server's list has come in and been sifted
        assertTrue(again.getPopBeans().isEmpty());
        assertNull(showing(d -> d instanceof AdDialog));
    }
}
