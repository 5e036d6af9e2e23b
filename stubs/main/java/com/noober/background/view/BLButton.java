/*
 * Stand-in for noober BackgroundLibrary's BLButton (not served): the plain Button, without the
 * library's bl_* background attributes.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLButton extends android.widget.Button {

    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
