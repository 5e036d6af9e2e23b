/*
 * Stand-in for haibin CalendarView (not served): the platform's month calendar, which reports the
 * day the user picks and keeps the scheme marks the app gives it (kept, not drawn). Only the
 * members the app calls.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends android.widget.CalendarView {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            if (onCalendarSelectListener != null) {
                Calendar calendar = new Calendar();
                calendar.setYear(year);
                calendar.setMonth(month + 1);
                calendar.setDay(dayOfMonth);
                onCalendarSelectListener.onCalendarSelect(calendar, true);
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    /** Marks days, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates.clear();
        this.schemeDates.putAll(schemeDates);
    }

    public Map<String, Calendar> getSchemeDate() {
        return new HashMap<>(schemeDates);
    }
}
