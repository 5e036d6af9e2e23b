/*
 * Wraps the activity_new_help_center layout: inflate builds the view tree and hands its root to
 * bind. bind looks up the submit text view, the feedback edit text and the header container below
 * the root, and returns an object holding them. The header is not kept as a raw View; it is
 * wrapped by NewHeaderBinding.bind, so callers reach its children through newHeader. If any of the
 * three views is absent, bind throws instead of returning a partly filled object.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivityNewHelpCenterBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnFeedbackSubmit;

  @NonNull
  public final BLEditText etFeedback;

  @NonNull
  public final NewHeaderBinding newHeader;

  private ActivityNewHelpCenterBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnFeedbackSubmit, @NonNull BLEditText etFeedback,
      @NonNull NewHeaderBinding newHeader) {
    this.rootView = rootView;
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.etFeedback = etFeedback;
    this.newHeader = newHeader;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // the next step attaches explicitly. Passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the first view that was not
    // found, and the code after the block reports that ID.
    missingId: {
      id = R.id.btn_feedback_submit;
      BLTextView btnFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      BLEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      return new ActivityNewHelpCenterBinding((BLLinearLayout) rootView, btnFeedbackSubmit,
          etFeedback, binding_newHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
