/*
 * Drives the login screens end to end against Repository and the test server. openLogin reaches
 * LoginActivity through the home tab's prompt, askCode fills the form and uses sendCode to capture
 * the SMS code the server prints to System.out, and logIn submits a code. These steps run in that
 * order, and sendCode and openLogin are reused by ShellJobsTest. Because the replies are
 * asynchronous, each test waits before it asserts on toasts and on Repository.isLoggedIn.
 */
package com.lorririx.app.mvvm;

import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.lorririx.app.Jobs;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.databinding.FragmentHomeBinding;
import com.lorririx.app.databinding.LoginAuthBinding;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.main.HomeFragment;
import com.lorririx.app.mvvm.main.PasswordLoginActivity;
import com.lorririx.app.mvvm.main.PasswordLoginViewModel;
import com.lorririx.app.mvvm.main.WebActivity;
import com.lorririx.app.mvvm.mine.InitInfoActivity;
import com.lorririx.app.mvvm.mine.InitInfoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Logging in from the home tab's sign-in prompt: by SMS code (read from the server's log), by password, a new user's profile, the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The number shared by the SMS and password tests; the password test expects the server to
     * accept 123456 for it.
     */
    static final String PHONE = "13800000000";

    /** The login page, as the home tab's sign-in prompt opens it for a signed-out user. */
    static LoginActivity openLogin() {
        // Clears the user so that the home tab starts as it does for a signed-out user.
        Repository.getInstance().setUserInfo(null);
        MainActivity main = Jobs.startMain("home");
        HomeFragment home = null;
        // Keeps the last HomeFragment found. If none is attached, home stays null and the binding
        // cast below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        // Drops the intents queued while MainActivity started, so follow sees only what the
        // prompt's click opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((FragmentHomeBinding) home.binding).layoutFirst.performClick();
        idle();
        return follow(main, LoginActivity.class);
    }

    /** Asks for a code on the login page for the number and returns the code the server sent. */
    static String askCode(LoginActivity login, String phone) {
        LoginAuthBinding binding = (LoginAuthBinding) login.binding;
        binding.phoneEdit.setText(phone);
        // Ticks the agreement box before the click that sendCode runs.
        binding.agreeCheckBox.setChecked(true);
        return sendCode(phone, () -> binding.q.performClick());
    }

    /** Enters the code and taps login; waits for the answer. */
    static void logIn(LoginActivity login, String code) {
        LoginAuthBinding binding = (LoginAuthBinding) login.binding;
        binding.codeEdit.setText(code);
        // Resets the toast so that the wait below can stop only on this attempt's toast, not on an
        // earlier one.
        ShadowToast.reset();
        Jobs.sleep(1200); // the login button takes one tap a second, by the wall clock
        binding.loginText.performClick();
        // The wait ends on either a toast (a refusal) or a logged-in repository; the callers
        // assert which one happened.
        waitFor(() -> ShadowToast.getLatestToast() != null || Repository.getInstance().isLoggedIn());
    }

    @Test
    public void smsLoginWithTheCodeFromTheServerLogsInAndAWrongCodeGetsTheServersMessage() {
        LoginActivity login = openLogin();
        String code = askCode(login, PHONE);
        // Picks a wrong code that can never equal the real one: 000000, unless the server sent
        // 000000, in which case 111111.
        logIn(login, "000000".equals(code) ? "111111" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(Repository.getInstance().isLoggedIn());

        // The real code is still accepted on the same page after a wrong attempt.
        logIn(login, code);
        assertTrue(Repository.getInstance().isLoggedIn());
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndAcceptsTheRightOne() {
        LoginActivity login = openLogin();
        ((LoginAuthBinding) login.binding).sendCodeText.performClick();
        idle();
        // The login page's sendCodeText leads to the password login page. The test then works its
        // view model directly instead of its views.
        PasswordLoginViewModel model = follow(login, PasswordLoginActivity.class).viewModel;
        model.setPhone(PHONE);
        model.setPassword("wrong-password");
        // Agreement is dispatched before the login command runs, just as the SMS page's box is
        // ticked.
        model.getAgreeCommand().dispatch(true);
        model.getLoginClick().execute();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(Repository.getInstance().isLoggedIn());

        // Only the password changes; the phone and the agreement stay set from the failed try.
        model.setPassword("123456");
        model.getLoginClick().execute();
        waitFor(() -> Repository.getInstance().isLoggedIn());
    }

    @Test
    public void aNewNumbersFirstLoginOpensTheProfilePageAndTheServerKeepsWhatIsEntered() throws Exception {
        LoginActivity login = openLogin();
        // This number is used by no other test here, so its first login creates a new user and
        // isNew is true.
        logIn(login, askCode(login, "13900000071"));
        assertTrue(Repository.getInstance().getUserInfo().isNew());
        InitInfoViewModel model = follow(login, InitInfoActivity.class).viewModel;
        // The province labels load asynchronously; onCitySelected indexes into them, so it waits
        // until they are there.
        waitFor(() -> !model.getProvinceLabels().isEmpty());
        // The city chosen by indices (1, 0) is the one that cityId is later compared with.
        model.onCitySelected(1, 0);
        model.submitInfo("小红", true, "2018-05-01", model.getSelectedProvince().get().getValue(), model.getSelectedCity().get().getValue());
        // isNew turns false only after the server has taken the profile.
        waitFor(() -> !Repository.getInstance().getUserInfo().isNew());

        // Reads the member back from the server with blockingFirst, so the assertions check stored
        // values rather than the form.
        UserInfo.MemberBean member = Repository.getInstance().getMemberInfo().blockingFirst().getResult();
        assertEquals("小红", member.getName());
        assertTrue(member.isGender());
        assertEquals("2018-05-01", member.getBirthday());
        assertEquals("310100", member.getCityId());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() {
        LoginActivity login = openLogin();
        ((LoginAuthBinding) login.binding).agreementText.performClick();
        idle();
        WebActivity web = follow(login, WebActivity.class);
        // The web view's last loaded URL must be AppConfig's agreement URL.
        assertEquals(AppConfig.userAgreementUrl, shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    /** Runs the click that asks for a code and returns the code the server printed to its log. */
    static String sendCode(String phone, Runnable click) {
        // Swaps System.out for a buffer while the click runs, because the server prints each SMS
        // code there. The finally block restores the old stream even when the wait times out.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            // The phone goes into the pattern unquoted, so only digit numbers match as given.
            // Group 1 is the code: a line "SMS code for <phone> (type 1): 123456" yields 123456.
            Pattern codeLine = Pattern.compile("SMS code for " + phone + " \\(type \\d+\\): (\\d+)");
            click.run();
            // Polls the growing buffer; the matcher below reads a fresh copy that holds at least
            // the line that ended the wait.
            waitFor(() -> codeLine.matcher(log.toString()).find());
            Matcher m = codeLine.matcher(log.toString());
            assertTrue(m.find());
            return m.group(1);
        } finally {
            System.setOut(out);
        }
    }
}
