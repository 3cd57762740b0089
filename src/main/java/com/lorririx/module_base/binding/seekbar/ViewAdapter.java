/*
 * Binding adapter that forwards SeekBar progress to view model commands. When a user command is
 * bound, drags by the user are kept apart from other progress changes.
 */
package com.lorririx.module_base.binding.seekbar;

import android.widget.SeekBar;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;

public class ViewAdapter {

    @BindingAdapter(value = {"q_progress", "q_userProgress"}, requireAll = false)
    public static void setText(SeekBar seekBar, final BindingCommand<Integer> bindingCommand, final BindingCommand<Integer> userBindingCommand) {

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With q_userProgress bound, user changes go to it and other changes go to
                // q_progress; without it, every change goes to q_progress. For example, dragging
                // to 40 with both bound calls only the user command.
                if (userBindingCommand != null && fromUser) {
                    userBindingCommand.execute(progress);
                } else if (bindingCommand != null) {
                    bindingCommand.execute(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, q_progress also receives the final value, so it learns the result of
                // a drag even when the user command took the moves.
                if (bindingCommand != null) {
                    bindingCommand.execute(seekBar.getProgress());
                }
            }
        });

    }

    @BindingAdapter(value = {"seekBar_scroll"}, requireAll = false)
    public static void setScroll(SeekBar seekBar, final BindingCommand<Integer> bindingCommand) {

    }
}
