/*
 * Shows a multiplication question that cannot be cancelled, with an on-screen digit pad, and
 * checks the typed answer as each digit arrives. onCreate binds the views and routes all ten digit
 * keys to onClick, which appends to resultText. A TextWatcher on resultText then decides after
 * every change whether to call showSuccess or showFailure, or to wait for more digits. showFailure
 * clears the input and draws a fresh question after a delay, while showSuccess stores the current
 * time through AppPrefs, notifies the listener and dismisses. The answer field is shared between
 * question generation and the watcher, so onCreate must set it before any digit is typed.
 */
package com.lorririx.app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorririx.app.utils.AppPrefs;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

public class LandscapeVerifyDialog extends BaseCenterDialog implements View.OnClickListener {

    public TextView operationText;
    public TextView resultText;
    /**
     * Product of the two factors shown in operationText. It is replaced each time a new question
     * is drawn and read by the TextWatcher as a decimal string.
     */
    public int answer;
    public ImageView errorIcon;

    public LandscapeVerifyDialog(Context context) {
        super(context);
    }

    /**
     * Both this override and isCancelable return false, asking that the dialog stay open on
     * outside touches and on cancel.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each key id maps to its own digit. Clicks from any other view match no case and do
        // nothing.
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
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lock_time_land);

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
                    // showFailure clears the text, which fires this callback with an empty string.
                    // The early return keeps that reset from being judged as a wrong answer.
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }

                    // Compare the digits typed so far with the expected product
                    String result = String.valueOf(answer);
                    // Factors run from 1 to 9, so the answer has one or two digits. One typed
                    // digit against a one-digit answer is final. Against a two-digit answer it
                    // fails only on a wrong first digit, so for 7x8=56 typing 5 waits while 4
                    // fails at once.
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
                        // With two digits typed against a two-digit answer, a prefix match is a
                        // full match, so 56 succeeds and 57 fails.
                        if (result.startsWith(str)) {
                            showSuccess();
                        } else {
                            showFailure();
                        }
                    }
                }
            }
        });

        // Math.random() is in [0, 1), so scaling by 9, adding 1 and truncating gives a whole
        // factor from 1 to 9.
        int number1 = (int) (Math.random() * 9.0 + 1);
        int number2 = (int) (Math.random() * 9.0 + 1);
        answer = number1 * number2;
        operationText.setText(number1 + "x" + number2 + "=");
    }

    @SuppressLint("SetTextI18n")
    public final void appendDigit(String digit) {
        resultText.append(digit);
    }

    @SuppressLint("SetTextI18n")
    public final void showFailure() {
        showToast("验证失败");
        // After 350 ms the input is wiped, the error icon shows for 500 ms, and a new question
        // replaces the old one in the same way onCreate draws it.
        errorIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                resultText.setText("");
                errorIcon.setVisibility(View.VISIBLE);
                errorIcon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        errorIcon.setVisibility(View.GONE);
                    }
                }, 500);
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
                AppPrefs prefs = AppPrefs.getInstance();
                // Stores the current time in milliseconds through savePlayTimeLimit before
                // notifying the listener and closing.
                prefs.savePlayTimeLimit(System.currentTimeMillis());

                if (listener != null) {
                    listener.onClickView(resultText, "");
                }
                dismiss();
            }
        }, 350);
    }
}
