/*
 * Data binding adapter for the onCheckedChangedCommand attribute, which sends each checked-state
 * change of a CheckBox to a Command as a boolean.
 */
package com.lorririx.module_base.binding.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.Command;

public class CheckBoxBindingAdapter {

    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void bindCheckedChangedCommand(CheckBox view, final Command<Boolean> command) {
        // Installing this listener replaces any earlier one on the view. Command.dispatch does
        // nothing when the command was built only with an Action.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                command.dispatch(isChecked);
            }
        });
    }
}
