/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): sets up a TimePickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the look and the day range for build; the two text colours are kept, but the platform
 * day picker that gets built uses neither.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final BasePickerView.Style style = new BasePickerView.Style();
    private Calendar start;
    private Calendar end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The unit labels of the real wheels; the platform's day picker shows none. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder setTitleText(String text) { style.titleText = text; return this; }

    public TimePickerBuilder setCancelText(String text) { style.cancelText = text; return this; }

    public TimePickerBuilder setSubmitText(String text) { style.submitText = text; return this; }

    public TimePickerBuilder setTitleBgColor(int color) { style.titleBgColor = color; return this; }

    public TimePickerBuilder setTitleColor(int color) { style.titleColor = color; return this; }

    public TimePickerBuilder setCancelColor(int color) { style.cancelColor = color; return this; }

    public TimePickerBuilder setSubmitColor(int color) { style.submitColor = color; return this; }

    public TimePickerBuilder setTextColorCenter(int color) { style.textColorCenter = color; return this; }

    public TimePickerBuilder setTextColorOut(int color) { style.textColorOut = color; return this; }

    /**
     * A null start or end leaves that side of the DatePicker unbounded.
     */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, style, listener, start, end);
    }
}
