/*
 * Holds typed references to the four required child views of the fragment_last_period_input
 * layout, whose root is a RelativeLayout. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up each child id in a fixed order and either returns a binding holding all
 * four views or throws, naming the first id it could not find. Fields are final and set once in
 * the private constructor, so one binding always refers to one inflated tree.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.dorvador.smartbracelet.R;

public final class FragmentLastPeriodInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton backSessionBtn;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final BLButton getStartedBtn;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLastPeriodInputBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton backSessionBtn, @NonNull CalendarView calendarView,
      @NonNull BLButton getStartedBtn, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backSessionBtn = backSessionBtn;
    this.calendarView = calendarView;
    this.getStartedBtn = getStartedBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastPeriodInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the XML root are
    // not applied, because the inflater has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastPeriodInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A given parent only supplies LayoutParams for the root, and
    // attaching is done by the explicit addView below. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_last_period_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastPeriodInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backSessionBtn;
      BLButton backSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (backSessionBtn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.getStartedBtn;
      BLButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLastPeriodInputBinding((RelativeLayout) rootView, backSessionBtn,
          calendarView, getStartedBtn, progressBar);
    }
    // Only reached via break. id still holds the lookup that failed: if calendarView is missing,
    // id is R.id.calendarView and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
