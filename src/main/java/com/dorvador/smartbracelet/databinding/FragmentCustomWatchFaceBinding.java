/*
 * Holds typed references to the views of the fragment_custom_watch_face layout, so fragment code
 * can reach them without its own id lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both routes end in bind, which finds
 * every required child by id and hands them all to the private constructor. Construction is
 * all-or-nothing: if any listed view is absent, no binding is created and an exception names the
 * first missing id. The resulting object only stores the references and adds no behaviour of its
 * own.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;
import com.dorvador.smartbracelet.R;

/**
 * @noinspection unused
 */
public final class FragmentCustomWatchFaceBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root it is given to
   * LinearLayout, so a root of another type fails with ClassCastException before this field is
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCropImage;

  @NonNull
  public final BLFrameLayout flWatchFace;

  @NonNull
  public final ShapeableImageView ivWatchFace;

  @NonNull
  public final ShapeableImageView ivWatchFaceCircle;

  @NonNull
  public final LinearLayout llContentAboveTime;

  @NonNull
  public final LinearLayout llContentBelowTime;

  @NonNull
  public final LinearLayout llShowTimePosition;

  @NonNull
  public final LinearLayout llTimePosition;

  /**
   * The nine color buttons and rgColor are stored as separate references. Nothing in this class
   * ties them together, so a selection can be read from the group or from each button.
   */
  @NonNull
  public final RadioButton rbColorBlack;

  @NonNull
  public final RadioButton rbColorBlue;

  @NonNull
  public final RadioButton rbColorGreen;

  @NonNull
  public final RadioButton rbColorLightBlue;

  @NonNull
  public final RadioButton rbColorOrange;

  @NonNull
  public final RadioButton rbColorPurple;

  @NonNull
  public final RadioButton rbColorRed;

  @NonNull
  public final RadioButton rbColorWhite;

  @NonNull
  public final RadioButton rbColorYellow;

  @NonNull
  public final RadioGroup rgColor;

  @NonNull
  public final TextView tvContentAboveTime;

  @NonNull
  public final TextView tvContentBelowTime;

  @NonNull
  public final TextView tvShowAboveTime;

  @NonNull
  public final TextView tvShowBelowTime;

  @NonNull
  public final TextView tvShowTimePosition;

  @NonNull
  public final TextView tvTimePosition;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so every public
   * field is non-null for the life of the binding.
   */
  private FragmentCustomWatchFaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCropImage, @NonNull BLFrameLayout flWatchFace,
      @NonNull ShapeableImageView ivWatchFace, @NonNull ShapeableImageView ivWatchFaceCircle,
      @NonNull LinearLayout llContentAboveTime, @NonNull LinearLayout llContentBelowTime,
      @NonNull LinearLayout llShowTimePosition, @NonNull LinearLayout llTimePosition,
      @NonNull RadioButton rbColorBlack, @NonNull RadioButton rbColorBlue,
      @NonNull RadioButton rbColorGreen, @NonNull RadioButton rbColorLightBlue,
      @NonNull RadioButton rbColorOrange, @NonNull RadioButton rbColorPurple,
      @NonNull RadioButton rbColorRed, @NonNull RadioButton rbColorWhite,
      @NonNull RadioButton rbColorYellow, @NonNull RadioGroup rgColor,
      @NonNull TextView tvContentAboveTime, @NonNull TextView tvContentBelowTime,
      @NonNull TextView tvShowAboveTime, @NonNull TextView tvShowBelowTime,
      @NonNull TextView tvShowTimePosition, @NonNull TextView tvTimePosition) {
    this.rootView = rootView;
    this.btnCropImage = btnCropImage;
    this.flWatchFace = flWatchFace;
    this.ivWatchFace = ivWatchFace;
    this.ivWatchFaceCircle = ivWatchFaceCircle;
    this.llContentAboveTime = llContentAboveTime;
    this.llContentBelowTime = llContentBelowTime;
    this.llShowTimePosition = llShowTimePosition;
    this.llTimePosition = llTimePosition;
    this.rbColorBlack = rbColorBlack;
    this.rbColorBlue = rbColorBlue;
    this.rbColorGreen = rbColorGreen;
    this.rbColorLightBlue = rbColorLightBlue;
    this.rbColorOrange = rbColorOrange;
    this.rbColorPurple = rbColorPurple;
    this.rbColorRed = rbColorRed;
    this.rbColorWhite = rbColorWhite;
    this.rbColorYellow = rbColorYellow;
    this.rgColor = rgColor;
    this.tvContentAboveTime = tvContentAboveTime;
    this.tvContentBelowTime = tvContentBelowTime;
    this.tvShowAboveTime = tvShowAboveTime;
    this.tvShowBelowTime = tvShowBelowTime;
    this.tvShowTimePosition = tvShowTimePosition;
    this.tvTimePosition = tvTimePosition;
  }

  /**
   * Returns the root view given to bind; on the inflate path, this is the freshly inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would search the
    // wrong view. parent is still passed so that the root's layout parameters are built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_custom_watch_face, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The Nullable annotation only holds when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomWatchFaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return at the end of this block and falls through to the exception after
    // it, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first in the
      // sequence is reported. For example, if both iv_watch_face and tv_time_position are absent,
      // the message names iv_watch_face.
      id = R.id.btn_crop_image;
      // A null result means no view with this id was found under rootView, which is the only
      // condition that aborts the binding.
      TextView btnCropImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCropImage == null) {
        break missingId;
      }

      id = R.id.fl_watch_face;
      BLFrameLayout flWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (flWatchFace == null) {
        break missingId;
      }

      id = R.id.iv_watch_face;
      ShapeableImageView ivWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFace == null) {
        break missingId;
      }

      id = R.id.iv_watch_face_circle;
      ShapeableImageView ivWatchFaceCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFaceCircle == null) {
        break missingId;
      }

      id = R.id.ll_content_above_time;
      LinearLayout llContentAboveTime = ViewBindings.findChildViewById(rootView, id);
      if (llContentAboveTime == null) {
        break missingId;
      }

      id = R.id.ll_content_below_time;
      LinearLayout llContentBelowTime = ViewBindings.findChildViewById(rootView, id);
      if (llContentBelowTime == null) {
        break missingId;
      }

      id = R.id.ll_show_time_position;
      LinearLayout llShowTimePosition = ViewBindings.findChildViewById(rootView, id);
      if (llShowTimePosition == null) {
        break missingId;
      }

      id = R.id.ll_time_position;
      LinearLayout llTimePosition = ViewBindings.findChildViewById(rootView, id);
      if (llTimePosition == null) {
        break missingId;
      }

      id = R.id.rb_color_black;
      RadioButton rbColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (rbColorBlack == null) {
        break missingId;
      }

      id = R.id.rb_color_blue;
      RadioButton rbColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (rbColorBlue == null) {
        break missingId;
      }

      id = R.id.rb_color_green;
      RadioButton rbColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbColorGreen == null) {
        break missingId;
      }

      id = R.id.rb_color_light_blue;
      RadioButton rbColorLightBlue = ViewBindings.findChildViewById(rootView, id);
      if (rbColorLightBlue == null) {
        break missingId;
      }

      id = R.id.rb_color_orange;
      RadioButton rbColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (rbColorOrange == null) {
        break missingId;
      }

      id = R.id.rb_color_purple;
      RadioButton rbColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (rbColorPurple == null) {
        break missingId;
      }

      id = R.id.rb_color_red;
      RadioButton rbColorRed = ViewBindings.findChildViewById(rootView, id);
      if (rbColorRed == null) {
        break missingId;
      }

      id = R.id.rb_color_white;
      RadioButton rbColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbColorWhite == null) {
        break missingId;
      }

      id = R.id.rb_color_yellow;
      RadioButton rbColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (rbColorYellow == null) {
        break missingId;
      }

      // rgColor is looked up after its buttons. This order only decides which id a failure
      // reports, not how the views relate.
      id = R.id.rg_color;
      RadioGroup rgColor = ViewBindings.findChildViewById(rootView, id);
      if (rgColor == null) {
        break missingId;
      }

      id = R.id.tv_content_above_time;
      TextView tvContentAboveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAboveTime == null) {
        break missingId;
      }

      id = R.id.tv_content_below_time;
      TextView tvContentBelowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBelowTime == null) {
        break missingId;
      }

      id = R.id.tv_show_above_time;
      TextView tvShowAboveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAboveTime == null) {
        break missingId;
      }

      id = R.id.tv_show_below_time;
      TextView tvShowBelowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBelowTime == null) {
        break missingId;
      }

      id = R.id.tv_show_time_position;
      TextView tvShowTimePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTimePosition == null) {
        break missingId;
      }

      id = R.id.tv_time_position;
      TextView tvTimePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePosition == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups. A root of another type that
      // contains every id passes all the checks and then throws ClassCastException instead of the
      // missing-view exception.
      return new FragmentCustomWatchFaceBinding((LinearLayout) rootView, btnCropImage, flWatchFace,
          ivWatchFace, ivWatchFaceCircle, llContentAboveTime, llContentBelowTime,
          llShowTimePosition, llTimePosition, rbColorBlack, rbColorBlue, rbColorGreen,
          rbColorLightBlue, rbColorOrange, rbColorPurple, rbColorRed, rbColorWhite,
          rbColorYellow, rgColor, tvContentAboveTime, tvContentBelowTime, tvShowAboveTime,
          tvShowBelowTime, tvShowTimePosition, tvTimePosition);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // tv_time_position is reported with a name ending in id/tv_time_position rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither bind nor the inflate overloads
    // declare it. It reaches the caller of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
