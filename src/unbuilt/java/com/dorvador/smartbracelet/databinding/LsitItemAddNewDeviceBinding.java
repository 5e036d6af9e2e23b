/*
 * Typed holder for the lsit_item_add_new_device layout that exposes only its ConstraintLayout
 * root, with no child fields. Both inflate overloads build the tree and pass its root to bind.
 * bind does no id lookups; it only checks the root for null and casts it.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvador.smartbracelet.R;

public final class LsitItemAddNewDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LsitItemAddNewDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsitItemAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsitItemAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root. Attaching is done by hand below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lsit_item_add_new_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsitItemAddNewDeviceBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this guard is what stops a null root from reaching the
    // cast, because casting null yields null rather than throwing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement left on the root is its type; a root that is not a ConstraintLayout
    // throws ClassCastException here.
    return new LsitItemAddNewDeviceBinding((ConstraintLayout) rootView);
  }
}
