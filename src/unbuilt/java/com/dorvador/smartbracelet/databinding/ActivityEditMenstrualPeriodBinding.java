/*
 * Wraps the menstrual-period editing layout, whose root is a RelativeLayout rather than a
 * BLLinearLayout. It keeps a CalendarView, two BLButton fields, a ProgressBar and a title
 * TextView. bind looks each up by id in order, and only when all five exist does it call the
 * private constructor, so none of the fields is null. No nested header binding is used; the title
 * is a plain view found directly.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.dorvador.smartbracelet.R;

public final class ActivityEditMenstrualPeriodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final BLButton cancelBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BLButton saveBtn;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditMenstrualPeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull BLButton cancelBtn,
      @NonNull ProgressBar progressBar, @NonNull BLButton saveBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelBtn = cancelBtn;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMenstrualPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMenstrualPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here. addView below does the attaching and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_menstrual_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMenstrualPeriodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Mixed-case ids such as calendarView sit beside snake_case tv_title. Each lookup must use
      // the exact id or it returns null and breaks out.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      BLButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      BLButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a layout with a different root class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityEditMenstrualPeriodBinding((RelativeLayout) rootView, calendarView,
          cancelBtn, progressBar, saveBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
