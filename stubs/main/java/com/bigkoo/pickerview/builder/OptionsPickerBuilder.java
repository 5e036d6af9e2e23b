/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): sets up an
 * OptionsPickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the look into one Style that build passes on; textColorOut is kept, but no wheel built
 * here uses it.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final BasePickerView.Style style = new BasePickerView.Style();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { style.titleText = text; return this; }

    public OptionsPickerBuilder setCancelText(String text) { style.cancelText = text; return this; }

    public OptionsPickerBuilder setSubmitText(String text) { style.submitText = text; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { style.titleBgColor = color; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { style.titleColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { style.cancelColor = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { style.submitColor = color; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { style.textColorCenter = color; return this; }

    public OptionsPickerBuilder setTextColorOut(int color) { style.textColorOut = color; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, style, listener);
    }
}
