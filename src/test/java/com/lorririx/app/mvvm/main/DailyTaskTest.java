/*
 * Checks that one daily task on the sign-in screen can switch the main screen's tab. The test
 * signs in, opens the main screen on the home tab and taps through to SignInActivity. It then lays
 * out the task list, taps the go-to-complete button of the row at index 5, and checks three
 * things: the main screen selected tv_find, shows FindFragment, and is finishing the sign-in
 * screen. The fragment helper returns the first attached fragment of a given type.
 */
package com.lorririx.app.mvvm.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.Jobs;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.find.FindFragment;
import com.lorririx.inquistive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest {

    /** The sixth daily task (a discover-tab task) posts the tab change on the bus; the main screen hears it and shows discover. */
    @Test
    public void aDiscoverTaskTakesTheMainScreenToTheDiscoverTab() throws Exception {
        Jobs.signIn();
        MainActivity main = Jobs.startMain("home");
        HomeFragment home = fragment(main, HomeFragment.class);
        home.binding.imageViewSecond.performClick();
        Jobs.idle();
        SignInActivity signIn = Jobs.follow(main, SignInActivity.class);
        RecyclerView tasks = fragment(signIn, DailyTaskFragment.class).binding.recycler;
        // The adapter fills in asynchronously, so the test needs more than five items before index
        // 5 exists.
        Jobs.waitFor(() -> tasks.getAdapter().getItemCount() > 5);
        // RecyclerView creates child views only for rows inside its laid-out bounds, so this fixed
        // 720 by 4000 size is what makes getChildAt(5) a bound row rather than null.
        tasks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        tasks.layout(0, 0, 720, 4000);

        tasks.getChildAt(5).findViewById(R.id.iv_goto_complete).performClick();
        // Moves the main looper's clock forward 200 ms so that work the click posted, including
        // delayed work, runs before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertTrue(main.findViewById(R.id.tv_find).isSelected());
        assertTrue(fragment(main, FindFragment.class).isVisible());
        assertTrue(signIn.isFinishing());
    }

    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // If no fragment of that type is attached, the test fails instead of getting null.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
