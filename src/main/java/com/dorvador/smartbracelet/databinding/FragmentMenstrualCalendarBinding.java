/*
 * Inflates the fragment_menstrual_calendar layout, or wraps one already inflated, and holds typed
 * references to its RelativeLayout root and seven children: a CalendarView, five TextViews and a
 * BLButton. Both inflate overloads delegate to bind, which checks the seven IDs in a fixed order
 * and only then calls the private constructor, so a returned binding never has a null field.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.noober.background.view.BLButton;
import com.dorvador.smartbracelet.R;

public final class FragmentMenstrualCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the calendar library's CalendarView, so its own API is reachable without a cast.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView chancesTv;

  @NonNull
  public final TextView currentDateTv;

  @NonNull
  public final TextView currentDayTv;

  @NonNull
  public final BLButton editPeriodBtn;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView topCurrentDateTv;

  /**
   * Only bind calls this, after confirming every view exists; it stores the references and does no
   * further checks.
   */
  private FragmentMenstrualCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView chancesTv,
      @NonNull TextView currentDateTv, @NonNull TextView currentDayTv,
      @NonNull BLButton editPeriodBtn, @NonNull TextView headingTv,
      @NonNull TextView topCurrentDateTv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.chancesTv = chancesTv;
    this.currentDateTv = currentDateTv;
    this.currentDayTv = currentDayTv;
    this.editPeriodBtn = editPeriodBtn;
    this.headingTv = headingTv;
    this.topCurrentDateTv = topCurrentDateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentMenstrualCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenstrualCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is supplied; the
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_menstrual_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenstrualCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order: calendarView, chancesTv, currentDateTv, currentDayTv,
      // editPeriodBtn, headingTv, topCurrentDateTv. If both headingTv and topCurrentDateTv are
      // absent, id still holds R.id.headingTv at the break, so only headingTv is reported.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chancesTv;
      TextView chancesTv = ViewBindings.findChildViewById(rootView, id);
      if (chancesTv == null) {
        break missingId;
      }

      id = R.id.currentDateTv;
      TextView currentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (currentDateTv == null) {
        break missingId;
      }

      id = R.id.currentDayTv;
      TextView currentDayTv = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTv == null) {
        break missingId;
      }

      id = R.id.editPeriodBtn;
      BLButton editPeriodBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPeriodBtn == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.topCurrentDateTv;
      TextView topCurrentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (topCurrentDateTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentMenstrualCalendarBinding((RelativeLayout) rootView, calendarView,
          chancesTv, currentDateTv, currentDayTv, editPeriodBtn, headingTv, topCurrentDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
