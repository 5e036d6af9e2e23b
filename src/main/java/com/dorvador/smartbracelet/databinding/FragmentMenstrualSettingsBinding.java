/*
 * Inflates the fragment_menstrual_settings layout, or wraps one already inflated, and holds typed
 * references to its ScrollView root, four TextViews and a LinearLayout. The inflate overloads
 * funnel into bind, which confirms all five child IDs exist before calling the private
 * constructor, so the fields are set once and are never null afterwards.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;

public final class FragmentMenstrualSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cycleLengthTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView lutealPhaseTv;

  @NonNull
  public final TextView periodLengthTv;

  /**
   * recalculateBtn is a LinearLayout container, not a Button, so any click listener is set on the
   * layout itself.
   */
  @NonNull
  public final LinearLayout recalculateBtn;

  /**
   * Reached only from bind; it just copies the already checked references into the final fields.
   */
  private FragmentMenstrualSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextView cycleLengthTv, @NonNull TextView headingTv, @NonNull TextView lutealPhaseTv,
      @NonNull TextView periodLengthTv, @NonNull LinearLayout recalculateBtn) {
    this.rootView = rootView;
    this.cycleLengthTv = cycleLengthTv;
    this.headingTv = headingTv;
    this.lutealPhaseTv = lutealPhaseTv;
    this.periodLengthTv = periodLengthTv;
    this.recalculateBtn = recalculateBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenstrualSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenstrualSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachment, so inflate hands back the ScrollView root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_menstrual_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenstrualSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each step sets id before searching, so at a break id names exactly the view not found;
      // e.g. a missing lutealPhaseTv leaves periodLengthTv and recalculateBtn unsearched.
      id = R.id.cycleLengthTv;
      TextView cycleLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleLengthTv == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.lutealPhaseTv;
      TextView lutealPhaseTv = ViewBindings.findChildViewById(rootView, id);
      if (lutealPhaseTv == null) {
        break missingId;
      }

      id = R.id.periodLengthTv;
      TextView periodLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (periodLengthTv == null) {
        break missingId;
      }

      id = R.id.recalculateBtn;
      LinearLayout recalculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (recalculateBtn == null) {
        break missingId;
      }

      // The cast needs the root to be a ScrollView or a subclass of it; otherwise
      // ClassCastException is thrown.
      return new FragmentMenstrualSettingsBinding((ScrollView) rootView, cycleLengthTv, headingTv,
          lutealPhaseTv, periodLengthTv, recalculateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
