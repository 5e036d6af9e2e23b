/*
 * Stand-in for haibin CalendarView (not served): a plain month grid that draws each day the app
 * marks as a disc in its scheme's colour, pages a month back or on from the arrows of its title
 * row, and reports the day the user taps. Only the members the app calls.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEKDAYS = {"S", "M", "T", "W", "T", "F", "S"};

    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private final java.util.Calendar month = java.util.Calendar.getInstance();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private OnCalendarSelectListener onCalendarSelectListener;
    private String selected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = 44 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Its own white ground, so marks in a page's tint still show.
        setBackgroundColor(0xFFFFFFFF);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    /** Marks days, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates.clear();
        this.schemeDates.putAll(schemeDates);
        invalidate();
    }

    public Map<String, Calendar> getSchemeDate() {
        return new HashMap<>(schemeDates);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A title row, a weekday row and six weeks.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (rowHeight * 8));
    }

    /** Leading blank cells before day 1 of the shown month. */
    private int offset() {
        return month.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private Calendar dayOf(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(month.get(java.util.Calendar.YEAR));
        calendar.setMonth(month.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        paint.setColor(0xFF222222);
        canvas.drawText(String.format(Locale.ROOT, "<   %1$tY-%1$tm   >", month), getWidth() / 2f, rowHeight / 2 - textOffset, paint);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKDAYS[i], cell * (i + 0.5f), rowHeight * 1.5f - textOffset, paint);
        }
        int days = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int index = offset() + day - 1;
            float x = cell * (index % 7 + 0.5f);
            float y = rowHeight * (index / 7 + 2.5f);
            String key = dayOf(day).toString();
            Calendar mark = schemeDates.get(key);
            float radius = Math.min(cell, rowHeight) * 0.42f;
            if (mark != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(mark.getSchemeColor());
                canvas.drawCircle(x, y, radius, paint);
            }
            if (key.equals(selected)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xFF222222);
                canvas.drawCircle(x, y, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF222222);
            canvas.drawText(String.valueOf(day), x, y - textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        int row = (int) (event.getY() / rowHeight);
        int column = (int) (event.getX() / (getWidth() / 7f));
        if (row == 0) {
            // The title's left third pages back a month, its right third on.
            if (column < 2 || column > 4) {
                month.add(java.util.Calendar.MONTH, column < 2 ? -1 : 1);
                invalidate();
            }
        } else if (row > 1) {
            int day = (row - 2) * 7 + column - offset() + 1;
            if (day >= 1 && day <= month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
                Calendar calendar = dayOf(day);
                selected = calendar.toString();
                invalidate();
                if (onCalendarSelectListener != null) {
                    onCalendarSelectListener.onCalendarSelect(calendar, true);
                }
            }
        }
        return true;
    }
}
