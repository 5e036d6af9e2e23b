/*
 * Stand-in for noober BackgroundLibrary's BLEditText (not served): the plain EditText, without the
 * library's bl_* background attributes.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLEditText extends android.widget.EditText {

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
