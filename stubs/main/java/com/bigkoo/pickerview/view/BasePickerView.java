/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a bottom dialog with a
 * title, cancel and confirm buttons above the picker's content.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Each show builds a fresh bottom Dialog, with a bar of cancel, title and submit above the
 * subclass's content. Submit calls returnData and then dismisses, while cancel only dismisses.
 */
public abstract class BasePickerView {

    /** The look the builders set. */
    public static class Style {
        public String titleText = "";
        public String cancelText = "Cancel";
        public String submitText = "OK";
        public int titleBgColor = Color.WHITE;
        public int titleColor = Color.BLACK;
        public int cancelColor = Color.BLACK;
        public int submitColor = Color.BLACK;
        public int textColorCenter = Color.BLACK;
        public int textColorOut = Color.GRAY;
    }

    protected final Context context;
    protected final Style style;
    private Dialog dialog;

    protected BasePickerView(Context context, Style style) {
        this.context = context;
        this.style = style;
    }

    /** The wheels; built each time the dialog shows. */
    protected abstract View createContent();

    /** Reports the picked values to the listener. */
    protected abstract void returnData(View submit);

    public void show() {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(style.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(style.cancelText, style.cancelColor);
        TextView title = new TextView(context);
        title.setText(style.titleText);
        title.setTextColor(style.titleColor);
        title.setGravity(Gravity.CENTER);
        Button submit = button(style.submitText, style.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(createContent());
        dialog = new Dialog(context);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        // Only gravity is set, so the dialog keeps the platform's default width and frame.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Button button(String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }
}
