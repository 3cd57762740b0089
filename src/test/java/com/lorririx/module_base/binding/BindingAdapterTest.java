/*
 * Exercises two data-binding adapters from module_base on plain views under Robolectric: the view
 * click adapter, which runs a bound command at most once within a second, and the edit text
 * adapter, which passes the field's full current text to a consumer command on each change.
 */
package com.lorririx.module_base.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lorririx.module_base.binding.edittext.ViewAdapter;
import com.lorririx.module_base.command.BindingAction;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.module_base.command.BindingConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void onClickRunsTheCommandOncePerSecond() {
        int[] runs = {0};
        View button = new View(activity);
        com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(button,
                new BindingCommand<Void>((BindingAction) () -> runs[0]++));

        // Two clicks with no clock advance between them fall in one window, so only the first runs
        // the command.
        button.performClick();
        button.performClick();

        assertEquals(1, runs[0]);
    }

    @Test
    public void editTextChangedHandsTheWholeTextToTheConsumer() {
        List<String> seen = new ArrayList<>();
        EditText edit = new EditText(activity);
        ViewAdapter.addTextChangedListener(edit, new BindingCommand<>((BindingConsumer<String>) seen::add));

        edit.append("ab");
        edit.append("c");

        // Only the last call is checked: after the second append it gets "abc", not just the
        // appended "c".
        assertEquals("abc", seen.get(seen.size() - 1));
    }
}
