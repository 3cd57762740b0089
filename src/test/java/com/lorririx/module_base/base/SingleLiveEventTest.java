/*
 * Checks that a SingleLiveEvent fired with call() reaches the observer registered before it
 * exactly once, and that an observer registered afterwards on the same owner gets nothing, so the
 * event is not replayed as ordinary LiveData would be.
 */
package com.lorririx.module_base.base;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    @Test
    public void anEventReachesOneObserverOnceAndALaterObserverNotAtAll() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SingleLiveEvent<Void> event = new SingleLiveEvent<>();
        int[] first = {0};
        int[] late = {0};
        event.observe(activity, v -> first[0]++);

        event.call();
        event.observe(activity, v -> late[0]++);

        assertEquals(1, first[0]);
        assertEquals(0, late[0]);
    }
}
