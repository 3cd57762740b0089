/*
 * Data binding adapters for a Switch: check sets its checked state, and onCheckedChangedCommand
 * sends each later state change to a Command.
 */
package com.lorririx.module_base.binding.switchview;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.Command;

public class SwitchBindingAdapter {

    @BindingAdapter(value = {"check"}, requireAll = false)
    public static void bindChecked(Switch view, Boolean isChecked) {
        // When the state actually changes, setChecked also fires any listener that
        // bindCheckedChangedCommand installed. The command therefore sees changes driven by the
        // binding as well as user taps.
        view.setChecked(isChecked);
    }

    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void bindCheckedChangedCommand(Switch switchView, final Command<Boolean> command) {
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The command is reached through dispatch, so a command built only with an Action
                // gets nothing.
                command.dispatch(isChecked);
            }
        });
    }
}
