/*
 * Reaches the test server through the app's own Repository, blocking on each suspend call with
 * runBlocking, to check SMS and password sign-in, address saving and collecting. The Before step
 * starts TestServer and takes the Repository singleton. SMS codes are read back by capturing
 * System.out while a code is requested and matching the logged line; login then stores the user on
 * the repository so later calls carry its token. The address and collect tests each sign in a
 * mobile number no other test here uses.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorririx.app.bean.AddressBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.SearchBean;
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

/** The server stand-in as the app's own Repository reaches it: sign-in, addresses and collects. */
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
        // System.out is swapped for a UTF-8 buffer only around the request and put back in
        // finally, so output returns to the console even if the call throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            // updateProgress with type 1 is the call that asks the server to send the code.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.updateProgress(mobile, 1, continuation));
        } finally {
            System.setOut(out);
        }
        // Example: for 13900000001 a logged line "13900000001 (type 1): 482913" yields 482913; the
        // mobile goes into the pattern as is, which works since it holds only digits.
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
        // A number not seen before is registered on the spot: isNew, its own mobile, and a
        // non-empty token.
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
        // isNew is false for an account that already exists.
        assertFalse(right.getResult().isNew());
    }

    /** Signs in by SMS code and keeps the user as the login screen does, so later calls carry the token. */
    private void login(String mobile) throws Exception {
        String code = smsCode(mobile);
        BasicBean<UserInfo> user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByThirdParty(mobile, code, "", "", continuation));
        repository.saveUserInfo(user.getResult());
    }

    private AddressBean addAddress() throws Exception {
        AddressBean address = new AddressBean();
        address.setContactPerson("张三");
        address.setContact("13900000002");
        address.setProvince("北京市");
        address.setCity("北京市");
        address.setArea("东城区");
        address.setAddress("和平里1号");
        BasicBean<String> saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.saveAddress(address, continuation));
        // The server's message becomes the failure text, so a refused save says why.
        assertTrue(saved.getMessage(), saved.isSuccess());
        BasicBean<SearchBean<AddressBean>> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAddressList("1", continuation));
        // A total of exactly 1 needs the account to have had no address before.
        assertEquals(1, list.getResult().getTotal());
        return list.getResult().getRecords().get(0);
    }

    @Test
    public void aSavedAddressIsListedAsTheDefault() throws Exception {
        login("13900000002");
        AddressBean listed = addAddress();
        assertEquals("和平里1号", listed.getAddress());
        // The first saved address comes back as the default.
        assertTrue(listed.isDefaultAddr());
    }

    @Test
    public void aCollectedAlbumIsListedAmongCollects() throws Exception {
        login("13900000003");
        BasicBean<String> collected = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.collect("1", "101", continuation));
        assertTrue(collected.isSuccess());
        BasicBean<SearchBean<DetailBean>> collects = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.searchDetails("", "1", "1", continuation));
        // One collect is listed, the album 101 just collected.
        assertEquals(1, collects.getResult().getTotal());
        assertEquals("101", collects.getResult().getRecords().get(0).getId());
    }
}
