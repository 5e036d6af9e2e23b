/*
 * Inflates the fragment_main_sport layout, or wraps one already inflated, and keeps typed
 * references to its BLConstraintLayout root and four child views. Both inflate overloads end in
 * bind, which looks up each required child ID in turn and either builds the object or throws
 * naming the first absent ID. The private constructor is reached only from bind, so each instance
 * has every field set.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class FragmentMainSportBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btnSportCycling;

  @NonNull
  public final BLTextView btnSportRun;

  @NonNull
  public final BLTextView btnSportSlowWalk;

  @NonNull
  public final ImageView ivSportMap;

  private FragmentMainSportBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView btnSportCycling, @NonNull BLTextView btnSportRun,
      @NonNull BLTextView btnSportSlowWalk, @NonNull ImageView ivSportMap) {
    this.rootView = rootView;
    this.btnSportCycling = btnSportCycling;
    this.btnSportRun = btnSportRun;
    this.btnSportSlowWalk = btnSportSlowWalk;
    this.ivSportMap = ivSportMap;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so inflate returns the layout's own root rather than the
    // parent, which is what bind needs for its cast; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_main_sport, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_sport_cycling;
      BLTextView btnSportCycling = ViewBindings.findChildViewById(rootView, id);
      if (btnSportCycling == null) {
        break missingId;
      }

      id = R.id.btn_sport_run;
      BLTextView btnSportRun = ViewBindings.findChildViewById(rootView, id);
      if (btnSportRun == null) {
        break missingId;
      }

      id = R.id.btn_sport_slow_walk;
      BLTextView btnSportSlowWalk = ViewBindings.findChildViewById(rootView, id);
      if (btnSportSlowWalk == null) {
        break missingId;
      }

      id = R.id.iv_sport_map;
      ImageView ivSportMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSportMap == null) {
        break missingId;
      }

      return new FragmentMainSportBinding((BLConstraintLayout) rootView, btnSportCycling,
          btnSportRun, btnSportSlowWalk, ivSportMap);
    }
    // getResourceName yields the full name, e.g. "com.dorvador.smartbracelet:id/btn_sport_run"
    // when only the run button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
