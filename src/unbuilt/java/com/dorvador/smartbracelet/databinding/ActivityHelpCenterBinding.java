/*
 * Wraps the help-center layout under a LinearLayout root: two TextView fields, an EditText and a
 * nested CommonHeaderBinding. bind resolves btn_cancel, btn_submit, common_header and et_feedback
 * in that order and breaks out at the first missing one. Otherwise it hands all four to the
 * private constructor.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.common.databinding.CommonHeaderBinding;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CommonHeaderBinding commonHeader;

  /**
   * Typed as EditText, so the view under et_feedback must be an EditText or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etFeedback;

  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull CommonHeaderBinding commonHeader,
      @NonNull EditText etFeedback) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.commonHeader = commonHeader;
    this.etFeedback = etFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only uses parent for layout params.
    // Passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // Header wrapping happens between the TextView lookups and the EditText lookup, so header
      // failures come before et_feedback is checked.
      CommonHeaderBinding binding_commonHeader = CommonHeaderBinding.bind(commonHeader);

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      return new ActivityHelpCenterBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          binding_commonHeader, etFeedback);
    }
    // id holds the last value assigned before the break. If only et_feedback were missing, that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
