// Stand-in for the ycuwq DatePicker library (not served): year / month / day wheels, here three NumberPickers.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Months run 1..12. Every change the user makes calls the listener with the new date; setDate
 * does not.
 */
public class DatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    private static final int START_YEAR = 1900;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private int maxYear = 2100;
    private int maxMonth = 12;
    private int maxDay = 31;
    private OnDateSelectedListener listener;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        Calendar today = Calendar.getInstance();
        yearPicker.setMinValue(START_YEAR);
        monthPicker.setMinValue(1);
        dayPicker.setMinValue(1);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(today.get(Calendar.YEAR));
        monthPicker.setMaxValue(12);
        monthPicker.setValue(today.get(Calendar.MONTH) + 1);
        updateRanges();
        dayPicker.setValue(today.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            updateRanges();
            if (listener != null) {
                listener.onDateSelected(getYear(), getMonth(), getDay());
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /**
     * Keeps month and day inside the chosen month and not after the max date.
     */
    private void updateRanges() {
        yearPicker.setMaxValue(maxYear);
        boolean atMaxYear = getYear() == maxYear;
        monthPicker.setMaxValue(atMaxYear ? maxMonth : 12);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(getYear(), getMonth() - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMaxValue(atMaxYear && getMonth() == maxMonth ? Math.min(days, maxDay) : days);
    }

    /**
     * @param date the latest selectable day, in milliseconds
     */
    public void setMaxDate(long date) {
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(date);
        maxYear = max.get(Calendar.YEAR);
        maxMonth = max.get(Calendar.MONTH) + 1;
        maxDay = max.get(Calendar.DAY_OF_MONTH);
        updateRanges();
    }

    /**
     * Out-of-range parts are clamped to the nearest allowed value.
     */
    public void setDate(int year, int month, int day) {
        setClamped(yearPicker, year);
        updateRanges();
        setClamped(monthPicker, month);
        updateRanges();
        setClamped(dayPicker, day);
    }

    // NumberPicker.setValue would wrap an out-of-range value around the wheel.
    private static void setClamped(NumberPicker picker, int value) {
        picker.setValue(Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), value)));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    private int getMonth() {
        return monthPicker.getValue();
    }

    private int getDay() {
        return dayPicker.getValue();
    }
}
