/*
 * Data binding adapters for an EditText. textChanged sends the full text to a Command after each
 * edit, showPassword switches between masked and plain display, and action runs a Command when the
 * keyboard's search or send action fires.
 */
package com.lorririx.module_base.binding.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.Command;

public class EditTextBindingAdapter {

    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void bindTextChanged(EditText view, final Command<String> command) {
        // Each run of this adapter adds another watcher rather than replacing one. Only
        // afterTextChanged reports, and it passes the whole current text: typing 'c' after 'ab'
        // dispatches 'abc'.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (command != null) {
                    command.dispatch(s.toString());
                }
            }
        });
    }

    @BindingAdapter(value = {"showPassword"}, requireAll = false)
    public static void bindShowPassword(EditText view, Boolean showPassword) {
        // false shows plain text through HideReturnsTransformationMethod and true masks it. The
        // Boolean is unboxed here, so it must not be null.
        if (!showPassword) {
            view.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @BindingAdapter(value = {"action"}, requireAll = false)
    public static void bindEditorAction(EditText view, final Command<Void> command) {
        view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and send both call execute with no value, and other actions such as done
                // are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    command.execute();
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                    command.execute();
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs afterwards.
                return false;
            }
        });
    }
}
