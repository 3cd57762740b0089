package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.utils.CryptoUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The server stand-in as the app's own Repository reaches it: sign-in by SMS code and by password. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    private Repository repository;

    @Before
    public void startServer() throws Exception {
        TestServer.start();
        repository = Repository.getInstance();
    }

    /** Asks for a sign-in code and reads it from the server's log, where the SMS stand-in writes it. */
    private String smsCode(String mobile) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.updateProgress(mobile, 1, continuation));
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(mobile + " \\(type 1\\): (\\d{6})").matcher(log.toString("UTF-8"));
        assertTrue(code.find());
        return code.group(1);
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndRegistersANewNumber() throws Exception {
        String mobile = "13900000001", code = smsCode(mobile);
        BasicBean<UserInfo> wrong = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByThirdParty(mobile, code.equals("000000") ? "111111" : "000000", "", "", continuation));
        assertFalse(wrong.isSuccess());
        assertEquals("验证码错误", wrong.getMessage());
        BasicBean<UserInfo> right = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByThirdParty(mobile, code, "", "", continuation));
        assertTrue(right.isSuccess());
        assertTrue(right.getResult().isNew());
        assertEquals(mobile, right.getResult().getMember().getMobile());
        assertFalse(right.getResult().getToken().isEmpty());
    }

    @Test
    public void passwordLoginTakesTheAppsEncodingAndRefusesAWrongPassword() throws Exception {
        BasicBean<UserInfo> wrong = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByPassword("13800000000", CryptoUtils.encryptAes("654321"), continuation));
        assertFalse(wrong.isSuccess());
        assertEquals("手机号或密码错误", wrong.getMessage());
        BasicBean<UserInfo> right = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByPassword("13800000000", CryptoUtils.encryptAes("123456"), continuation));
        assertTrue(right.isSuccess());
        assertFalse(right.getResult().isNew());
    }
}
