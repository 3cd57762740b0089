/*
 * Starts screens from their manifest entries against the local API server. It finds their views by
 * shown text, taps them, and checks the result on screen, in a toast, in stored preferences or by
 * asking the server again. signInAs, start and text are also used by the other screen tests in
 * this package, so changing how they behave affects those tests too. Each test that signs in uses
 * a mobile number of its own.
 */
package com.lorririx.app.model;

import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lorririx.app.Jobs;
import com.lorririx.app.app.Injection;
import com.lorririx.app.bean.ActivityItemBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.Responese;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.model.audio.AudioActivity;
import com.lorririx.app.model.cartoon_play.CartoonPlayActivity;
import com.lorririx.app.model.edit_password.EditPasswordActivity;
import com.lorririx.app.model.lock.LockActivity;
import com.lorririx.app.model.lottery.LotteryActivity;
import com.lorririx.app.model.musci_list.MusciListActivity;
import com.lorririx.app.model.music.MusicActivity;
import com.lorririx.app.model.music_detail.MusicDetailActivity;
import com.lorririx.app.mvvm.main.WebActivity;
import com.lorririx.app.model.search.SearchActivity;
import com.lorririx.app.model.short_play.ShortPlayActivity;
import com.lorririx.app.model.sign.SignActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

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
        // Asks the server to issue a code for the number; the server keeps it in its private codes
        // map under the number followed by :1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.updateProgress(mobile, 1, c));
        Field codes = ApiServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        // Reflection reads ApiServer's private codes field; the key must match the 1 passed above.
        String code = ((Map<String, String>) codes.get(server)).get(mobile + ":1");
        // Signs in with the code and two empty strings, then stores the user so later requests and
        // screens see a signed-in child.
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.loginByThirdParty(mobile, code, "", "", c));
        repository.setUserInfo(answer.getResult());
    }

    /** The screen the host starts from its manifest entry (resolved there, so an entry missing from the manifest fails). */
    static <T extends Activity> T start(Class<T> screen, Intent extras) {
        // Copies the given extras into a new intent addressed by class name, so resolveActivity
        // checks the manifest rather than just the class.
        Intent intent = new Intent(extras).setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        assertNotNull(screen.getName() + " in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        // setup() runs create, start and resume; idle then runs what those posted.
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return started;
    }

    static TextView text(Activity screen, String start) {
        for (View v : Jobs.all(screen.getWindow().getDecorView())) {
            // Returns the first shown TextView, in Jobs.all order, whose text starts with the
            // prefix; hidden views are skipped, and null means none matched.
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
        // Matches the winners line by its prefix, leading space included, and waits until its
        // ending is filled in.
        waitFor(() -> text(screen, " 恭喜") != null && text(screen, " 恭喜").getText().toString().endsWith("获取 绘本礼盒"));
        text(screen, "立即参与").performClick();
        waitFor(() -> text(screen, "已参加") != null);
        // After joining, the join button's text is gone from the shown views.
        assertTrue(text(screen, "立即参与") == null);
    }

    @Test
    public void signInShowsTheRunAndSignsTodayOnTheServer() throws Exception {
        signInAs("13900001102");
        SignActivity screen = start(SignActivity.class, new Intent());
        waitFor(() -> text(screen, "21天打卡计划") != null);
        TextView count = text(screen, "21天打卡计划");
        // The points view is the child right after the count in the same parent.
        TextView points = (TextView) ((ViewGroup) count.getParent()).getChildAt(((ViewGroup) count.getParent()).indexOfChild(count) + 1);
        assertEquals("21天打卡计划\n第1/21天", count.getText().toString());
        waitFor(() -> !points.getText().toString().isEmpty());
        // The expected points after signing are the shown value plus 5; for example, 10 becomes
        // 15.
        String reward = String.valueOf(Integer.parseInt(points.getText().toString()) + 5);
        // The parent's second child holds the day covers; tapping the first one signs today.
        ViewGroup covers = (ViewGroup) ((ViewGroup) count.getParent()).getChildAt(1);
        covers.getChildAt(0).performClick();
        waitFor(() -> reward.equals(points.getText().toString()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A second tap on the same day is refused with the already-signed toast.
        covers.getChildAt(0).performClick();
        waitFor(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
    }

    static long count(Activity screen, String text) {
        // Counts the TextViews with exactly this text, shown or not.
        return Jobs.all(screen.getWindow().getDecorView()).stream().filter(v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).count();
    }

    @Test
    public void searchTabsFindAHotWordAndTheServerKeepsItInTheHistory() throws Exception {
        signInAs("13900001103");
        SearchActivity screen = start(SearchActivity.class, new Intent());
        // Once both hot words show, the next line taps the layout in the hot word's parent row,
        // not the text itself.
        waitFor(() -> text(screen, "恐龙") != null && text(screen, "小熊") != null);
        ((View) text(screen, "小熊").getParent()).findViewById(com.lorririx.inquistive.R.id.layout).performClick();
        waitFor(() -> text(screen, "视频(1)") != null && text(screen, "小熊的一天") != null);
        SearchActivity again = start(SearchActivity.class, new Intent());
        // On the second screen the word appears twice: once as a hot word and once in the history
        // the server kept.
        waitFor(() -> count(again, "小熊") == 2);
        // The content view's first child is the search bar; its child 2 is the input and its child
        // 1 is the control that searches.
        ViewGroup bar = (ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) bar.getChildAt(2)).setText("恐龙");
        bar.getChildAt(1).performClick();
        // Joins every text shaped like a label followed by a number in brackets, which are the tab
        // labels, in view order.
        Supplier<String> tabs = () -> Jobs.all(again.getWindow().getDecorView()).stream().map(v -> v instanceof TextView ? ((TextView) v).getText().toString() : "")
            .filter(t -> t.matches(".+\\(\\d+\\)")).collect(Collectors.joining(" "));
        waitFor(() -> "视频(0) 短视频(1) 绘本(0) 音频(0) 专题(1)".equals(tabs.get()));
        // Idles and checks again, so a late update cannot change the counts after the wait
        // succeeded.
        idle();
        assertEquals("视频(0) 短视频(1) 绘本(0) 音频(0) 专题(1)", tabs.get());
    }

    /** Turning the phone recreates the search screen; it comes back with its hot words. */
    @Test
    public void searchComesBackWhenTheScreenIsRecreated() throws Exception {
        signInAs("13900001107");
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), SearchActivity.class.getName())).setup();
        waitFor(() -> text(screen.get(), "恐龙") != null);
        // recreate() destroys the activity and builds a new instance, which must load the hot
        // words again on its own.
        SearchActivity again = screen.recreate().get();
        waitFor(() -> text(again, "恐龙") != null);
    }

    static List<View> exactly(Activity screen, String text) {
        // All TextViews with exactly this text, in view order, shown or not.
        return Jobs.all(screen.getWindow().getDecorView()).stream().filter(v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).collect(Collectors.toList());
    }

    @Test
    public void lockAsksASumAndItsAnswerClearsTodaysPlayTime() throws Exception {
        signInAs("13900001104");
        // The key for today's play time is time, then the date as yyyy-MM-dd, then the member id;
        // 3600 is stored under it before the lock opens.
        String played = "time" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + Repository.getInstance().getUserInfo().getMember().getId();
        SPUtils.getInstance().put(played, 3600);
        LockActivity screen = start(LockActivity.class, new Intent().putExtra("isCome", false));
        // Reads the question from the first text containing ×, drops the trailing " =" and splits;
        // for example, 7×8 = gives 7 and 8. Spaces around × would make parseInt fail.
        String[] sum = Jobs.all(screen.getWindow().getDecorView()).stream().filter(v -> v instanceof TextView && ((TextView) v).getText().toString().contains("×"))
                .map(v -> ((TextView) v).getText().toString()).findFirst().get().replace(" =", "").split("×");
        // Types the product digit by digit; for example, 56 is typed as 5 then 6.
        for (char digit : String.valueOf(Integer.parseInt(sum[0]) * Integer.parseInt(sum[1])).toCharArray()) {
            List<View> keys = exactly(screen, String.valueOf(digit));
            // Takes the last view with that digit, since the same digit can also show earlier in
            // the window, as in the question.
            keys.get(keys.size() - 1).performClick();
            idle();
        }
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        // A right answer resets today's play time to 0.
        assertEquals(0, SPUtils.getInstance().getInt(played));
        waitFor(screen::isFinishing);
    }

    @Test
    public void editPasswordChangesItOnTheServer() throws Exception {
        signInAs("13900001105");
        EditPasswordActivity screen = start(EditPasswordActivity.class, new Intent());
        waitFor(() -> text(screen, "修改密码") != null);
        // The three fields, in order, are the current, the new and the repeated new password.
        List<View> fields = Jobs.all(screen.getWindow().getDecorView()).stream().filter(v -> v instanceof EditText).collect(Collectors.toList());
        ((EditText) fields.get(0)).setText("000000");
        ((EditText) fields.get(1)).setText("654321");
        ((EditText) fields.get(2)).setText("654321");
        // The confirm control is found by its content description.
        Jobs.all(screen.getWindow().getDecorView()).stream().filter(v -> "确定".equals(v.getContentDescription())).findFirst().get().performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(screen::isFinishing);
        com.lorririx.app.data.Repository data = Injection.provideDemoRepository();
        // Giving the old password again as the current one must fail, which shows the server
        // changed it.
        Responese<String> again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> data.password("000000", "111111", "0", c));
        assertEquals("原密码错误", again.getMessage());
    }

    @Test
    public void musicProductsComeFromTheServerAndOneOpensItsPageAndShop() throws Exception {
        // No sign-in here: the product list and detail load without a user.
        MusciListActivity list = start(MusciListActivity.class, new Intent());
        waitFor(() -> text(list, "产品列表") != null);
        RecyclerView rows = (RecyclerView) Jobs.all(list.getWindow().getDecorView()).stream().filter(v -> v instanceof RecyclerView).findFirst().get();
        waitFor(() -> rows.getChildCount() == 1);
        // The first ImageView in the row opens the product page.
        Jobs.all(rows.getChildAt(0)).stream().filter(v -> v instanceof ImageView).findFirst().get().performClick();
        idle();
        MusicDetailActivity detail = Jobs.follow(list, MusicDetailActivity.class);
        waitFor(() -> text(detail, "四根弦的小吉他") != null && text(detail, "产品介绍") != null);
        text(detail, "立即购买").performClick();
        idle();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), shop.getComponent().getClassName());
        // The buy control hands the shop address to WebActivity in the url extra.
        assertEquals("https://shop.example/music/m1", shop.getStringExtra("url"));
    }

    @Test
    public void shortKnowledgeFromTheSearchPlaysAndIsCollectedOnTheServer() throws Exception {
        signInAs("13900001106");
        SearchActivity search = start(SearchActivity.class, new Intent());
        waitFor(() -> text(search, "恐龙知多少") != null);
        // Climbs from the title to the view that is the RecyclerView's direct child, which is the
        // row that takes the click.
        View row = text(search, "恐龙知多少");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        idle();
        ShortPlayActivity screen = Jobs.follow(search, ShortPlayActivity.class);
        waitFor(() -> text(screen, "恐龙知多少") != null);
        View item = text(screen, "恐龙知多少");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        // The collect control is read from a private field of the generated binding, found by
        // field name; a layout change that renumbers the bound views breaks this lookup.
        Field collect = com.lorririx.app.databinding.ShortPlayItemBindingImpl.class.getDeclaredField("mboundView4");
        collect.setAccessible(true);
        ((View) collect.get(androidx.databinding.DataBindingUtil.getBinding(item))).performClick();
        com.lorririx.app.data.Repository data = Injection.provideDemoRepository();
        // Polls up to 50 idle rounds until the server reports the item collected, using the same
        // arguments as the check below.
        for (int i = 0; i < 50 && !"YES".equals(BuildersKt.<Responese<String>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> data.isCollected("2", "201", c)).getMessage()); i++) idle();
        assertEquals("YES", BuildersKt.<Responese<String>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> data.isCollected("2", "201", c)).getMessage());
    }

    @Test
    public void cartoonPlayListsItsEpisodesFromTheServerAndCollectsTheCartoon() throws Exception {
        signInAs("13900001111");
        com.lorririx.app.data.Repository data = Injection.provideDemoRepository();
        DetailBean cartoon = new DetailBean();
        cartoon.setId("101");
        cartoon.setType(1);
        // The screen reads the cartoon from the injected repository, so the cartoon must be stored
        // before start.
        data.setDetail(cartoon);
        CartoonPlayActivity screen = start(CartoonPlayActivity.class, new Intent());
        RecyclerView episodes = (RecyclerView) Jobs.all(screen.getWindow().getDecorView()).stream().filter(v -> v instanceof RecyclerView).findFirst().get();
        waitFor(() -> text(screen, "起床啦") != null && episodes.getAdapter().getItemCount() == 3);
        // The same private-field lookup as above, here on the cartoon screen's binding.
        Field collect = com.lorririx.app.databinding.CartoonPlayActivityBindingImpl.class.getDeclaredField("mboundView3");
        collect.setAccessible(true);
        ((View) collect.get(androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)))).performClick();
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("YES", BuildersKt.<Responese<String>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> data.isCollected("1", "101", c)).getMessage());
    }

    @Test
    public void musicHomeShowsTheServersResourcesAndExpertsAndItsCourseMenuSearchesCourses() throws Exception {
        MusicActivity screen = start(MusicActivity.class, new Intent());
        // Once both load, the next line clicks the parent of the course menu's text.
        waitFor(() -> text(screen, "快乐儿歌") != null && text(screen, "林老师") != null);
        ((View) text(screen, "音乐课程").getParent()).performClick();
        idle();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // getIntExtra defaults to 0, so a value of 3 shows that the menu set SEARCH_FROM.
        assertEquals(3, search.getIntExtra("SEARCH_FROM", 0));
    }

    /** The music home's course menu opens the search on its five course levels, here for a child not signed in. */
    @Test
    public void musicCourseSearchOpensWhenNotSignedIn() throws Exception {
        TestServer.start();
        Repository.getInstance().setUserInfo(null); // stored prefs outlive a test
        // SEARCH_FROM 3 is what the music menu sends; the level labels must show even with no
        // user.
        SearchActivity screen = start(SearchActivity.class, new Intent().putExtra("SEARCH_FROM", 3));
        assertNotNull(text(screen, "入门"));
        assertNotNull(text(screen, "明星"));
    }

    @Test
    public void audioOpensFromItsManifestEntryOnItsViewModel() {
        AudioActivity screen = start(AudioActivity.class, new Intent());
        com.lorririx.app.databinding.AudioActivityBinding binding = androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(binding.getViewModel() instanceof com.lorririx.app.model.audio.AudioViewModel);
    }
}
