/*
 * Binds the view_select_add_action layout, whose contents are inflated straight into a
 * caller-supplied parent, and exposes a RadarScanView and a Button. Unlike the other holders here,
 * this class has a single inflate overload, and it needs a parent. The two-argument
 * LayoutInflater.inflate attaches the layout to that parent, and bind then runs on the parent
 * itself. That parent becomes the holder's root.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.view.RadarScanView;

public final class ViewSelectAddActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadarScanView radarView;

  @NonNull
  public final Button scanButton;

  private ViewSelectAddActionBinding(@NonNull View rootView, @NonNull RadarScanView radarView,
      @NonNull Button scanButton) {
    this.rootView = rootView;
    this.radarView = radarView;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard, so a null parent fails with a NullPointerException named "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to the non-null parent, so they become
    // findable under it.
    inflater.inflate(R.layout.view_select_add_action, parent);
    // Binds the parent rather than the inflater's result, so getRoot later returns the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static ViewSelectAddActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // radarView is checked before scanButton; id keeps the last id tried, so the error names the
      // first view not found.
      id = R.id.radarView;
      RadarScanView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      // No cast is made: the root is stored as a plain View, because it is whatever parent the
      // caller supplied.
      return new ViewSelectAddActionBinding(rootView, radarView, scanButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
