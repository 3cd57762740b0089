/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central): a date picker: year, month and day wheels limited to the range; confirm reports the date. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final PickerDialog sheet;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, int subCalSize,
                          Calendar date, Calendar start, Calendar end) {
        sheet = new PickerDialog(context, title, subCalSize);
        this.start = start;
        this.end = end;
        year = sheet.addWheel();
        month = sheet.addWheel();
        day = sheet.addWheel();
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        // Only the years are limited by the range here; months and days at its ends are not, so a
        // date outside the range can still be confirmed, whereas the library trims those wheels
        // too.
        month.setMinValue(1);
        month.setMaxValue(12);
        NumberPicker.OnValueChangeListener fix = (p, o, n) -> clampDays();
        year.setOnValueChangedListener(fix);
        month.setOnValueChangedListener(fix);
        setDate(date);
        sheet.confirm.setOnClickListener(v -> {
            sheet.dialog.dismiss();
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year.getValue(), month.getValue() - 1, day.getValue());
            if (listener != null) listener.onTimeSelect(chosen.getTime(), v);
        });
    }

    private void clampDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMinValue(1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setDate(Calendar date) {
        Calendar d = date == null ? Calendar.getInstance() : date;
        if (d.before(start)) d = start;
        if (d.after(end)) d = end;
        year.setValue(d.get(Calendar.YEAR));
        month.setValue(d.get(Calendar.MONTH) + 1);
        clampDays();
        day.setValue(d.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        sheet.dialog.show();
    }
}
