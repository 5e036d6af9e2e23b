/*
 * Builds a view background that changes with the view's pressed and enabled states. Each state is
 * drawn as a gradient of color resources that share one corner and stroke setup. Builder converts
 * dp values to pixels when they are set, build freezes them into a config, and applyTo creates a
 * StateListDrawable of fresh GradientDrawables and sets it as the view's background. One config
 * can be applied to many views.
 */
package com.dorvador.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvador.base.R;

/**
 * Only the enabled colors are required. The pressed and disabled states are added to the
 * background only when their arrays are set.
 */
public class ViewBgStateConfig {

    //enable color array, two or more colors,
    private final int[] enabledColorResArray;
    /**
     * Null means no pressed layer; the normal drawable is shown while pressed.
     */
    private final int[] pressedColorResArray;
    private final int[] disableColorResArray;


    private final boolean roundCorner;
    /**
     * Eight pixel values in GradientDrawable's corner-radii order. When present, this takes
     * precedence over both cornerRadius and roundCorner.
     */
    private final float[] radii;
    /**
     * Not final because applyTo overwrites it when roundCorner is set. The overwrite persists for
     * later applyTo calls.
     */
    private float cornerRadius;

    private final int strokeColorRes;
    private final int strokeWidth;
    private final float strokeDashWidth;
    private final float strokeDashGap;

    private final Orientation orientation;


    /**
     * Arrays are stored by reference from the builder, not copied. reset later assigns new values
     * to the builder's fields and does not alter configs already built.
     */
    private ViewBgStateConfig(Builder builder) {
        if (builder.enabledColorResArray == null) {
            // Without enabled colors the normal state falls back to a two-stop transparent
            // gradient.
            enabledColorResArray = new int[]{R.color.transparent, R.color.transparent};
        } else {
            this.enabledColorResArray = builder.enabledColorResArray;
        }
        this.pressedColorResArray = builder.pressedColorResArray;
        this.disableColorResArray = builder.disableColorResArray;
        this.roundCorner = builder.roundCorner;
        this.cornerRadius = builder.cornerRadius;
        this.radii = builder.radii;
        this.strokeColorRes = builder.strokeColorRes;
        // Truncated to whole pixels. For example, 1dp at density 1.5 gives 1.5px, which becomes 1.
        this.strokeWidth = (int) builder.strokeWidth;
        this.strokeDashWidth = builder.strokeDashWidth;
        this.strokeDashGap = builder.strokeDashGap;
        this.orientation = builder.orientation;
    }

    public void applyTo(View view) {
        Context context = view.getContext();
        if (roundCorner) {
            // A radius far larger than any view, so each corner rounds as far as GradientDrawable
            // allows, giving a fully rounded end. This has no effect when radii is set.
            cornerRadius = Integer.MAX_VALUE * 1.0f;
        }

        // StateListDrawable uses the first entry whose states match. The specific states are
        // therefore added before the empty set, which matches every state and must come last.
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (pressedColorResArray != null) {
            Drawable pressDrawable = getBackgroundStateDrawable(context, pressedColorResArray);
            // Pressed also requires enabled, so a pressed view that is disabled shows the disabled
            // drawable instead.
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressDrawable);
        }
        if (disableColorResArray != null) {
            Drawable disableDrawable = getBackgroundStateDrawable(context, disableColorResArray);
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
        }

        Drawable normalDrawable = getBackgroundStateDrawable(context, enabledColorResArray);
        stateListDrawable.addState(new int[]{}, normalDrawable);

