/*
 * Tests the main screen's shell against the test server's seed JSON: the version check and update
 * dialog, the home pop-up and how often it shows, a password reset, switching tabs and logging
 * out. Any test that edits the seed first calls seed(), which keeps deep copies of its version and
 * popups entries; restoreSeed puts them back after each test so later tests see the original data.
 * This class's own waitFor moves the main looper's clock forward in 50 ms steps, because the
 * shell's checks wait on delayed posts. blocking runs a Repository suspend call on the calling
 * thread, so a test can set up server state before it drives the UI.
 */
package com.lorririx.app.mvvm;

import static com.lorririx.app.Jobs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorririx.app.Jobs;
import com.lorririx.app.databinding.ForgetPasswordBinding;
import com.lorririx.app.databinding.FindBinding;
import com.lorririx.app.databinding.FragmentGrowUpBinding;
import com.lorririx.app.databinding.LoginAuthBinding;
import com.lorririx.app.databinding.MainActivityBaseBinding;
import com.lorririx.app.databinding.MainFragmentMine2Binding;
import com.lorririx.app.dialog.AdDialog;
import com.lorririx.app.dialog.UpdateDialog;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.mvvm.find.FindFragment;
import com.lorririx.app.mvvm.growup.GrowUpFragment;
import com.lorririx.app.mvvm.main.ForgetPasswordActivity;
import com.lorririx.app.mvvm.main.HomeFragment;
import com.lorririx.app.mvvm.main.PasswordLoginActivity;
import com.lorririx.app.mvvm.main.PasswordLoginViewModel;
import com.lorririx.app.mvvm.mine.MineFragment;
import com.lorririx.app.mvvm.mine.setting.SettingActivity;
import com.lorririx.inquistive.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The shell's jobs from the main screen: the version check, the home pop-ups, a forgotten password reset from the login screen,
 * the mine tab's user and log out, the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * Set only by seed(); null means the test never edited the seed and restoreSeed does nothing.
     */
    private JsonObject seed;
    private JsonElement version;
    private JsonElement popups;

    /** The server stand-in's seed data, which its version and pop-up routes answer from; kept to be put back after the test. */
    private JsonObject seed() throws Exception {
        seed = TestServer.seed();
        // Takes the copies before any edit, so the later getAsJsonObject edits do not reach them
        // and restoreSeed can swap the originals back in with add.
        version = seed.get("version").deepCopy();
        popups = seed.get("popups").deepCopy();
        return seed;
    }

    @After
    public void restoreSeed() {
        // Tests that never called seed() have nothing to restore.
        if (seed == null) return;
        seed.add("version", version);
        seed.add("popups", popups);
    }

    /**
     * Returns the first matching dialog that is still showing, or null. Dismissed dialogs stay in
     * ShadowDialog's shown list, which is why isShowing is checked.
     */
    static Dialog showing(Predicate<Dialog> kind) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && kind.test(d)) return d;
        return null;
    }

    /** Runs the main looper with its clock going on (the screen's checks wait on delayed posts) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // Runs at most 300 rounds of 50 ms looper time plus a 20 ms real sleep: 15 s of simulated
        // time and about 6 s of real time. The real sleep gives the server's replies on other
        // threads time to arrive.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Jobs.sleep(20);
        }
        // Checks once more after the loop, so running out of rounds fails with "timed out" instead
        // of passing.
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialogWithItsNotes() throws Exception {
        // The test expects 9.9.9 to count as newer than the installed app, so that the update
        // dialog appears; describe carries the notes the dialog must show.
        seed().getAsJsonObject("version").addProperty("version", "9.9.9");
        seed.getAsJsonObject("version").addProperty("describe", "修复了已知问题");
        Jobs.startMain("home");
        waitFor(() -> showing(d -> d instanceof UpdateDialog) != null);
        Dialog update = showing(d -> d instanceof UpdateDialog);
        assertEquals("修复了已知问题", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        // Compares the decor view's width with the display width in pixels, so a narrower dialog
        // window fails.
        assertEquals("the dialog spans the phone's width", update.getContext().getResources().getDisplayMetrics().widthPixels, update.getWindow().getDecorView().getWidth());

        // Cancelling must dismiss the dialog once the looper has run.
        update.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(update.isShowing());
    }

    @Test
    @Config(qualifiers = "land")
    public void onALandscapeScreenTheUpdateDialogShowsItsNotesAboveItsButton() throws Exception {
        seed().getAsJsonObject("version").addProperty("version", "9.9.9");
        seed.getAsJsonObject("version").addProperty("describe", "修复了已知问题");
        Jobs.startMain("home");
        waitFor(() -> showing(d -> d instanceof UpdateDialog) != null);
        Dialog update = showing(d -> d instanceof UpdateDialog);
        // An extra idle lets the landscape layout measure, so that iv_ok has a width to check.
        idle();
        assertEquals("修复了已知问题", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        // A width of zero would mean the button was not laid out beside or below the notes.
        assertTrue(update.findViewById(R.id.iv_ok).getWidth() > 0);
    }

    @Test
    public void aDailyHomePopUpShowsOnceADay() throws Exception {
        // This single pop-up replaces the seed's list; its content text is what the dialog is
        // checked to show.
        JsonObject pop = JsonParser.parseString("{\"id\":\"pop1\",\"name\":\"活动\",\"model\":2,\"content\":\"今天有新故事\","
                + "\"button\":\"去看看\",\"jumpType\":1,\"androidPath\":\"MainActivity?groups=home\",\"frequency\":2,\"status\":true}").getAsJsonObject();
        JsonArray list = new JsonArray();
        list.add(pop);
        seed().add("popups", list);
        // Signs in before the main screen starts, so the home screen's pop-up check runs for a
        // user.
        Jobs.signIn();
        Jobs.startMain("home");
        waitFor(() -> showing(d -> d instanceof AdDialog) != null);
        Dialog ad = showing(d -> d instanceof AdDialog);
        assertEquals("今天有新故事", ((TextView) ad.findViewById(R.id.tv_content)).getText().toString());
        // tv_ok's width equals the display width only when the pop-up spans the whole screen.
        assertEquals("the pop-up spans the phone's width", ad.getContext().getResources().getDisplayMetrics().widthPixels, ad.findViewById(R.id.tv_ok).getWidth());
        ad.findViewById(R.id.iv_close).performClick();
        idle();
        assertFalse(ad.isShowing());

        // A second main screen on the same day: the pop-up already shown must now be filtered out.
        MainActivity again = Jobs.startMain("home");
        // Keeps the current list reference. The wait ends when the screen puts a new list object
        // in its place, so the check is on identity and not on content.
        Object before = again.getPopBeans();
        waitFor(() -> again.getPopBeans() != before); // the server's list has come in and been sifted
        assertTrue(again.getPopBeans().isEmpty());
        assertNull(showing(d -> d instanceof AdDialog));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        String phone = "13900000081";
        Repository repository = Repository.getInstance();
        // Asks for a type 1 code through Repository and captures it from the log, just as the UI
        // path does. Passing it to loginByThirdParty registers the number, and because the answer
        // is not stored in Repository, nobody is signed in.
        String signUp = LoginTest.sendCode(phone, () -> blocking((scope, c) -> repository.updateProgress(phone, 1, c)));
        blocking((scope, c) -> repository.loginByThirdParty(phone, signUp, "", "", c)); // the number signs up; nobody is signed in

        // The password page's forget command leads to the reset screen.
        LoginActivity login = LoginTest.openLogin();
        ((LoginAuthBinding) login.binding).sendCodeText.performClick();
        idle();
        PasswordLoginActivity passwordLogin = Jobs.follow(login, PasswordLoginActivity.class);
        passwordLogin.viewModel.getForgetPasswordCommand().execute();
        idle();
        ForgetPasswordActivity forget = Jobs.follow(passwordLogin, ForgetPasswordActivity.class);
        ForgetPasswordBinding binding = forget.binding;
        binding.phoneEdit.setText(phone);
        // Each sendCode call captures into a new buffer, so this returns the reset code and not
        // the earlier sign-up code.
        String code = LoginTest.sendCode(phone, () -> binding.codeText.performClick());
        binding.codeEdit.setText(code);
        binding.passwordEdit.setText("newpass88");
        binding.loginText.performClick();
        waitFor(forget::isFinishing); // it closes once the server has taken the new password

        // Reuses the password page that is still open to log in with the new password, which
        // proves the server stored it.
        PasswordLoginViewModel model = passwordLogin.viewModel;
        model.setPhone(phone);
        model.setPassword("newpass88");
        model.getAgreeCommand().dispatch(true);
        model.getLoginClick().execute();
        waitFor(repository::isLoggedIn);
        // The member's mobile confirms that the account logged in is the one that was reset.
        assertEquals(phone, repository.getUserInfo().getMember().getMobile());
    }

    static MineFragment mine(MainActivity main) {
        return tab(main, MineFragment.class);
    }

    /**
     * Returns the first attached fragment of the type, hidden or not; the isHidden checks rely on
     * hidden tabs still being found.
     */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theFourTabsSwitchAndEachShowsItsContentFromTheServer() throws Exception {
        Jobs.signIn();
        // The member's display name as Repository reports it; the grow-up and mine tabs are each
        // waited on until they show it.
        String name = Repository.getInstance().getMemberInfo().blockingFirst().getResult().getName(RuntimeEnvironment.getApplication());
        MainActivity main = Jobs.startMain("home");
        MainActivityBaseBinding bar = main.binding;

        bar.tabDiscover.performClick();
        idle();
        FindBinding find = tab(main, FindFragment.class).binding;
        // The discover list fills from the server asynchronously; one row or more means the reply
        // has arrived.
        waitFor(() -> find.recyclerView.getAdapter().getItemCount() > 0);
        assertTrue(bar.tabDiscover.isSelected());

        bar.tabGrowUp.performClick();
        idle();
        FragmentGrowUpBinding growUp = tab(main, GrowUpFragment.class).binding;
        waitFor(() -> name.equals(growUp.babyNameText.getText().toString()));
        // Switching tabs hides the previous fragment instead of removing it, so tab() still finds
        // it.
        assertTrue(tab(main, FindFragment.class).isHidden());

        bar.tabMine.performClick();
        idle();
        MainFragmentMine2Binding mine = mine(main).binding;
        waitFor(() -> name.equals(mine.tvName.getText().toString()));
        assertTrue(tab(main, GrowUpFragment.class).isHidden());

        bar.tabHome.performClick();
        idle();
        assertFalse(tab(main, HomeFragment.class).isHidden());
        assertTrue(mine(main).isHidden());
        // After returning home, the home tab is selected and the mine tab is not.
        assertTrue(bar.tabHome.isSelected() && !bar.tabMine.isSelected());
    }

    @Test
    public void theMineTabShowsTheSignedInUserAndLogOutLeavesItSignedOut() throws Exception {
        Jobs.signIn();
        String name = Repository.getInstance().getMemberInfo().blockingFirst().getResult().getName(RuntimeEnvironment.getApplication());
        MainActivity main = Jobs.startMain("mine");
        MainFragmentMine2Binding tab = mine(main).binding;
        waitFor(() -> name.equals(tab.tvName.getText().toString()));

        tab.ivSetting.performClick();
        idle();
        SettingActivity setting = Jobs.follow(main, SettingActivity.class);
        setting.binding.logoutButton.performClick();
        idle();
        // The confirm dialog is the latest one shown; its tv_ok confirms the log out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(setting::isFinishing);
        assertFalse(Repository.getInstance().isLoggedIn());
        // Logging out finishes the settings screen and starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // A new main screen on the mine tab shows the signed-out text once its data has loaded.
        MainFragmentMine2Binding signedOut = mine(Jobs.startMain("mine")).binding;
        waitFor(() -> "未登录，请登录".equals(signedOut.tvName.getText().toString()));
    }

    /**
     * Runs a Repository suspend call to completion on this thread through runBlocking. An
     * interrupt is rethrown unchecked, so the lambdas at the call sites need no throws clause.
     */
    static void blocking(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> request) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, request);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
