/*
 * Stand-in for noober BackgroundLibrary's BLTextView (not served): the plain TextView, without the
 * library's bl_* background attributes.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends android.widget.TextView {

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
