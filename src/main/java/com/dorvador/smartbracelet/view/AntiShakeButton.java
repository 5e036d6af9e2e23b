/*
 * A text view that forwards each accepted click to the listener given to setOnClickListener, then
 * ignores further clicks until run, posted 500 ms later on the main-thread handler, enables them
 * again.
 */
package com.dorvador.smartbracelet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.noober.background.view.BLTextView;
import com.dorvador.base.util.MainThreadHandler;

public class AntiShakeButton extends BLTextView implements View.OnClickListener, Runnable {

    private View.OnClickListener mOnClickListener;

    private boolean canClick = true;

    public AntiShakeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setOnClickListener(View.OnClickListener l) {
        mOnClickListener = l;
        // Registers this object as the real listener so that onClick can filter taps. The method
        // is final, so a subclass cannot install a listener that skips the filter.
        super.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!canClick) return;
        canClick = false;
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
        // A second tap at 200 ms is dropped, while one at 600 ms goes through, because run has
        // reset canClick by then.
        MainThreadHandler.INSTANCE.postDelayed(this, 500);
    }

    @Override
    public void run() {
        canClick = true;
    }
}
