/*
 * Static data binding adapters that tie EditText behaviour to layout attributes and pass user
 * input back to view models through BindingCommand callbacks. The binding framework calls each
 * method when its attribute is set. The text watcher is added on each call, while the editor
 * action listener replaces any earlier one.
 */
package com.lorririx.module_base.binding.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;

public class ViewAdapter {

    //editText进入页面自动获取焦点并弹起软键盘
    @BindingAdapter(value = "requestFocus",requireAll = false)
    public static void requestFocusCommand(EditText editText, Boolean isfocus){
        // isfocus is a Boolean that is unboxed here, so a null binding value throws. When it is
        // true, the cursor moves to the end of the existing text before focus is requested and the
        // keyboard is asked to show implicitly.
        if (isfocus){
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            //拿到InputMethodManager
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //显示键盘，SHOW_IMPLICIT为隐式请求显示
            imm.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
        }
        // This runs for both values, so false also stops the field from taking focus by touch.
        editText.setFocusableInTouchMode(isfocus);
    }


    //editText显示与隐藏密码
    @BindingAdapter(value = "isPassWord")
    public static void passwordShow(EditText editText, Boolean ispassword){
        // false shows the characters unmasked, and true masks them with the password
        // transformation.
        if(!ispassword){
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }


    //设置字符变化监听
    @BindingAdapter(value = {"editTextChanged"},requireAll = false)
    public static void addTextChangedListener(final EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The command gets the full current text, not the changed slice: typing "c" after
                // "ab" passes "abc".
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @BindingAdapter("text")
    public static void setText(EditText editText, String text){
        editText.setText(text);
        // Because setText has just stored exactly this string, text.length() places the cursor at
        // the end. A null text throws at this call.
        editText.setSelection(text.length());
    }

    /**
     * 键盘搜索键的回调
     */
    @BindingAdapter(value = "receiveTextCommand")
    public static void setOnEditorActionListener(EditText editText, final BindingCommand<Void> bindingCommand){
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action triggers the command; actions such as done or next
                // are ignored.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    bindingCommand.execute();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

    }

}
