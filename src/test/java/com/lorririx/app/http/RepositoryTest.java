/*
 * Calls Repository against the local API server that TestServer starts before each test.
 * Repository's suspend functions run from Java through runBlocking, with the continuation passed
 * as the last argument. The tests cover the video list, a password login, a forced sign-out and an
 * error answer. Repository is a singleton whose stored user outlives a test, so the tests that
 * depend on it set the user first.
 */
package com.lorririx.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.ListVideoBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.utils.CryptoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void videoRowsComeFromTheServer() throws Exception {
        BasicBean<ListVideoBean> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> Repository.getInstance().getListVideo(continuation));
        assertTrue(answer.isSuccess());
        assertNotNull(answer.getResult().getANIMATION());
    }

    @Test
    public void passwordLoginStoresTheSignedInUser() throws Exception {
        Repository repository = Repository.getInstance();
        // The password goes in AES-encrypted by CryptoUtils, which is the form loginByPassword
        // takes.
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByPassword("13800000000", CryptoUtils.encryptAes("123456"), continuation));
        assertTrue(answer.getMessage(), answer.isSuccess());
        repository.setUserInfo(answer.getResult());
        assertTrue(repository.isLoggedIn());
        assertEquals("13800000000", repository.getMemberMobile());
        // The mask keeps the first three and the last four digits and stars the middle four.
        assertEquals("138****0000", repository.getMaskedMobile());
    }

    @Test
    public void aStoredMaskedMobileSignsTheUserOutAtStart() {
        Repository repository = Repository.getInstance();
        repository.setUserInfo(null); // no full number kept from an earlier sign-in (stored prefs outlive a test)
        UserInfo user = new UserInfo();
        user.setToken("t");
        UserInfo.MemberBean member = new UserInfo.MemberBean();
        member.setMobile("138****0000");
        user.setMember(member);
        repository.setUserInfo(user);
        // A stored user whose only mobile is the masked form is signed out here.
        repository.checkForcedLogout();
        assertFalse(repository.isLoggedIn());
    }

    @Test
    public void aWrongSmsCodeReachesTheCallerAsAnError() throws Exception {
        BasicBean<String> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> Repository.getInstance().register("13800000000", "x", "000000", continuation));
        // A wrong code comes back as an unsuccessful bean with code 400 and the server's message,
        // not as a thrown exception.
        assertFalse(answer.isSuccess());
        assertEquals(400, answer.getCode());
        assertEquals("验证码错误", answer.getMessage());
    }
}
