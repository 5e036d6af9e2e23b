/*
 * Inflates the fragment_menstrual_cycle_inp layout, or wraps one already inflated, and exposes its
 * LinearLayout root plus four children: cycleLengthInp as a TextView, nextBtn and prevBtn as
 * ImageViews, and nextSessionBtn as a BLButton. Each inflate path ends in bind, which must find
 * all four IDs before the private constructor runs.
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

public final class FragmentMenstrualCycleInpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, not an EditText, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView cycleLengthInp;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final BLButton nextSessionBtn;

  @NonNull
  public final ImageView prevBtn;

  private FragmentMenstrualCycleInpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cycleLengthInp, @NonNull ImageView nextBtn,
      @NonNull BLButton nextSessionBtn, @NonNull ImageView prevBtn) {
    this.rootView = rootView;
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
  public static FragmentMenstrualCycleInpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenstrualCycleInpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, keeping the returned view the layout root
    // that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_menstrual_cycle_inp, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is invoked on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenstrualCycleInpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Because id is assigned before each lookup, a failure at, say, nextSessionBtn leaves id
      // equal to R.id.nextSessionBtn for the message below.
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

      return new FragmentMenstrualCycleInpBinding((LinearLayout) rootView, cycleLengthInp, nextBtn,
          nextSessionBtn, prevBtn);
    }
    // The thrown NullPointerException is unchecked, so callers of bind and inflate are not forced
    // to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
