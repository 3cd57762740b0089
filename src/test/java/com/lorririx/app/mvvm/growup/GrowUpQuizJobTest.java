/*
 * Drives the grow-up quiz through Robolectric views while signed in. Before every test, signIn
 * grants permissions and signs in. The tests then start the main screen on the grow-up tab and
 * click their way through it; tapOption, tab and text find views by id or type in a screen. The
 * long test answers four question pages and reads the report. It then checks that the tab behind
 * it and the server's stored summary both changed. The other two tests close the quiz half way,
 * and press the tab's start button while signed out.
 */
package com.lorririx.app.mvvm.growup;

import static com.lorririx.app.Jobs.all;
import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.GrowUpBean;
import com.lorririx.app.databinding.GrowUpBindingImpl;
import com.lorririx.app.http.Repository;
import com.lorririx.app.dialog.QuestionSubmitDialog;
import com.lorririx.app.mvvm.LoginActivity;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.inquistive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The grow-up quiz, from the grow-up tab's start button to the report, against the API server stand-in, signed in. */
@RunWith(RobolectricTestRunner.class)
public class GrowUpQuizJobTest {

    @Before
    public void signIn() throws Exception {
        // Granted on the application before any screen starts, so the screens' permission checks
        // report these as granted without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Jobs.signIn();
    }

    /** Taps the shown option row whose text reads the label. */
    static void tapOption(Activity screen, String label) throws Exception {
        // all yields the views under ll_content. The isShown check skips option labels that are
        // still in the tree but hidden, and contentEquals compares the label's CharSequence
        // directly.
        for (View v : all(screen.findViewById(R.id.ll_content))) {
            if (v.getId() == R.id.tv_answer && v.isShown() && label.contentEquals(((TextView) v).getText())) {
                View row = v;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                row.performClick();
                idle();
                return;
            }
        }
        // Reached when no shown label matches, for example when the page did not advance to the
        // expected question.
        throw new AssertionError("no option " + label);
    }

