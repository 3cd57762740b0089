/*
 * Connects a Switch to data binding in both directions: checkedChanged forwards each toggle to a
 * BindingCommand, and getChecked pushes a bound Boolean into the switch.
 */
package com.lorririx.module_base.binding.switchview;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;

/**
 * Description:Switch监听设置 Adapter
 */
public class ViewAdapter {

    @BindingAdapter(value = {"checkedChanged"})
    public static void setCheckedChanged(Switch view, final BindingCommand<Boolean> bindingCommand) {
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // CompoundButton calls this for programmatic setChecked changes too, so a
                // getChecked update also runs the command once this listener is attached.
                bindingCommand.execute(isChecked);
            }
        });
    }

    @BindingAdapter("getChecked")
    public static void getCheckedChanged(Switch view, Boolean checked) {
        view.setChecked(checked);
    }

}
