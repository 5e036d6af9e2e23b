/*
 * Binds the five child views of the fragment_period_input layout and its LinearLayout root to
 * typed final fields. The inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and pass the root to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.dorvador.smartbracelet.R;

public final class FragmentPeriodInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton backSessionBtn;

  @NonNull
  public final TextView cycleLengthInp;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final BLButton nextSessionBtn;

  @NonNull
  public final ImageView prevBtn;

  private FragmentPeriodInputBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton backSessionBtn, @NonNull TextView cycleLengthInp,
      @NonNull ImageView nextBtn, @NonNull BLButton nextSessionBtn, @NonNull ImageView prevBtn) {
    this.rootView = rootView;
    this.backSessionBtn = backSessionBtn;
    this.cycleLengthInp = cycleLengthInp;
    this.nextBtn = nextBtn;
    this.nextSessionBtn = nextSessionBtn;
    this.prevBtn = prevBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning the parent instead of the inflated root; attaching
    // is done just below, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_period_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and backSessionBtn and nextSessionBtn must be BLButton views
   * in the layout, or a ClassCastException is thrown.
   */
  @NonNull
  public static FragmentPeriodInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // These ids are camelCase in the layout, so the resource names in the error message look
      // like backSessionBtn rather than snake_case.
      id = R.id.backSessionBtn;
      BLButton backSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (backSessionBtn == null) {
        break missingId;
      }

      id = R.id.cycleLengthInp;
      TextView cycleLengthInp = ViewBindings.findChildViewById(rootView, id);
      if (cycleLengthInp == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextSessionBtn;
      BLButton nextSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextSessionBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      return new FragmentPeriodInputBinding((LinearLayout) rootView, backSessionBtn, cycleLengthInp,
          nextBtn, nextSessionBtn, prevBtn);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
