/*
 * Drives RegisActivity, started from its manifest entry, against the local API server. The fields
 * are found by walking the window's views, and the SMS code is read from ApiServer's private codes
 * map once the send toast appears. The agreement box is ticked before the register button is
 * tapped. Success is checked by signing in through Repository with the new password; failure is
 * checked by the toast and by the screen staying open.
 */
package com.lorririx.app.model;

import static com.lorririx.app.Jobs.waitFor;
import static com.lorririx.app.model.OtherScreensJobsTest.start;
import static com.lorririx.app.model.OtherScreensJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.model.pdf.PdfActivity;
import com.lorririx.app.model.regis.RegisActivity;
import com.lorririx.app.mvvm.mine.InitInfoActivity;
import com.lorririx.app.utils.CryptoUtils;
import com.lorririx.inquistive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.ApiServer;

/** The other version's registration screen (model/regis), started by the host from its manifest entry, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OtherRegisJobsTest {

    /** Phone, password and SMS code, in the form's order. */
    static List<EditText> inputs(RegisActivity screen) {
        // The indexes callers use (0 phone, 1 password, 2 code) hold only while Jobs.all returns
        // the fields in that order.
        return Jobs.all(screen.getWindow().getDecorView()).stream().filter(v -> v instanceof EditText).map(v -> (EditText) v).collect(Collectors.toList());
    }

    static boolean signsIn(String mobile, String password) throws Exception {
        // Reports only whether the server accepted the login; the password is AES-encrypted, as
        // loginByPassword expects.
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> Repository.getInstance().loginByPassword(mobile, CryptoUtils.encryptAes(password), c));
        return answer.isSuccess();
    }

    @Test
    public void registersWithTheSmsCodeAndGoesOnToTheChildsInfo() throws Exception {
        ApiServer server = TestServer.start();
        RegisActivity screen = start(RegisActivity.class, new Intent());
        List<EditText> inputs = inputs(screen);
        inputs.get(0).setText("13900001401");
        inputs.get(1).setText("abc12345");
        screen.findViewById(R.id.tv_yzm).performClick();
        // The code is read only after the success toast shows.
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        Field codes = ApiServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        // The server keys register codes as the mobile, then sms_register, then an empty part,
        // joined by colons.
        inputs.get(2).setText(((Map<String, String>) codes.get(server)).get("13900001401:sms_register:"));
        ((CheckBox) Jobs.all(screen.getWindow().getDecorView()).stream().filter(v -> v instanceof CheckBox).findFirst().get()).setChecked(true);
        text(screen, "注册").performClick();
        waitFor(screen::isFinishing);
        // Finishing alone is not enough: the next screen started must be InitInfoActivity.
        Jobs.follow(screen, InitInfoActivity.class);
        assertTrue(signsIn("13900001401", "abc12345"));
    }

    @Test
    public void aShortPasswordIsRefusedAndAWrongCodeGetsTheServersAnswer() throws Exception {
        TestServer.start();
        RegisActivity screen = start(RegisActivity.class, new Intent());
        List<EditText> inputs = inputs(screen);
        inputs.get(0).setText("13900001402");
        // Seven characters, one short of the eight the toast asks for, so the first tap is refused
        // with that toast; the second tap uses eight.
        inputs.get(1).setText("abc1234");
        inputs.get(2).setText("000000");
        ((CheckBox) Jobs.all(screen.getWindow().getDecorView()).stream().filter(v -> v instanceof CheckBox).findFirst().get()).setChecked(true);
        text(screen, "注册").performClick();
        Jobs.idle();
        assertEquals("请输入8~16位数字或字母", ShadowToast.getTextOfLatestToast());
        inputs.get(1).setText("abc12345");
        Jobs.sleep(1000); // the button takes one tap a second
        text(screen, "注册").performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the screen open and creates no account that the password could sign
        // in to.
        assertFalse(screen.isFinishing());
        assertFalse(signsIn("13900001402", "abc12345"));
    }

    @Test
    public void theUserAgreementLinkOpensItsDocument() throws Exception {
        TestServer.start();
        RegisActivity screen = start(RegisActivity.class, new Intent());
        text(screen, "《用户协议》").performClick();
        Jobs.idle();
        PdfActivity agreement = Jobs.follow(screen, PdfActivity.class);
        assertNotNull(text(agreement, "用户服务使用协议"));
        // the document the link hands over ships with the app (the Robolectric host has no PDF engine to draw its pages)
        try (InputStream document = agreement.getAssets().open(agreement.getIntent().getStringExtra("pdf"))) {
            // The pdf extra names an asset, and its first four bytes must be the PDF signature
            // %PDF.
            assertEquals("%PDF", new String(document.readNBytes(4), StandardCharsets.US_ASCII));
        }
    }
}
