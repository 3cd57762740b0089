/*
 * Presents a single-digit multiplication check whose behaviour depends on parentMode, fixed at
 * construction. parentMode picks the layout and the description text, whether the close icon shows
 * and whether the dialog may be cancelled. On a correct answer, parentMode opens
 * TimeSettingActivity, while the other mode stores the current time through AppPrefs and notifies
 * the listener. Digit clicks append to resultText, a TextWatcher judges each change, and
 * showFailure resets the input and draws a new question after a delay. onCreate must run before
 * any handler because it binds the views and sets answer.
 */
package com.lorririx.app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorririx.app.mvvm.mine.TimeSettingActivity;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

public class LockTimeVerifyDialog extends BaseCenterDialog implements View.OnClickListener {

    /**
     * Final, so the mode cannot change after construction. The cancel overrides, onCreate and
     * showSuccess all branch on it.
     */
    public final boolean parentMode;

    public TextView operationText;
    public TextView resultText;
    public int answer;
    public ImageView errorIcon;
    public ImageView lockIcon;

    public LockTimeVerifyDialog(Context context, boolean parentMode) {
        super(context);
        this.parentMode = parentMode;
    }

    /**
     * Cancellation by outside touch or back is allowed only in parentMode; otherwise both
     * overrides return false.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        if (parentMode) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelable() {
        if (parentMode) {
            return true;
        }
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
                appendDigit("1");
                break;
            case R.id.tv_2:
                appendDigit("2");
                break;
            case R.id.tv_3:
                appendDigit("3");
                break;
            case R.id.tv_4:
                appendDigit("4");
                break;
            case R.id.tv_5:
                appendDigit("5");
                break;
            case R.id.tv_6:
                appendDigit("6");
                break;
            case R.id.tv_7:
                appendDigit("7");
                break;
            case R.id.tv_8:
                appendDigit("8");
                break;
            case R.id.tv_9:
                appendDigit("9");
                break;
            case R.id.tv_0:
                appendDigit("0");
                break;
            // The close icon is visible only in parentMode, because onCreate hides it otherwise.
            // Tapping it dismisses without any of the success handling.
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (parentMode) {
            setContentView(R.layout.dialog_lock_time);
        } else {
            setContentView(R.layout.dialog_lock_time_rest);
        }

        // Kept in a field so onDetachedFromWindow can clear its image.
        lockIcon = findViewById(R.id.iv_lock_time);
        ImageView closeIcon = findViewById(R.id.iv_close);
        TextView descTxt = findViewById(R.id.tv_desc);
        operationText = findViewById(R.id.tv_operation);
        resultText = findViewById(R.id.tv_result);
        errorIcon = findViewById(R.id.iv_error);
        TextView tv1 = findViewById(R.id.tv_1);
        TextView tv2 = findViewById(R.id.tv_2);
        TextView tv3 = findViewById(R.id.tv_3);
        TextView tv4 = findViewById(R.id.tv_4);
        TextView tv5 = findViewById(R.id.tv_5);
        TextView tv6 = findViewById(R.id.tv_6);
        TextView tv7 = findViewById(R.id.tv_7);
        TextView tv8 = findViewById(R.id.tv_8);
        TextView tv9 = findViewById(R.id.tv_9);
        TextView tv0 = findViewById(R.id.tv_0);

        if (parentMode) {
            closeIcon.setVisibility(View.VISIBLE);
            descTxt.setText(R.string.please_parents_verify);
        } else {
            closeIcon.setVisibility(View.GONE);
            descTxt.setText(R.string.please_verify_continue_using);
        }

        // The listener is attached in both modes. A view set to GONE takes no touches, so the
        // hidden icon stays inert.
        closeIcon.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tv0.setOnClickListener(this);

        resultText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String str = s.toString();
                    // The empty string written by showFailure's reset must return here rather than
                    // count as a wrong answer.
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }

                    // Compare the digits typed so far with the expected product
                    String result = String.valueOf(answer);
                    // Answers span 1 to 81. For 3x3=9 a single typed 9 succeeds. For 6x7=42 a
                    // first digit of 4 waits for more, while any other first digit fails.
                    if (str.length() == 1) {
                        if (result.length() == 1) {
                            if (result.equals(str)) {
                                showSuccess();
                            } else {
                                showFailure();
                            }
                        } else {
                            if (!result.startsWith(str)) {
                                showFailure();
                            }
                        }
                    } else {
                        // A two-digit input that is a prefix of a two-digit answer equals it, so
                        // 42 succeeds and 43 fails.
                        if (result.startsWith(str)) {
                            showSuccess();
                        } else {
                            showFailure();
                        }
                    }
                }
            }
        });

        int number1 = (int) (Math.random() * 9.0 + 1);
        int number2 = (int) (Math.random() * 9.0 + 1);
        answer = number1 * number2;
        operationText.setText(number1 + "x" + number2 + "=");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lockIcon != null) {
            // Resource id 0 clears the lock image when the dialog leaves the window, then a
            // garbage collection is requested.
            lockIcon.setImageResource(0);
        }
        System.gc();
    }

    @SuppressLint("SetTextI18n")
    public final void appendDigit(String digit) {
        resultText.append(digit);
    }

    @SuppressLint("SetTextI18n")
    public final void showFailure() {
        showToast("验证失败");
        errorIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards the delayed work against a result view that is not set when the runnable
                // fires.
                if (resultText == null) {
                    return;
                }
                resultText.setText("");
                errorIcon.setVisibility(View.VISIBLE);
                errorIcon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        errorIcon.setVisibility(View.GONE);
                    }
                }, 500);
                // Draws the next question the same way onCreate does, with each factor from 1 to
                // 9.
                int number1 = (int) (Math.random() * 9.0 + 1);
                int number2 = (int) (Math.random() * 9.0 + 1);
                answer = number1 * number2;
                operationText.setText(number1 + "x" + number2 + "=");
            }
        }, 350);
    }

    public final void showSuccess() {
        showToast("验证成功");
        resultText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // context is cast to Activity to start TimeSettingActivity. A context that is not
                // an Activity throws, and the catch logs it so the dismiss below still runs.
                if (parentMode) {
                    try {
                        Activity activity = (Activity) context;
                        Intent intent = new Intent(activity, TimeSettingActivity.class);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Outside parentMode, success stores the current time and notifies the
                    // listener instead of opening settings. Both branches then dismiss.
                    AppPrefs prefs = AppPrefs.getInstance();
                    prefs.savePlayTimeLimit(System.currentTimeMillis());

                    if (listener != null) {
                        listener.onClickView(resultText, "");
                    }
                }
                dismiss();
            }
        }, 350);
    }
}
