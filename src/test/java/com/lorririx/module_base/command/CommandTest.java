/*
 * Checks how a BindingCommand bound to a CheckBox's checked change behaves: one built from a
 * consumer receives each new checked state in order, one built from an action is not run at all.
 */
package com.lorririx.module_base.command;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;

import com.lorririx.module_base.binding.checkbox.CheckBoxBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommandTest {

    @Test
    public void aCheckBoxHandsItsStateToAConsumerCommandButNotToAnActionCommand() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> states = new ArrayList<>();
        int[] actions = {0};
        CheckBox consumerBox = new CheckBox(activity);
        CheckBox actionBox = new CheckBox(activity);
        CheckBoxBindingAdapter.bindCheckedChangedCommand(consumerBox, new BindingCommand<>((BindingConsumer<Boolean>) states::add));
        CheckBoxBindingAdapter.bindCheckedChangedCommand(actionBox, new BindingCommand<Boolean>((BindingAction) () -> actions[0]++));

        consumerBox.setChecked(true);
        consumerBox.setChecked(false);
        actionBox.setChecked(true);

        assertEquals(List.of(true, false), states);
        // The action box changes state once, yet its command runs zero times.
        assertEquals(0, actions[0]);
    }
}
