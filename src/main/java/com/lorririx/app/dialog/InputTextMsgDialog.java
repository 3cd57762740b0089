/*
 * Shows a bottom-anchored text input dialog that opens with the soft keyboard up, can prefill a
 * colored "@" mention, and passes the typed message to an OnTextSendListener. onCreate runs
 * initView, then setAtUserName with the stored name, then initWindow, so a name set before showing
 * is applied once the views exist. Sending, the IME done or enter key, the back key and the
 * keyboard closing all end in dismiss, which resets the keyboard height and notifies the listener.
 * The text watcher and the send handler call the listener directly, so it must be set before the
 * user types.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.lorririx.inquistive.R;

public class InputTextMsgDialog extends AppCompatDialog {
    public InputMethodManager inputMethodManager;
    public EditText inputEditText;
    /**
     * When non-empty, the field starts with "@" + atUserName + " ", and both the text watcher and
     * the send handler treat that prefix specially.
     */
    public String atUserName;
    public OnTextSendListener onTextSendListener;
    /**
     * Keyboard height in pixels from the previous layout pass; a change from positive to zero or
     * less counts as the keyboard closing.
     */
    public int lastKeyboardHeight = 0;
    public final Context context;

    public InputTextMsgDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogDark);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // Each close path in this class ends here, so the height reset and the listener callback
        // happen on every close.
        super.dismiss();
        lastKeyboardHeight = 0;
        OnTextSendListener listener = this.onTextSendListener;
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * Inflates the layout and wires every handler; tvSend and inputDialogView are null-checked
     * because the layout may lack them.
     */
    public final void initView() {
        setContentView(R.layout.dialog_input_text_msg);
        inputEditText = (EditText) findViewById(R.id.et_input_message);
        LinearLayout inputDialogView = (LinearLayout) findViewById(R.id.rl_inputdlg_view);
        final TextView tvSend = (TextView) findViewById(R.id.tvSend);
        // Gives SOFT_INPUT_STATE_VISIBLE from initWindow a focused field to open the keyboard for.
        inputEditText.requestFocus();
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // The send button is shown only while the field holds text, so an empty field
                // cannot be sent by a click.
                if (TextUtils.isEmpty(text)) {
                    if (tvSend != null) {
                        tvSend.setVisibility(View.GONE);
                    }
                } else {
                    if (tvSend != null) {
                        tvSend.setVisibility(View.VISIBLE);
                    }
                }
                // 删除了 @ 前缀的一部分时，整体清空并取消 @
                if (!TextUtils.isEmpty(atUserName) && !TextUtils.isEmpty(text) && text.length() < ("@" + atUserName + " ").length()) {
                    // Example: for atUserName "ab" the prefix "@ab " has length 4, so backspacing
                    // to "@ab" (length 3) clears the field and the mention. This setText re-enters
                    // the watcher with empty text, and the isEmpty(text) test stops it from
                    // looping.
                    inputEditText.setText("");
                    atUserName = "";
                    onTextSendListener.onAtUserCleared();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (tvSend != null) {
            tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = inputEditText.getText().toString();
                    // Input that is empty or only whitespace is ignored and the field is left
                    // unchanged.
                    if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
                        if (!TextUtils.isEmpty(atUserName)) {
                            // String.replace removes every "@ab", so "@ab hi" becomes " hi". If
                            // only the mention and spaces were typed, nothing is sent and the
                            // field keeps its text.
                            text = text.replace("@" + atUserName, "");
                            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(text)) {
                            // The listener gets the text without the mention; the dismiss below
                            // then also calls listener.dismiss().
                            onTextSendListener.onTextSend(text);
                            inputMethodManager.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);
                            inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                            inputEditText.setText("");
                            InputTextMsgDialog.this.dismiss();
                        }
                        inputEditText.setText("");
                    }
                }
            });
        }
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // IME send does what the send button does and returns false. Done or enter
                // dismisses only when there is text, and consumes the event either way. Other
                // actions are not handled.
                if (actionId != EditorInfo.IME_ACTION_SEND) {
                    // event is null for IME actions that carry no key event, so the enter check
                    // only counts a real key event.
                    if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                        return false;
                    }
                    if (inputEditText.getText().length() > 0) {
                        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                        InputTextMsgDialog.this.dismiss();
                    }
                    return true;
                }
                tvSend.performClick();
                return false;
            }
        });
        inputEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                new StringBuilder().append("onKey ").append(event.getCharacters());
                return false;
            }
        });
        if (inputDialogView != null) {
            inputDialogView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // 通过可见区域计算软键盘高度，键盘收起后关闭对话框
                    Rect rect = new Rect();
                    InputTextMsgDialog.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    int keyboardHeight = InputTextMsgDialog.this.getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
                    // A positive previous reading is required, so the first layout pass, before
                    // the keyboard has opened, does not close the dialog.
                    if (keyboardHeight <= 0 && lastKeyboardHeight > 0) {
                        InputTextMsgDialog.this.dismiss();
                    }
                    lastKeyboardHeight = keyboardHeight;
                }
            });
        }
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // A repeat count of 0 limits this to the first event of a held back key; returning
                // false keeps the dialog's default back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    InputTextMsgDialog.this.dismiss();
                }
                return false;
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomShowAnimation);
        }
    }

    public final void initWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.onTextSendListener = onTextSendListener;
    }

    public void setAtUserName(String atUserName) {
        this.atUserName = atUserName;
        if (inputEditText != null) {
            if (TextUtils.isEmpty(atUserName)) {
                inputEditText.setText("");
            } else {
                String text = "@" + atUserName + " ";
                SpannableString spannable = new SpannableString(text);
                // EXCLUSIVE_EXCLUSIVE keeps text typed after the prefix out of the colored span.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue50)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The watcher runs on this setText, but the text is exactly as long as the prefix,
                // so it is not cleared.
                inputEditText.setText(spannable);
                inputEditText.setSelection(text.length());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initView must come first so that setAtUserName finds inputEditText and writes the prefix
        // into it.
        initView();
        setAtUserName(atUserName);
        initWindow();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * onTextSend gets the text without the mention, onAtUserCleared fires when a deletion cuts
     * into the prefix, and dismiss fires whenever this dialog closes.
     */
    public interface OnTextSendListener {
        void onTextSend(String text);

        void onAtUserCleared();

        void dismiss();
    }
}
