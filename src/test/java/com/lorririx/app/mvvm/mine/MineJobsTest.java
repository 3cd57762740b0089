/*
 * Robolectric tests for the mine tab, each starting from MainActivity and tapping through to a
 * screen, then checking that screen and the server's state through Repository calls run under
 * runBlocking or blockingFirst. The repository field is set before each test, after sign-in. The
 * mineFragment field is set only by openMine, so every helper that reads it goes through openMine
 * first. Tests that change the seeded account's state (play-time check, phone number, password)
 * set it back in a finally block. Others sign in as separate numbers through signInAs, whose SMS
 * code smsCodeLogged reads from what the server prints to System.out.
 */
package com.lorririx.app.mvvm.mine;

import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.NumberPicker;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorririx.app.Jobs;
import com.lorririx.app.bean.AddressBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.IntegralBean;
import com.lorririx.app.bean.MemberCenterUserBean;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.databinding.AccountSaveBindingImpl;
import com.lorririx.app.databinding.ActivitySettingBinding;
import com.lorririx.app.databinding.AddressEditBinding2;
import com.lorririx.app.databinding.EditPhoneBindingImpl;
import com.lorririx.app.databinding.FeedbackActivityBinding;
import com.lorririx.app.databinding.InitInfoBinding;
import com.lorririx.app.databinding.MineFragmentBinding;
import com.lorririx.app.databinding.ModifyPasswordBinding;
import com.lorririx.app.databinding.SettingBinding;
import com.lorririx.app.databinding.TimeSettingBinding2;
import com.lorririx.app.databinding.ToolbarMenuBinding;
import com.lorririx.app.dialog.CustomDialog;
import com.lorririx.app.dialog.LockTimeVerifyDialog;
import com.lorririx.app.dialog.TimeSettingDialog;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.mvvm.LoginActivity;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.main.ShortKnowledgeFragment;
import com.lorririx.app.mvvm.main.VideoFragment;
import com.lorririx.app.mvvm.main.VoiceDetailActivity;
import com.lorririx.app.mvvm.main.VoiceListFragment;
import com.lorririx.app.mvvm.main.special.SpecialDetailActivity;
import com.lorririx.app.mvvm.mine.collect.MyCollectActivity;
import com.lorririx.app.mvvm.mine.setting.AboutActivity;
import com.lorririx.app.mvvm.mine.setting.AccountSaveActivity;
import com.lorririx.app.mvvm.mine.setting.AddressActivity;
import com.lorririx.app.mvvm.mine.setting.AddressEditActivity;
import com.lorririx.app.mvvm.mine.setting.CancellationAccountActivity;
import com.lorririx.app.mvvm.mine.setting.EditPhoneActivity;
import com.lorririx.app.mvvm.mine.setting.FeedbackActivity;
import com.lorririx.app.mvvm.mine.setting.FeedbackRecordActivity;
import com.lorririx.app.mvvm.mine.setting.FeedbackRecordAdapter;
import com.lorririx.app.mvvm.mine.setting.ModifyPasswordActivity;
import com.lorririx.app.mvvm.mine.setting.SettingActivity;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.app.utils.CryptoUtils;
import com.lorririx.inquistive.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.lorririx.app.app.AppConfig;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The mine tab's jobs, from the app's start, against the API server stand-in, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * The Repository singleton, read after sign-in and used by every test for direct server calls
     * and for the cached user.
     */
    private Repository repository;

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        repository = Repository.getInstance();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /**
     * Null until openMine runs; kept as a field because later steps reach the mine tab's views and
     * view model through it.
     */
    MineFragment mineFragment;

    MainActivity openMine() {
        MainActivity main = Jobs.startMain("mine");
        // Takes the MineFragment among the activity's fragments, the last one if there are
        // several; the assertion fails if the mine tab added none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mineFragment = (MineFragment) f;
        assertNotNull(mineFragment);
        return main;
    }

    SettingActivity openSettings() {
        MainActivity mine = openMine();
        mineFragment.binding.ivSetting.performClick();
        idle();
        return follow(mine, SettingActivity.class);
    }

    /** Settings -> account and security. */
    AccountSaveActivity openAccountSecurity() {
        SettingActivity setting = openSettings();
        ((ActivitySettingBinding) setting.binding).rowSecond.performClick();
        idle();
        return follow(setting, AccountSaveActivity.class);
    }

    /** Answers the lock dialog's sum on its keypad. */
    static void answerSum(Dialog lock) {
        // Reads the operation text, drops the "=", and splits on "x". For "3x4=" that gives 3 and
        // 4, whose product 12 is tapped as tv_1 then tv_2. Keypad ids are looked up by name, so
        // they must be tv_0 to tv_9, and spaces around the numbers would make parseInt throw.
        String[] factors = ((TextView) lock.findViewById(R.id.tv_operation)).getText().toString().replace("=", "").split("x");
        for (char digit : String.valueOf(Integer.parseInt(factors[0]) * Integer.parseInt(factors[1])).toCharArray()) {
            lock.findViewById(lock.getContext().getResources().getIdentifier("tv_" + digit, "id", lock.getContext().getPackageName())).performClick();
        }
    }

    @Test
    public void anAddressAddedFromSettingsIsSavedAndListed() throws Exception {
        SettingActivity setting = openSettings();
        ((ActivitySettingBinding) setting.binding).rowThird.performClick();
        idle();
        // The address list is started but not launched; it is built through an ActivityController
        // so the test can pause and resume it later to make it load again.
        Intent toList = shadowOf(setting).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), toList.getComponent().getClassName());
        ActivityController<AddressActivity> listController = Robolectric.buildActivity(AddressActivity.class, toList).setup();
        AddressActivity list = listController.get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The row count before the new address, compared after saving on both the server and the
        // reloaded list.
        int before = rows.getAdapter().getItemCount();

        // On the address list the view with id iv_back is the one that opens the edit screen.
        list.findViewById(R.id.iv_back).performClick();
        idle();
        AddressEditActivity edit = follow(list, AddressEditActivity.class);
        AddressEditBinding2 form = (AddressEditBinding2) edit.binding;
        // The values go into the fields as the screen maps them: a person's name into
        // addressInput, a phone number into detailEdit and a street into nameEdit. The assertions
        // below read them back as contact person and address.
        form.addressInput.setText("张三");
        form.detailEdit.setText("13800000001");
        form.nameEdit.setText("幸福路1号");
        form.btnSave.performClick();
        idle();
        assertTrue(edit.isFinishing());

        // Reads page "1" of the server's address list; the new address must be the last record,
        // and the total one more than before.
        BasicBean<SearchBean<AddressBean>> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAddressList("1", continuation));
        SearchBean<AddressBean> saved = answer.getResult();
        assertEquals(before + 1, saved.getRecords().size());
        AddressBean added = saved.getRecords().get(saved.getRecords().size() - 1);
        assertEquals("张三", added.getContactPerson());
        assertEquals("幸福路1号", added.getAddress());
        // Pausing and resuming the list makes it request its rows again, and the new count must
        // show in the adapter.
        listController.pause().resume();
        idle();
        assertEquals(before + 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void feedbackSentFromSettingsIsStoredAndShownInTheRecords() throws Exception {
        SettingActivity setting = openSettings();
        ((ActivitySettingBinding) setting.binding).rowFifth.performClick();
        idle();
        FeedbackActivity feedback = follow(setting, FeedbackActivity.class);
        // Submitting with no content must only show the prompt toast and keep the screen open.
        feedback.binding.submitText.performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请填写反馈的问题"));
        feedback.binding.contentEdit.setText("视频打不开");
        feedback.binding.contactEdit.setText("13800000002");
        // Moves the clock a second past the first submit before the second one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        feedback.binding.submitText.performClick();
        idle();
        assertTrue(feedback.isFinishing());

        ((ActivitySettingBinding) setting.binding).rowFifth.performClick();
        idle();
        FeedbackActivity again = follow(setting, FeedbackActivity.class);
        ((ToolbarMenuBinding) ((FeedbackActivityBinding) again.binding).toolbarBinding).tvSubtitle.performClick();
        idle();
        FeedbackRecordActivity records = follow(again, FeedbackRecordActivity.class);
        RecyclerView rows = records.binding.recyclerView;
        // The feedback just sent must be the first record in the list.
        assertTrue(rows.getAdapter().getItemCount() >= 1);
        assertEquals("视频打不开", ((FeedbackRecordAdapter) rows.getAdapter()).getItem(0).getContent());
    }

    @Test
    public void aParentAnswersTheSumAndSetsThePlayTimeLimit() throws Exception {
        MainActivity mine = openMine();
        RecyclerView menu = mineFragment.binding.rvFunctionMenu;
        // Position 6 of the mine tab's function menu opens the lock dialog that guards the
        // play-time settings.
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        idle();
        Dialog lock = ShadowDialog.getLatestDialog();
        assertTrue(lock instanceof LockTimeVerifyDialog);
        answerSum(lock);
        idle();
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        // Runs the main looper 400 ms ahead so the dialog's delayed close and the screen it starts
        // have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(lock.isShowing());
        TimeSettingActivity setting = follow(mine, TimeSettingActivity.class);

        setting.binding.rootLayout.performClick();
        idle();
        // The choices are a dialog fragment found by its TAG; picking position 2 sets the limit to
        // 30, as the view model shows.
        TimeSettingDialog choices = (TimeSettingDialog) setting.getSupportFragmentManager().findFragmentByTag(TimeSettingDialog.TAG);
        RecyclerView rows = choices.getView().findViewById(R.id.recycler);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(30, setting.viewModel.getPlayTimeLimit().get());
        ((TimeSettingBinding2) setting.binding).confirmButton.performClick();
        idle();
        try {
            assertTrue(setting.isFinishing());
            // The limit must reach the server, not only the view model; blockingFirst waits for
            // the first member answer.
            assertEquals(30, repository.getMemberInfo().blockingFirst().getResult().getPlayTimeLimit());
        } finally {
            // The finally block makes this request whether or not the assertions above pass.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.getVerifyStatus("0", "", continuation));
        }
    }

    @Test
    public void pastThePlayTimeLimitTheRestDialogHoldsTheScreenUntilTheSumIsAnswered() throws Exception {
        UserInfo user = repository.getUserInfo();
        // A limit of 1 together with a stored start time two minutes back, 2 * 60 * 1000 = 120000
        // ms, puts the account past its limit when the main screen starts.
        user.getMember().setPlayTimeLimit(1);
        repository.setUserInfo(user);
        AppPrefs.getInstance().savePlayTimeLimit(System.currentTimeMillis() - 2 * 60 * 1000);
        Jobs.startMain("home");
        Dialog rest = ShadowDialog.getLatestDialog();
        assertTrue(rest instanceof LockTimeVerifyDialog && rest.isShowing());
        // The rest dialog has no close button, so answering the sum is the only way past it.
        assertEquals(View.GONE, rest.findViewById(R.id.iv_close).getVisibility());

        answerSum(rest);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(rest.isShowing());
        // Answering resets the stored start time to now, so it must be less than 60000 ms old.
        assertTrue(System.currentTimeMillis() - AppPrefs.getInstance().getPlayTimeLimit() < 60 * 1000);
    }

    /**
     * The unread count the server holds now, read before and after a message is opened.
     */
    int unreadOnServer() throws Exception {
        BasicBean<Integer> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.requestUnreadCount(continuation));
        return answer.getResult();
    }

    @Test
    public void systemMessagesAreListedAndOpeningOneMarksItReadAndOpensItsScreen() throws Exception {
        int unread = unreadOnServer();
        MainActivity mine = openMine();
        // The mine tab's message dot shows only when the server reports unread messages.
        assertEquals(unread > 0 ? View.VISIBLE : View.GONE, mineFragment.binding.ivMessageDot.getVisibility());
        ((MineFragmentBinding) mineFragment.binding).imageView.performClick();
        idle();
        SystemMessageActivity messages = follow(mine, SystemMessageActivity.class);
        SystemMessageAdapter adapter = (SystemMessageAdapter) messages.binding.recyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The two messages may come in either order, so the position of the one with this title is
        // picked before it is checked and opened.
        int position = "新内容上线".equals(adapter.getItem(0).getTitle()) ? 0 : 1;
        assertFalse(adapter.getItem(position).isRead());
        // Scrolling first makes the row's view holder exist, so it can be found and clicked.
        messages.binding.recyclerView.scrollToPosition(position);
        idle();
        messages.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        assertTrue(adapter.getItem(position).isRead());
        // Opening the message must lower the server's unread count by exactly one, and then its
        // target screen must show that special's title.
        assertEquals(unread - 1, unreadOnServer());
        SpecialDetailActivity special = follow(messages, SpecialDetailActivity.class);
        waitFor(() -> "恐龙专题".contentEquals(special.binding.tvTitle.getText()));
    }

    /**
     * Blocks for the first member answer from the server's observable.
     */
    UserInfo.MemberBean memberOnServer() {
        return repository.getMemberInfo().blockingFirst().getResult();
    }

    long vipEndOnServer() throws Exception {
        BasicBean<MemberCenterUserBean> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getMemberCenterUser(continuation));
        return answer.getResult().getVipExpirationTime();
    }

    /**
     * Sends a real down and up touch at (1, 1), 10 ms apart, instead of performClick, so the
     * view's own touch handling runs.
     */
    static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void theMessageSwitchFollowsTheServerAndLogoutSignsOut() throws Exception {
        SettingActivity setting = openSettings();
        SettingBinding screen = setting.binding;
        // The switch must start as the server has it, and one tap must turn the value over on both
        // the server and the switch.
        boolean receiving = memberOnServer().isReceive();
        assertEquals(receiving, screen.switchSecond.isChecked());
        tap(screen.switchSecond);
        idle();
        assertEquals(!receiving, memberOnServer().isReceive());
        assertEquals(!receiving, screen.switchSecond.isChecked());

        // Logging out asks first; after confirming, 600 ms of main looper time let the delayed
        // sign-out finish before the login screen is checked.
        screen.logoutButton.performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CustomDialog);
        confirm.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
        assertFalse(repository.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    /** Another account (the seeded one's sign-in day and membership stay as the other tests expect), signed in by SMS code. */
    void signInAs(String mobile) throws Exception {
        // updateProgress with type 1 makes the server issue a sign-in code, which smsCodeLogged
        // reads from its output. The third-party login then uses that code, and the answer becomes
        // the cached user.
        String code = smsCodeLogged(mobile, 1, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.updateProgress(mobile, 1, continuation)));
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByThirdParty(mobile, code, "", "", continuation));
        repository.setUserInfo(answer.getResult());
    }

    @Test
    public void thePointsDetailListsTheRecordsOnTheServer() throws Exception {
        signInAs("13900000081");
        // getReward gives the new account at least one earned record, so the list of "IN" records
        // checked below is never empty.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.getReward(continuation));
        BasicBean<SearchBean<IntegralBean>> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getIntegralList("IN", "1", continuation));
        List<IntegralBean> earned = answer.getResult().getRecords();
        assertFalse(earned.isEmpty());
        MainActivity mine = openMine();
        ((MineFragmentBinding) mineFragment.binding).bottomLayout.performClick();
        idle();
        GoldDetailActivity detail = follow(mine, GoldDetailActivity.class);
        // The first fragment of the points detail is the earned list; its row count and first
        // amount must match the server's.
        GoldDetailFragment in = (GoldDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = in.binding.recyclerView;
        assertEquals(earned.size(), rows.getAdapter().getItemCount());
        assertEquals(earned.get(0).getIntegral(), ((GoldDetailAdapter) rows.getAdapter()).getItem(0).getIntegral());
    }

    @Test
    public void aRedemptionCodeExtendsMembershipOnce() throws Exception {
        signInAs("13900000082");
        MainActivity mine = openMine();
        // Position 7 of the function menu opens the redemption screen.
        mineFragment.binding.rvFunctionMenu.findViewHolderForAdapterPosition(7).itemView.performClick();
        idle();
        RedemptionCodeActivity redeem = follow(mine, RedemptionCodeActivity.class);
        long before = vipEndOnServer();
        redeem.binding.codeInput.setText("VIP30");
        redeem.binding.vipText.performClick();
        // The screen asks for the member again 200 ms after the code is accepted.
        for (int i = 0; i < 10 && !redeem.binding.submitText.getText().toString().startsWith("会员有效期至"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            idle();
        }
        long after = vipEndOnServer();
        // The new expiry must be at least 29 days, 29 * 86400000 = 2505600000 ms, past whichever
        // is later: the old expiry or now.
        assertTrue(after >= Math.max(before, System.currentTimeMillis()) + 29L * 86400000L);
        assertTrue(redeem.binding.submitText.getText().toString().startsWith("会员有效期至"));

        // The same code tried again two seconds later must be refused with the server's message
        // and leave the expiry unchanged.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        redeem.binding.vipText.performClick();
        idle();
        assertEquals("兑换码无效或已使用", ShadowToast.getTextOfLatestToast());
        assertEquals(after, vipEndOnServer());
    }

    @Test
    public void aCollectedVideoIsListedUnderMyCollects() throws Exception {
        // Collects video 101 and checks the status; if it is not "YES", a second collect makes
        // sure the video is collected whatever its state was before.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.collect("1", "101", continuation));
        BasicBean<String> collected = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.queryCollectStatus("1", "101", continuation));
        if (!"YES".equals(collected.getMessage())) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.collect("1", "101", continuation));
        }
        MyCollectActivity collects = openCollects();
        VideoFragment videos = (VideoFragment) collects.getSupportFragmentManager().getFragments().get(0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) videos.binding.recycler.getAdapter();
        boolean listed = false;
        for (Object item : rows.getData()) listed |= "101".equals(((DetailBean) item).getId());
        assertTrue(listed);
    }

    /** The mine tab, then its 我的收藏 entry. */
    MyCollectActivity openCollects() {
        MainActivity mine = openMine();
        // Position 3 of the function menu opens my collects.
        mineFragment.binding.rvFunctionMenu.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        return follow(mine, MyCollectActivity.class);
    }

    /** The user turns to the short-video tab (the second) of 我的收藏 or 浏览记录: the name on its first row as laid out. */
    static String firstShortVideoShown(FragmentActivity screen, ViewPager tabs) {
        // Switches to page 1 of the pager and finds the ShortKnowledgeFragment among the screen's
        // fragments, the last one if there are several. Its list is then measured at exactly 1080
        // px wide and at most 4000 px tall, and laid out, so the RecyclerView binds view holders
        // and the first row's name can be read.
        tabs.setCurrentItem(1);
        idle();
        RecyclerView rows = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ShortKnowledgeFragment) rows = ((ShortKnowledgeFragment) f).binding.recycler;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void aCollectedShortVideoIsListedInTheShortVideoTabOfMyCollects() throws Exception {
        signInAs("13900001602");
        // Collects short video 201, type "2", for a fresh account, so it is the first row in the
        // short-video tab.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.collect("2", "201", continuation));
        MyCollectActivity collects = openCollects();
        assertEquals("恐龙知多少", firstShortVideoShown(collects, collects.binding.viewPager));
    }

    @Test
    public void aWatchedShortVideoIsListedInTheShortVideoTabOfBrowsingRecords() throws Exception {
        signInAs("13900001603");
        // Fetching the detail of video 202 is what the test expects to add it to this account's
        // browsing records.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.getVideoDetail("202", continuation));
        MainActivity mine = openMine();
        mineFragment.binding.rvFunctionMenu.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        BrowsingRecordsActivity records = follow(mine, BrowsingRecordsActivity.class);
        assertEquals("为什么会下雨", firstShortVideoShown(records, records.binding.viewPager));
    }

    /** Runs the action and returns the SMS code the server stand-in logs for that number and type. */
    static String smsCodeLogged(String mobile, int type, Callable<?> action) throws Exception {
        // Swaps System.out for an autoflushing UTF-8 buffer while the action runs, and puts the
        // original back in finally even if the action throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            action.call();
        } finally {
            System.setOut(out);
        }
        // The number is put into the pattern as it is, so a line "<number> (type 3): 123456"
        // yields "123456". Only the first match counts, and the assertion fails if none was
        // printed.
        Matcher code = Pattern.compile(mobile + " \\(type " + type + "\\): (\\d{6})").matcher(log.toString("UTF-8"));
        assertTrue(code.find());
        return code.group(1);
    }

    @Test
    public void thePhoneNumberChangesAfterTheCodeSentToTheNewNumber() throws Exception {
        AccountSaveActivity account = openAccountSecurity();
        ((AccountSaveBindingImpl) account.binding).layoutTerms.performClick();
        idle();
        EditPhoneActivity edit = follow(account, EditPhoneActivity.class);
        EditPhoneBindingImpl form = (EditPhoneBindingImpl) edit.binding;
        String newMobile = "13900000079";
        form.phoneEdit.setText(newMobile);
        // confirmText sends a type 3 code to the new number, which is captured from the log and
        // typed into the code field.
        String code = smsCodeLogged(newMobile, 3, () -> {
            form.confirmText.performClick();
            idle();
            return null;
        });
        form.codeEdit.setText(code);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // sendCodeButton submits the change; the clock is first moved a second past the earlier
        // tap.
        form.sendCodeButton.performClick();
        idle();
        try {
            assertEquals(newMobile, memberOnServer().getMobile());
            assertEquals(newMobile, repository.getUserInfo().getMember().getMobile());
        } finally {
            // In finally, a new type 3 code is requested for the seeded number and used to bind it
            // back, so later tests sign in with the same number.
            String back = smsCodeLogged("13800000000", 3, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.updateProgress("13800000000", 3, continuation)));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.bindPhone("13800000000", back, continuation));
        }
    }

    @Test
    public void aWatchedVideoIsListedUnderBrowsingRecords() throws Exception {
        // Fetching video 101's detail adds it to browsing records, and it must be the first row in
        // the video tab.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.getVideoDetail("101", continuation));
        MainActivity mine = openMine();
        mineFragment.binding.rvFunctionMenu.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        BrowsingRecordsActivity records = follow(mine, BrowsingRecordsActivity.class);
        VideoFragment videos = (VideoFragment) records.getSupportFragmentManager().getFragments().get(0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) videos.binding.recycler.getAdapter();
        assertFalse(rows.getData().isEmpty());
        assertEquals("101", ((DetailBean) rows.getData().get(0)).getId());
    }

    /**
     * Signs in the seeded number directly through the server, with the password AES-encrypted by
     * CryptoUtils as the app sends it.
     */
    BasicBean<UserInfo> passwordLogin(String password) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByPassword("13800000000", CryptoUtils.encryptAes(password), continuation));
    }

    @Test
    public void aChangedPasswordSignsOutAndOnlyTheNewOneSignsIn() throws Exception {
        AccountSaveActivity account = openAccountSecurity();
        ((AccountSaveBindingImpl) account.binding).layoutSave.performClick();
        idle();
        ModifyPasswordActivity modify = follow(account, ModifyPasswordActivity.class);
        ModifyPasswordBinding form = modify.binding;
        // confirmPasswordInput holds the current password, "123456", while new and old hold the
        // new password and its repeat. A repeat that differs must be refused with the mismatch
        // toast.
        form.confirmPasswordInput.setText("123456");
        form.newPasswordInput.setText("abcd1234");
        form.oldPasswordInput.setText("abcd1235");
        form.confirmButton.performClick();
        idle();
        assertEquals("新密码不一致，请确认", ShadowToast.getTextOfLatestToast());
        form.oldPasswordInput.setText("abcd1234");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        form.confirmButton.performClick();
        idle();
        try {
            // After a successful change the app signs out on a delay, so 600 ms of main looper
            // time run before the session and both passwords are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            idle();
            assertFalse(repository.isLoggedIn());
            assertFalse(passwordLogin("123456").isSuccess());
            assertTrue(passwordLogin("abcd1234").isSuccess());
        } finally {
            // Signs in with the new password and changes it back to "123456", which other tests
            // such as aWrongCurrentPasswordShowsTheServersMessageAndKeepsThePassword sign in with.
            repository.setUserInfo(passwordLogin("abcd1234").getResult());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    repository.changePassword(CryptoUtils.encryptAes("abcd1234"), CryptoUtils.encryptAes("123456"), continuation));
        }
    }

    @Test
    public void anAccountCancelledInThreeStepsCanNoLongerSignIn() throws Exception {
        String mobile = "13900000801";
        signInAs(mobile);
        // Sets a password with an empty current one, so a password login can be tried once the
        // account is gone.
        BasicBean<String> passwordSet = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.changePassword("", CryptoUtils.encryptAes("pw0801"), continuation));
        assertTrue(passwordSet.isSuccess());
        AccountSaveActivity account = openAccountSecurity();
        ((AccountSaveBindingImpl) account.binding).layoutCancel.performClick();
        idle();
        CancellationAccountActivity cancel = follow(account, CancellationAccountActivity.class);

        // The first step with no reason only shows a CustomDialog; once a reason is typed, the
        // same button moves on to the step that shows the account's number.
        cancel.findViewById(R.id.iv_config1).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        ((TextView) cancel.findViewById(R.id.et_content)).setText("不再使用");
        cancel.findViewById(R.id.iv_config1).performClick();
        idle();
        assertTrue(((TextView) cancel.findViewById(R.id.tv_phone)).getText().toString().contains(mobile));
        // tv_yzm sends a type 6 code, which is typed in. iv_config2 submits it, iv_ok gives the
        // final confirm, and after 600 ms the session is gone and the login screen is started.
        String code = smsCodeLogged(mobile, 6, () -> {
            cancel.findViewById(R.id.tv_yzm).performClick();
            idle();
            return null;
        });
        ((TextView) cancel.findViewById(R.id.et_input_code)).setText(code);
        cancel.findViewById(R.id.iv_config2).performClick();
        idle();
        cancel.findViewById(R.id.iv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
        assertFalse(repository.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        BasicBean<UserInfo> again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByPassword(mobile, CryptoUtils.encryptAes("pw0801"), continuation));
        // A password login to the cancelled account must now fail.
        assertFalse(again.isSuccess());
    }

    /**
     * Builds an address with a fixed phone and street; only the person and the region ids vary.
     */
    AddressBean addressOf(String person, String provinceId, String cityId, String areaId) {
        AddressBean a = new AddressBean();
        a.setContactPerson(person);
        a.setContact("13900000802");
        a.setProvinceId(provinceId);
        a.setCityId(cityId);
        a.setAreaId(areaId);
        a.setAddress("幸福路2号");
        return a;
    }

    /**
     * Page "1" of the cached user's address list on the server.
     */
    List<AddressBean> addressesOnServer() throws Exception {
        BasicBean<SearchBean<AddressBean>> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAddressList("1", continuation));
        return answer.getResult().getRecords();
    }

    /** A province the city list gives no cities, picked for an address: the old city is not kept under it. */
    @Test
    public void aProvinceWithoutCitiesLeavesTheRegionToBePickedAgain() throws Exception {
        signInAs("13900000806");
        // An address whose region ids the edit screen shows as 黄浦区, which the wait below checks
        // for.
        AddressBean a = addressOf("王五", "310000", "310100", "310101");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.saveAddress(a, continuation));
        // Appends a province with an empty children list to the server's shared seed, and removes
        // it in finally so other tests see the original cities.
        JsonArray cities = TestServer.seed().getAsJsonArray("cities");
        cities.add(JsonParser.parseString("{\"value\":\"710000\",\"label\":\"台湾省\",\"children\":[]}"));
        try {
            SettingActivity setting = openSettings();
            ((ActivitySettingBinding) setting.binding).rowThird.performClick();
            idle();
            AddressActivity list = follow(setting, AddressActivity.class);
            ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
            idle();
            AddressEditBinding2 form = (AddressEditBinding2) follow(list, AddressEditActivity.class).binding;
            waitFor(() -> form.tvLabel.getText().toString().contains("黄浦区"));
            form.llArea.performClick();
            idle();
            List<View> sheet = Jobs.all(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // Sets the first NumberPicker in the sheet to 2 and confirms; afterwards the region
            // label must be blank, with no city or area kept.
            sheet.stream().filter(v -> v instanceof NumberPicker).map(v -> (NumberPicker) v).findFirst().get().setValue(2);
            sheet.stream().filter(v -> v instanceof TextView && "确定".equals(((TextView) v).getText().toString())).findFirst().get().performClick();
            idle();
            assertEquals("", form.tvLabel.getText().toString().trim());
        } finally {
            cities.remove(cities.size() - 1);
        }
    }

    @Test
    public void anAddressIsEditedMadeTheDefaultAndDeletedAndAnEmptyNameIsRefused() throws Exception {
        signInAs("13900000802");
        // Saves two addresses for a fresh account; the first becomes the default, as the default
        // marks on rows 0 and 1 show.
        for (AddressBean a : new AddressBean[]{addressOf("张三", "110000", "110100", "110105"), addressOf("李四", "310000", "310100", "310101")}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.saveAddress(a, continuation));
        }
        SettingActivity setting = openSettings();
        ((ActivitySettingBinding) setting.binding).rowThird.performClick();
        idle();
        // Built through a controller so the list can be paused and resumed to load again after the
        // edit.
        ActivityController<AddressActivity> listController = Robolectric.buildActivity(AddressActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup();
        AddressActivity list = listController.get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_default).getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_default).getVisibility());

        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_edit).performClick();
        idle();
        AddressEditActivity edit = follow(list, AddressEditActivity.class);
        AddressEditBinding2 form = (AddressEditBinding2) edit.binding;
        assertEquals("李四", form.addressInput.getText().toString());
        // Runs of spaces in the label are collapsed to one before it is compared.
        assertEquals("上海市 黄浦区", form.tvLabel.getText().toString().replaceAll(" +", " ").trim());
        // A blank name must be refused with the pls_input_name toast, and the screen stays open.
        form.addressInput.setText(" ");
        form.btnSave.performClick();
        idle();
        assertEquals(edit.getString(R.string.pls_input_name), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        form.addressInput.setText("李四四");
        form.defaultSwitch.setChecked(true);
        Jobs.sleep(1000); // the save button takes one tap a second
        form.btnSave.performClick();
        idle();
        assertTrue(edit.isFinishing());
        // After the edit the server lists the edited address first and as the only default.
        List<AddressBean> saved = addressesOnServer();
        assertEquals(2, saved.size());
        assertEquals("李四四", saved.get(0).getContactPerson());
        assertTrue(saved.get(0).isDefaultAddr());
        assertFalse(saved.get(1).isDefaultAddr());

        // Reloads the list, whose first row must now show the edited name.
        listController.pause().resume();
        idle();
        assertEquals("李四四", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_edit).performClick();
        idle();
        AddressEditActivity remove = follow(list, AddressEditActivity.class);
        ((AddressEditBinding2) remove.binding).btnCancel.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertTrue(remove.isFinishing());
        assertEquals(1, addressesOnServer().size());
        assertEquals("李四四", addressesOnServer().get(0).getContactPerson());
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersMessageAndKeepsThePassword() throws Exception {
        AccountSaveActivity account = openAccountSecurity();
        ((AccountSaveBindingImpl) account.binding).layoutSave.performClick();
        idle();
        ModifyPasswordBinding form = follow(account, ModifyPasswordActivity.class).binding;
        // A wrong current password must show the server's message, keep the session, and leave
        // "123456" working.
        form.confirmPasswordInput.setText("wrong123");
        form.newPasswordInput.setText("abcd1234");
        form.oldPasswordInput.setText("abcd1234");
        form.confirmButton.performClick();
        idle();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(repository.isLoggedIn());
        assertTrue(passwordLogin("123456").isSuccess());
    }

    @Test
    public void aboutShowsTheVersionAndTheCheckFindsItCurrent() throws Exception {
        SettingActivity setting = openSettings();
        ((ActivitySettingBinding) setting.binding).rowSeventh.performClick();
        idle();
        AboutActivity about = follow(setting, AboutActivity.class);
        // The expected text is built from the installed package's versionName.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("版本(" + version + ")", about.binding.tvVersion.getText().toString());
        about.binding.llVersion.performClick();
        idle();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoTakenAndCroppedIsStoredAsTheAvatarAndShownOnTheMineTab() throws Exception {
        signInAs("13900000803");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity mine = openMine();
        mineFragment.binding.rlInitInfo.performClick();
        idle();
        InitInfoActivity info = follow(mine, InitInfoActivity.class);
        InitInfoBinding form = info.binding;
        GridView avatars = form.gvAvatar;
        // Item 8 of the avatar grid asks for a photo; confirming the dialog starts the camera
        // capture for result.
        avatars.performItemClick(avatars.getAdapter().getView(8, null, avatars), 8, 8);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();

        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera stand-in: a 60x40 shot written where the capture intent's uri points.
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 60 by 40 PNG into the app's external "temp" folder under the uri's last path
        // segment, the file the capture intent points at.
        try (OutputStream out = new FileOutputStream(new File(info.getExternalFilesDir("temp"), shot.getLastPathSegment()))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns RESULT_OK with no data, so the screen must find the shot through the uri it
        // made, and it then starts the crop for result.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        // Builds the crop screen from its intent, taps its confirm button, and hands the crop's
        // result code and intent back to the profile screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        for (View v : Jobs.all(cropper.getWindow().getDecorView())) {
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) v.performClick();
        }
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
        assertNotNull(info.viewModel.getAvatarFile().getValue());
        form.etNickname.setText("小明");
        form.tvBirthday.setText("2019-01-01");
        form.tvSave.performClick();
        idle();

        // The server's avatar must be the uploaded file's key, and the file must be downloadable,
        // with at least one byte, from the storage base URL.
        String avatar = memberOnServer().getAvatar();
        assertEquals(info.viewModel.getAvatarFile().getValue().getFkey(), avatar);
        try (InputStream stored = new URL(AppConfig.storageBaseUrl + avatar).openStream()) {
            assertTrue(stored.readAllBytes().length > 0);
        }
        mineFragment.requestData(); // as MainActivity.onResume does on the mine tab
        idle();
        assertEquals(avatar, mineFragment.viewModel.getMemberInfo().getValue().getAvatar());
    }

    /** FileProvider keeps the folders of the first test that used it, and each test has its own: this one starts and leaves it afresh. */
    static void forgetFileProviderRoots() throws Exception {
        // Clears FileProvider's private static sCache by reflection, so the next uri is made from
        // this test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The system may recreate the profile screen while the camera app is in front; the shot still goes on to the crop. */
    @Test
    public void aPhotoTakenWhileTheProfileScreenIsRecreatedGoesOnToTheCrop() throws Exception {
        signInAs("13900000805");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity mine = openMine();
        mineFragment.binding.rlInitInfo.performClick();
        idle();
        // Built through a controller so the profile screen can be recreated while the capture is
        // out.
        ActivityController<InitInfoActivity> screen = Robolectric.buildActivity(InitInfoActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        idle();
        GridView avatars = screen.get().binding.gvAvatar;
        avatars.performItemClick(avatars.getAdapter().getView(8, null, avatars), 8, 8);
        idle();
        // Cleared before the camera is asked for, and again in finally, so neither this test's
        // roots nor an earlier test's are kept.
        forgetFileProviderRoots();
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            idle();
            ShadowActivity.IntentForResult camera = shadowOf(screen.get()).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

            // recreate gives a new instance; the result is delivered to it with the original
            // request code, and it must go on to start the crop.
            InitInfoActivity info = screen.recreate().get();
            idle();
            shadowOf(info).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
            idle();
            assertEquals(UCropActivity.class.getName(), shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            forgetFileProviderRoots();
        }
    }

    @Test
    public void theAudioTabListsACollectedAlbumAndUncollectingItOnItsPageRemovesIt() throws Exception {
        signInAs("13900000804");
        // Collects album 301, type "3", for a fresh account, so the audio tab on page 3 holds
        // exactly that album.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.collect("3", "301", continuation));
        MyCollectActivity collects = openCollects();
        collects.binding.viewPager.setCurrentItem(3);
        idle();
        VoiceListFragment audio = null;
        for (Fragment f : collects.getSupportFragmentManager().getFragments()) if (f instanceof VoiceListFragment) audio = (VoiceListFragment) f;
        RecyclerView rows = audio.binding.recyclerView;
        BaseQuickAdapter<?, ?> albums = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        assertEquals(1, albums.getData().size());
        assertEquals("301", ((DetailBean) albums.getData().get(0)).getId());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        VoiceDetailActivity album = follow(collects, VoiceDetailActivity.class);
        // Uncollecting on the album's page must toast and empty the same adapter the collect list
        // shows, without the list being reopened.
        album.binding.btnCollect.performClick();
        idle();
        assertTrue(ShadowToast.showedToast("已取消"));
        assertTrue(albums.getData().isEmpty());
    }
}
