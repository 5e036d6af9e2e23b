/*
 * Wraps the activity_new_main layout, whose root must be a LinearLayout. bind finds four radio
 * buttons, the radio group and a ViewPager2 below the root, and keeps them in public final fields
 * that do not change after construction. Both inflate overloads end in bind, and the constructor
 * is private, so instances only come from bind. The class only collects references: it adds no
 * listeners and does not link the group to the pager.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvador.smartbracelet.R;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbEquipment;

  @NonNull
  public final RadioButton rbHealth;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbSport;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final ViewPager2 vp2Main;

  private ActivityNewMainBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbEquipment, @NonNull RadioButton rbHealth, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbSport, @NonNull RadioGroup rgMain, @NonNull ViewPager2 vp2Main) {
    this.rootView = rootView;
    this.rbEquipment = rbEquipment;
    this.rbHealth = rbHealth;
    this.rbMine = rbMine;
    this.rbSport = rbSport;
    this.rgMain = rgMain;
    this.vp2Main = vp2Main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // this block. With the order below, a layout missing both rb_health and vp2_main reports
    // rb_health, because vp2_main is never searched.
    missingId: {
      id = R.id.rb_equipment;
      RadioButton rbEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rbEquipment == null) {
        break missingId;
      }

      id = R.id.rb_health;
      RadioButton rbHealth = ViewBindings.findChildViewById(rootView, id);
      if (rbHealth == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_sport;
      RadioButton rbSport = ViewBindings.findChildViewById(rootView, id);
      if (rbSport == null) {
        break missingId;
      }

      id = R.id.rg_main;
      RadioGroup rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.vp2_main;
      // findChildViewById is generic, so the result is cast at this assignment; a view with this
      // ID that is not a ViewPager2 throws ClassCastException rather than reading as missing.
      ViewPager2 vp2Main = ViewBindings.findChildViewById(rootView, id);
      if (vp2Main == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityNewMainBinding((LinearLayout) rootView, rbEquipment, rbHealth, rbMine,
          rbSport, rgMain, vp2Main);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
