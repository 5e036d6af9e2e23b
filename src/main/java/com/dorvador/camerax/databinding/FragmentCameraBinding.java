/*
 * Holds typed references to the views of the fragment_camera layout, so a camera screen can reach
 * its buttons, exposure slider, grid lines and PreviewView without repeated lookups. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up each view by id
 * under that root and passes them all to the private constructor in one call. Most views are
 * required, and a missing one aborts binding with a NullPointerException that names the first
 * absent id. Seven views are looked up without a check and may end up null. Every field is final,
 * so one instance stays tied to the single view tree it was bound from.
 */
package com.dorvador.camerax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.dorvador.camerax.R;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExposure;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageButton btnFlashAuto;

  @NonNull
  public final ImageButton btnFlashOff;

  @NonNull
  public final ImageButton btnFlashOn;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ImageButton btnGrid;

  @NonNull
  public final ImageButton btnHdr;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnTakePicture;

  /**
   * May be null because bind never insists that R.id.btnTimer exists. The same holds for the other
   * timer buttons, llTimerOptions, tvCountDown and viewBg2, so callers must null-check these seven
   * before use.
   */
  @Nullable
  public final ImageButton btnTimer;

  @Nullable
  public final ImageButton btnTimer10;

  @Nullable
  public final ImageButton btnTimer3;

  @Nullable
  public final ImageButton btnTimerOff;

  @NonNull
  public final FrameLayout flExposure;

  @NonNull
  public final View gridHorizontal1;

  @NonNull
  public final View gridHorizontal2;

  @NonNull
  public final View gridVertical1;

  @NonNull
  public final View gridVertical2;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the grid can
   * be shown or hidden through this one field rather than each line view.
   */
  @NonNull
  public final Group groupGridLines;

  @NonNull
  public final LinearLayout llFlashOptions;

  @Nullable
  public final LinearLayout llTimerOptions;

  @NonNull
  public final Slider sliderExposure;

  @Nullable
  public final TextView tvCountDown;

  @Nullable
  public final View viewBg2;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind after every required view has been found; it stores
   * the references as given and does no lookups of its own.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExposure, @NonNull ImageButton btnFlash,
      @NonNull ImageButton btnFlashAuto, @NonNull ImageButton btnFlashOff,
      @NonNull ImageButton btnFlashOn, @NonNull ImageButton btnGallery,
      @NonNull ImageButton btnGrid, @NonNull ImageButton btnHdr,
      @NonNull ImageButton btnSwitchCamera, @NonNull ImageButton btnTakePicture,
      @Nullable ImageButton btnTimer, @Nullable ImageButton btnTimer10,
      @Nullable ImageButton btnTimer3, @Nullable ImageButton btnTimerOff,
      @NonNull FrameLayout flExposure, @NonNull View gridHorizontal1, @NonNull View gridHorizontal2,
      @NonNull View gridVertical1, @NonNull View gridVertical2, @NonNull Group groupGridLines,
      @NonNull LinearLayout llFlashOptions, @Nullable LinearLayout llTimerOptions,
      @NonNull Slider sliderExposure, @Nullable TextView tvCountDown, @Nullable View viewBg2,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnExposure = btnExposure;
    this.btnFlash = btnFlash;
    this.btnFlashAuto = btnFlashAuto;
    this.btnFlashOff = btnFlashOff;
    this.btnFlashOn = btnFlashOn;
    this.btnGallery = btnGallery;
    this.btnGrid = btnGrid;
    this.btnHdr = btnHdr;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePicture = btnTakePicture;
    this.btnTimer = btnTimer;
    this.btnTimer10 = btnTimer10;
    this.btnTimer3 = btnTimer3;
    this.btnTimerOff = btnTimerOff;
    this.flExposure = flExposure;
    this.gridHorizontal1 = gridHorizontal1;
    this.gridHorizontal2 = gridHorizontal2;
    this.gridVertical1 = gridVertical1;
    this.gridVertical2 = gridVertical2;
    this.groupGridLines = groupGridLines;
    this.llFlashOptions = llFlashOptions;
    this.llTimerOptions = llTimerOptions;
    this.sliderExposure = sliderExposure;
    this.tvCountDown = tvCountDown;
    this.viewBg2 = viewBg2;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and is not attached; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies layout params. Attaching by hand afterwards keeps bind
    // working on that root in both cases.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so both inflate paths produce
    // identical bindings.
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id; optional views may be null.
    int id;
    // Required lookups run in field order, and the first missing one skips all the rest. For
    // example, if btnFlash and viewFinder are both absent, id holds R.id.btnFlash when the block
    // exits, and only btnFlash is reported.
    missingId: {
      id = R.id.btnExposure;
      ImageButton btnExposure = ViewBindings.findChildViewById(rootView, id);
      if (btnExposure == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnFlashAuto;
      ImageButton btnFlashAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashAuto == null) {
        break missingId;
      }

      id = R.id.btnFlashOff;
      ImageButton btnFlashOff = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashOff == null) {
        break missingId;
      }

      id = R.id.btnFlashOn;
      ImageButton btnFlashOn = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashOn == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnGrid;
      ImageButton btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btnHdr;
      ImageButton btnHdr = ViewBindings.findChildViewById(rootView, id);
      if (btnHdr == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      // Optional lookups neither update id nor test for null, so a missing timer view just leaves
      // its local null and binding continues.
      ImageButton btnTimer = ViewBindings.findChildViewById(rootView, R.id.btnTimer);

      ImageButton btnTimer10 = ViewBindings.findChildViewById(rootView, R.id.btnTimer10);

      ImageButton btnTimer3 = ViewBindings.findChildViewById(rootView, R.id.btnTimer3);

      ImageButton btnTimerOff = ViewBindings.findChildViewById(rootView, R.id.btnTimerOff);

      // Required checks resume after the optional ones, so an absent timer view never prevents
      // flExposure and the later views from being checked.
      id = R.id.flExposure;
      FrameLayout flExposure = ViewBindings.findChildViewById(rootView, id);
      if (flExposure == null) {
        break missingId;
      }

      id = R.id.gridHorizontal1;
      View gridHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal1 == null) {
        break missingId;
      }

      id = R.id.gridHorizontal2;
      View gridHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal2 == null) {
        break missingId;
      }

      id = R.id.gridVertical1;
      View gridVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical1 == null) {
        break missingId;
      }

      id = R.id.gridVertical2;
      View gridVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical2 == null) {
        break missingId;
      }

      id = R.id.groupGridLines;
      Group groupGridLines = ViewBindings.findChildViewById(rootView, id);
      if (groupGridLines == null) {
        break missingId;
      }

      id = R.id.llFlashOptions;
      LinearLayout llFlashOptions = ViewBindings.findChildViewById(rootView, id);
      if (llFlashOptions == null) {
        break missingId;
      }

      // Same optional pattern as the timer buttons: no id update and no break, so the whole timer
      // row may be absent.
      LinearLayout llTimerOptions = ViewBindings.findChildViewById(rootView, R.id.llTimerOptions);

      id = R.id.sliderExposure;
      Slider sliderExposure = ViewBindings.findChildViewById(rootView, id);
      if (sliderExposure == null) {
        break missingId;
      }

      TextView tvCountDown = ViewBindings.findChildViewById(rootView, R.id.tvCountDown);

      View viewBg2 = ViewBindings.findChildViewById(rootView, R.id.viewBg2);

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException even though every required id was found.
      return new FragmentCameraBinding((ConstraintLayout) rootView, btnExposure, btnFlash,
          btnFlashAuto, btnFlashOff, btnFlashOn, btnGallery, btnGrid, btnHdr, btnSwitchCamera,
          btnTakePicture, btnTimer, btnTimer10, btnTimer3, btnTimerOff, flExposure, gridHorizontal1,
          gridHorizontal2, gridVertical1, gridVertical2, groupGridLines, llFlashOptions,
          llTimerOptions, sliderExposure, tvCountDown, viewBg2, viewFinder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // name, so the message points to the exact view, such as btnFlash, that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