        view.setBackground(stateListDrawable);
    }

    /**
     * Each call builds a new drawable, so the states never share one GradientDrawable. Every
     * resource id is resolved to a color through the view's context.
     */
    private Drawable getBackgroundStateDrawable(Context context, int[] colorResArray) {
        GradientDrawable drawable = new GradientDrawable();
        int length = colorResArray.length;
        int[] colors = new int[colorResArray.length];
        for (int i = 0; i < length; i++) {
            colors[i] = ContextCompat.getColor(context, colorResArray[i]);
        }
        drawable.setColors(colors);
        if (radii != null) {
            drawable.setCornerRadii(radii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }

        // The stroke is drawn only for a positive width, and then strokeColorRes must name a real
        // color resource. The dash width and gap are passed exactly as they were set, without dp
        // conversion.
        if (strokeWidth > 0) {
            int strokeColor = ContextCompat.getColor(context, strokeColorRes);
            drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        }

        // Sets the gradient's direction. The default is LEFT_RIGHT, so colors {a, b} run from a on
        // the left to b on the right.
        drawable.setOrientation(orientation);
        return drawable;
    }

    public static class Builder {
        private int[] enabledColorResArray;
        private int[] pressedColorResArray;
        private int[] disableColorResArray;

        private boolean roundCorner;//如果配置为true，则会覆盖cornerRadius。
        private float cornerRadius;
        private float[] radii;

        private int strokeColorRes;
        private float strokeWidth;
        private float strokeDashWidth;
        private float strokeDashGap;

        /**
         * reset does not touch this, so the orientation survives a reset.
         */
        private Orientation orientation = Orientation.LEFT_RIGHT;

        public Builder setEnabledColorResArray(int... enabledColorResArray) {
            // A single color becomes two equal stops, so {c} is stored as {c, c}. Any other length
            // is stored as passed.
            if (enabledColorResArray.length == 1) {
                this.enabledColorResArray = new int[2];
                this.enabledColorResArray[0] = enabledColorResArray[0];
                this.enabledColorResArray[1] = enabledColorResArray[0];
            } else {
                this.enabledColorResArray = enabledColorResArray;
            }
            return this;
        }

        public Builder setPressedColorResArray(int... pressedColorResArray) {
            if (pressedColorResArray.length == 1) {
                this.pressedColorResArray = new int[2];
                this.pressedColorResArray[0] = pressedColorResArray[0];
                this.pressedColorResArray[1] = pressedColorResArray[0];
            } else {
                this.pressedColorResArray = pressedColorResArray;
            }
            return this;
        }

        public Builder setDisableColorResArray(int... disableColorResArray) {
            if (disableColorResArray.length == 1) {
                this.disableColorResArray = new int[2];
                this.disableColorResArray[0] = disableColorResArray[0];
                this.disableColorResArray[1] = disableColorResArray[0];
            } else {
                this.disableColorResArray = disableColorResArray;
            }
            return this;
        }


        public Builder setRoundCorner(boolean roundCorner) {
            this.roundCorner = roundCorner;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            // Converted at set time using system display metrics. For example, 4dp at density 2.0
            // becomes 8px.
            this.cornerRadius = dp2px(cornerRadius);
            return this;
        }

        /**
         * Converts the caller's array in place, so that array is changed. Passing the same array
         * twice converts it twice.
         */
        public Builder setRadii(float[] radii) {
            for (int i = 0, length = radii.length; i < length; i++) {
                radii[i] = dp2px(radii[i]);
            }
            this.radii = radii;
            return this;
        }

        public Builder setStrokeColorRes(int strokeColorRes) {
            this.strokeColorRes = strokeColorRes;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = dp2px(strokeWidth);
            return this;
        }

        public Builder setStrokeDashWidth(float strokeDashWidth) {
            this.strokeDashWidth = strokeDashWidth;
            return this;
        }

        public Builder setStrokeDashGap(float strokeDashGap) {
            this.strokeDashGap = strokeDashGap;
            return this;
        }

        public Builder setOrientation(Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder reset() {
            this.enabledColorResArray = null;
            this.pressedColorResArray = null;
            this.disableColorResArray = null;
            this.roundCorner = false;
            this.cornerRadius = 0;
            this.radii = null;
            // After reset, a stroke is drawn only if both setStrokeWidth and setStrokeColorRes are
            // called again.
            this.strokeColorRes = -1;
            this.strokeWidth = 0;
            this.strokeDashGap = 0;
            this.strokeDashWidth = 0;
            return this;
        }


        public ViewBgStateConfig build() {
            return new ViewBgStateConfig(this);
        }
    }


    /**
     * Uses Resources.getSystem metrics rather than a view's context, so the conversion does not
     * depend on any particular context.
     */
    private static float dp2px(float dphalf) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dphalf, Resources.getSystem().getDisplayMetrics());
    }

}