    static GrowUpFragment tab(MainActivity main) {
        // Returns the first GrowUpFragment the support fragment manager holds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof GrowUpFragment) return (GrowUpFragment) f;
        throw new AssertionError("no grow-up tab");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theQuizRunsFromTheGrowUpTabToItsReportAndTheServerScoresIt() throws Exception {
        MainActivity main = Jobs.startMain("growUp");
        GrowUpFragment tab = tab(main);
        // The tab shows the child from the server, not yet evaluated; the result dialog follows the server's summary.
        assertEquals(Repository.getInstance().getUserInfo().getMember().getName(main), tab.binding.babyNameText.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.evaluateLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.mainAbilityLayout.getVisibility());
        tab.binding.evaluatingStartLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QuestionSubmitDialog);
        // Dismissed so the dialog does not stay open over the tab while the quiz starts.
        ShadowDialog.getLatestDialog().dismiss();
        ((GrowUpBindingImpl) tab.binding).mboundView1.performClick();
        idle();

        EvaluatingStartActivity start = follow(main, EvaluatingStartActivity.class);
        start.findViewById(R.id.tvStart).performClick();
        EvaluatingAnswerActivity quiz = follow(start, EvaluatingAnswerActivity.class);
        // The quiz has four questions, and the page counter reads position/total.
        assertEquals("1/4", text(quiz, R.id.tv_page));
        assertEquals("1.小猫怎么叫？", text(quiz, R.id.tv_title));

        // Next without an answer stays on the page.
        quiz.findViewById(R.id.iv_next).performClick();
        idle();
        // Next with nothing chosen shows the please_complete_answer toast, and the counter stays
        // at 1/4.
        assertEquals(quiz.getString(R.string.please_complete_answer), ShadowToast.getTextOfLatestToast());
        assertEquals("1/4", text(quiz, R.id.tv_page));

        tapOption(quiz, "喵喵");
        quiz.findViewById(R.id.iv_next).performClick();
        idle();
        assertEquals("2/4", text(quiz, R.id.tv_page));
        GridView grid = null;
        // The second question answers through a GridView rather than option rows. The loop keeps
        // the last shown GridView, and item 0 is then clicked with no child view.
        for (View v : all(quiz.findViewById(R.id.ll_content))) if (v instanceof GridView && v.isShown()) grid = (GridView) v;
        assertNotNull(grid);
        grid.performItemClick(null, 0, 0);
        quiz.findViewById(R.id.iv_next).performClick();
        idle();
        assertEquals("3/4", text(quiz, R.id.tv_page));
        // The multi-choice page is only answered after both options are tapped, and each tapOption
        // idles the looper after its click.
        assertEquals(quiz.getString(R.string.multi_choice), text(quiz, R.id.tv_question_type));
        tapOption(quiz, "苹果");
        tapOption(quiz, "香蕉");
        quiz.findViewById(R.id.iv_next).performClick();
        idle();
        assertEquals("4/4", text(quiz, R.id.tv_page));

        // The voice question: a hold longer than 1.2 s answers it (the speech stand-in recognises nothing).
        View record = quiz.findViewById(R.id.ivStartVoice);
        assertTrue(record.isShown());
        long down = SystemClock.uptimeMillis();
        // Both events share the same downTime. The UP event's time is 1300 ms after DOWN, and the
        // thread really sleeps 1300 ms in between, so the hold is past 1.2 s on either clock.
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
        Thread.sleep(1300);
        record.dispatchTouchEvent(MotionEvent.obtain(down, down + 1300, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        // After a recorded answer, the voice label changes to long_press_answer_again.
        assertEquals(quiz.getString(R.string.long_press_answer_again), text(quiz, R.id.tvStartVoice));
        // Waits a further 1.1 s of real time before pressing Next on the last page.
        Thread.sleep(1100);
        quiz.findViewById(R.id.iv_next).performClick();
        idle();

        // Three of four right (the empty transcript misses the voice question): 75 %, 30 points.
        EvaluatingCompleteActivity report = follow(quiz, EvaluatingCompleteActivity.class);
        // 3 correct of 4 is 0.75, which is shown as "75%".
        assertEquals("75%", text(report, R.id.tvSubtitle));
        assertEquals("30", text(report, R.id.tvTitle));
        com.github.mikephil.charting.charts.RadarChart chart = report.findViewById(R.id.radarChart);
        assertNotNull(chart.getData());
        // The value formatter for axis index 1 returns the score and the ability name joined by
        // ';'.
        assertEquals("20;认知理解", chart.getXAxis().getValueFormatter().getFormattedValue(1f, null));
        RecyclerView remarks = report.findViewById(R.id.recyclerView);
        // The remarks list holds one row.
        assertEquals(1, remarks.getAdapter().getItemCount());

        // The report's share button opens the result dialog.
        report.binding.toolbarBinding.imageView.performClick();
        idle();
        QuestionSubmitDialog shared = (QuestionSubmitDialog) ShadowDialog.getLatestDialog();
        assertTrue(shared.isShowing());
        // The dialog's pass rate is the bare number, without the percent sign shown on the report.
        assertEquals("75", shared.submitBean.getPassRate());

        // The submit's bus post refreshed the tab behind: it now shows the evaluated summary.
        assertEquals(View.GONE, tab.binding.evaluateLayout.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.mainAbilityLayout.getVisibility());

        // runBlocking calls the suspend getGrowUp from Java through a (scope, continuation)
        // lambda. It blocks this thread until the server answers.
        BasicBean<GrowUpBean> summary = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> Repository.getInstance().getGrowUp(continuation));
        assertTrue(summary.getResult().isEvaluated());
        assertEquals("75", summary.getResult().getPassRate());
    }

    @Test
    public void closingTheQuizHalfWayLeavesItForTheMainScreen() throws Exception {
        MainActivity main = Jobs.startMain("growUp");
        ((GrowUpBindingImpl) tab(main).binding).mboundView1.performClick();
        idle();
        EvaluatingStartActivity start = follow(main, EvaluatingStartActivity.class);
        start.findViewById(R.id.tvStart).performClick();
        EvaluatingAnswerActivity quiz = follow(start, EvaluatingAnswerActivity.class);
        tapOption(quiz, "喵喵");
        quiz.findViewById(R.id.iv_next).performClick();
        idle();
        // Closing after the first answer finishes both quiz screens and starts MainActivity.
        quiz.binding.ivClose.performClick();
        assertTrue(quiz.isFinishing());
        assertTrue(start.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutTheTabsStartAsksToLogIn() {
        // User info is cleared before the main screen starts, so the tab sees no signed-in user.
        Repository.getInstance().setUserInfo(null);
        MainActivity main = Jobs.startMain("growUp");
        ((GrowUpBindingImpl) tab(main).binding).mboundView1.performClick();
        idle();
        // With no user, the start button launches LoginActivity instead of the quiz.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
