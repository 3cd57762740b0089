/*
 * Lets the user pick one of three age groups, indexed 0 to 2. onCreate highlights the initially
 * selected group and wires each option. A click optionally saves the index through ForeverCache,
 * moves the highlight, dismisses the dialog and reports the index to resultListener. The
 * background image is released when the dialog detaches from its window.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.app.utils.ForeverCache;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

public class AgeGroupDialog extends BaseCenterDialog {

    /**
     * When true, each choice is saved with saveSelectAge before it is reported; when false, it is
     * only reported.
     */
    public final boolean saveSelection;
    /**
     * This is the index highlighted on open; a value outside 0 to 2 leaves all three options
     * unselected.
     */
    public final int selectedAge;
    public ResultCallback<Integer> resultListener;

    public ImageView background;
    public TextView age1Text;
    public TextView age2Text;
    public TextView age3Text;

    public AgeGroupDialog(Context context, boolean saveSelection, int selectedAge) {
        super(context);
        this.saveSelection = saveSelection;
        this.selectedAge = selectedAge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_age_group);
        background = findViewById(R.id.ivBg);
        ImageView closeButton = findViewById(R.id.iv_close);

        age1Text = findViewById(R.id.tv_age1);
        age2Text = findViewById(R.id.tv_age2);
        age3Text = findViewById(R.id.tv_age3);
        // Must run after the three TextViews are found, because updateSelection writes to them.
        updateSelection(selectedAge);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        age1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveSelection) {
                    ForeverCache.getInstance().saveSelectAge(0);
                }
                // The order is highlight, dismiss, then callback. The listener can be set through
                // setResultListener at any time before the click; if it is null, the choice is
                // only saved (when enabled).
                updateSelection(0);
                dismiss();
                if (resultListener != null) {
                    resultListener.onResult(0);
                }
            }
        });
        age2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveSelection) {
                    ForeverCache.getInstance().saveSelectAge(1);
                }
                updateSelection(1);
                dismiss();
                if (resultListener != null) {
                    resultListener.onResult(1);
                }
            }
        });
        age3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveSelection) {
                    ForeverCache.getInstance().saveSelectAge(2);
                }
                updateSelection(2);
                dismiss();
                if (resultListener != null) {
                    resultListener.onResult(2);
                }
            }
        });
    }

    public final void updateSelection(int selectedAge) {
        // Cases 0 to 2 leave exactly one option selected; any other value falls through and
        // changes nothing.
        switch (selectedAge) {
            case 0:
                age1Text.setSelected(true);
                age2Text.setSelected(false);
                age3Text.setSelected(false);
                break;
            case 1:
                age1Text.setSelected(false);
                age2Text.setSelected(true);
                age3Text.setSelected(false);
                break;
            case 2:
                age1Text.setSelected(false);
                age2Text.setSelected(false);
                age3Text.setSelected(true);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the background image once the window is gone.
        AppUtils.clearImageResource(background);
    }

    public void setResultListener(ResultCallback<Integer> resultListener) {
        this.resultListener = resultListener;
    }
}
