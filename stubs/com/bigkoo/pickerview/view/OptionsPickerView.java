/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central): a picker that picks. One to three linked
 * wheels (each column lists the children of the row chosen to its left); confirm reports the indices.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerDialog sheet;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<? extends T> items1 = Collections.emptyList();
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int subCalSize) {
        sheet = new PickerDialog(context, "", subCalSize);
        wheel1 = sheet.addWheel();
        wheel2 = sheet.addWheel();
        wheel3 = sheet.addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> refresh(n, 0, 0));
        wheel2.setOnValueChangedListener((p, o, n) -> refresh(wheel1.getValue(), n, 0));
        sheet.confirm.setOnClickListener(v -> {
            sheet.dialog.dismiss();
            if (listener != null) listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        });
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        items1 = options1 == null ? Collections.emptyList() : options1;
        items2 = options2;
        items3 = options3;
        refresh(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        refresh(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        refresh(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        refresh(option1, option2, option3);
    }

    private void refresh(int i1, int i2, int i3) {
        PickerDialog.setValues(wheel1, labels(items1), i1);
        int s1 = wheel1.getValue();
        List<? extends T> second = items2 != null && s1 < items2.size() ? items2.get(s1) : null;
        PickerDialog.setValues(wheel2, labels(second), i2);
        int s2 = wheel2.getValue();
        List<? extends T> third = items3 != null && s1 < items3.size() && items3.get(s1) != null && s2 < items3.get(s1).size()
                ? items3.get(s1).get(s2) : null;
        PickerDialog.setValues(wheel3, labels(third), i3);
    }

    private static String[] labels(List<?> items) {
        if (items == null) return new String[0];
        String[] out = new String[items.size()];
        // Labels come from String.valueOf alone; the library shows getPickerViewText() for items
        // that implement its IPickerViewData, which this stub does not check.
        for (int i = 0; i < out.length; i++) out[i] = String.valueOf(items.get(i));
        return out;
    }

    public void show() {
        sheet.dialog.show();
    }
}
