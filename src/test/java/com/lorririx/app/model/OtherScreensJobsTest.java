package com.lorririx.app.model;

import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.ActivityItemBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.model.lottery.LotteryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.ApiServer;

/** The other version's screens (model/), each started by the host from its manifest entry, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensJobsTest {

    /** A child of this test's own, signed in with the SMS code the server keeps for the number, as the app's login stores it. */
    static void signInAs(String mobile) throws Exception {
        ApiServer server = TestServer.start();
        Repository repository = Repository.getInstance();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.updateProgress(mobile, 1, c));
        Field codes = ApiServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        String code = ((Map<String, String>) codes.get(server)).get(mobile + ":1");
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.loginByThirdParty(mobile, code, "", "", c));
        repository.setUserInfo(answer.getResult());
    }

    /** The screen the host starts from its manifest entry (resolved there, so an entry missing from the manifest fails). */
    static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(extras).setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        assertNotNull(screen.getName() + " in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return started;
    }

    static TextView text(Activity screen, String start) {
        for (View v : Jobs.all(screen.getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(start)) return (TextView) v;
        }
        return null;
    }

    @Test
    public void lotteryShowsTheEventAndItsWinnersAndJoinsIt() throws Exception {
        signInAs("13900001101");
        ActivityItemBean event = new ActivityItemBean();
        event.setId("act1");
        LotteryActivity screen = start(LotteryActivity.class, new Intent().putExtra("bean", event));
        waitFor(() -> text(screen, "画出我的家") != null);
        waitFor(() -> text(screen, " 恭喜") != null && text(screen, " 恭喜").getText().toString().endsWith("获取 绘本礼盒"));
        text(screen, "立即参与").performClick();
        waitFor(() -> text(screen, "已参加") != null);
        assertTrue(text(screen, "立即参与") == null);
    }
}
