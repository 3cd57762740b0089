/*
 * Checks that a BasicViewModel's refresh event fires for a NotifyUtil send only between
 * registerNotify and unRegisterNotify: two models are observed on one activity, only one
 * registers, and code 51 is sent once before and once after it unregisters.
 */
package com.lorririx.app.base;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.lorririx.module_base.utils.NotifyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasicViewModelTest {

    @Test
    public void aSentRefreshCodeReachesARegisteredViewModelOnly() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BasicViewModel registered = new BasicViewModel();
        BasicViewModel unregistered = new BasicViewModel();
        // Array slots let the observer lambdas count, because captured locals must be effectively
        // final; slot 0 counts the registered model and slot 1 the other.
        int[] refreshes = {0, 0};
        registered.getRefreshEvent().observe(activity, v -> refreshes[0]++);
        unregistered.getRefreshEvent().observe(activity, v -> refreshes[1]++);
        registered.registerNotify();

        NotifyUtil.getInstance().send(51);
        registered.unRegisterNotify();
        NotifyUtil.getInstance().send(51);

        assertEquals(1, refreshes[0]);
        assertEquals(0, refreshes[1]);
    }
}
