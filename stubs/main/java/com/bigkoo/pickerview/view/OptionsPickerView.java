/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): one wheel per option
 * column; confirm reports the picked row of each.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * setNPicker keeps the non-null columns, and each show builds one NumberPicker per column,
 * labelled by String.valueOf and starting at the stored row clamped to the column's end. Confirm
 * stores each wheel's value and reports three slots; a slot with no column keeps its old value, 0
 * at first.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final List<List<T>> columns = new ArrayList<>();
    private final List<NumberPicker> wheels = new ArrayList<>();
    private int[] selected = new int[3];

    public OptionsPickerView(Context context, Style style, OnOptionsSelectListener listener) {
        super(context, style);
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        columns.clear();
        for (List<T> column : java.util.Arrays.asList(options1, options2, options3)) {
            if (column != null) {
                columns.add(column);
            }
        }
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
    }

    public void setSelectOptions(int option1, int option2) {
        selected[0] = option1;
        selected[1] = option2;
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(context);
        wheels.clear();
        for (int i = 0; i < columns.size(); i++) {
            List<T> column = columns.get(i);
            NumberPicker wheel = new NumberPicker(context);
            String[] labels = new String[column.size()];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = String.valueOf(column.get(j));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(Math.max(0, labels.length - 1));
            if (labels.length > 0) {
                wheel.setDisplayedValues(labels);
            }
            wheel.setValue(Math.min(selected[i], wheel.getMaxValue()));
            wheel.setWrapSelectorWheel(false);
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(style.textColorCenter);
            }
            wheels.add(wheel);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    @Override
    protected void returnData(View submit) {
        for (int i = 0; i < wheels.size(); i++) {
            selected[i] = wheels.get(i).getValue();
        }
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], submit);
        }
    }
}
