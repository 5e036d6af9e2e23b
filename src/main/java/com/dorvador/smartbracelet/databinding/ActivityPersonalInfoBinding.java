/*
 * Wraps the activity_personal_info layout: a BLLinearLayout root holding a header, an avatar
 * image, eight LinearLayout rows and seven TextViews. bind resolves all seventeen views in a fixed
 * order and hands them to the private constructor, so an instance exists only when every view was
 * found. The header is wrapped into its own NewHeaderBinding in the middle of that sequence.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.dorvador.smartbracelet.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the BLLinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llTimeSystem;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Holds the header's own binding object rather than its View, so header children are reached
   * through this field.
   */
  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTimeSystemValue;

  @NonNull
  public final TextView tvUnitValue;

  @NonNull
  public final TextView tvWeight;

  private ActivityPersonalInfoBinding(@NonNull BLLinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llTimeSystem, @NonNull LinearLayout llUnit,
      @NonNull LinearLayout llWeight, @NonNull NewHeaderBinding newHeader,
      @NonNull TextView tvBirthdayValue, @NonNull TextView tvGenderValue,
      @NonNull TextView tvHeight, @NonNull TextView tvNickName, @NonNull TextView tvTimeSystemValue,
      @NonNull TextView tvUnitValue, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llHeight = llHeight;
    this.llNickName = llNickName;
    this.llTimeSystem = llTimeSystem;
    this.llUnit = llUnit;
    this.llWeight = llWeight;
    this.newHeader = newHeader;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvGenderValue = tvGenderValue;
    this.tvHeight = tvHeight;
    this.tvNickName = tvNickName;
    this.tvTimeSystemValue = tvTimeSystemValue;
    this.tvUnitValue = tvUnitValue;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored at inflation and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent is used only for layout params, and
    // attaching happens below when requested. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be read by
    // the error path after the block.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The generic lookup casts at this assignment, so a view with this ID of another type throws
      // ClassCastException here instead of being reported as missing.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_time_system;
      LinearLayout llTimeSystem = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSystem == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // The header is fetched as a plain View first, so only its presence is checked here; its
      // inner views are checked by NewHeaderBinding.bind on the next step.
      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged, not through the missing-ID
      // message below, and the text-view lookups after it are not reached.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.tv_birthday_value;
      TextView tvBirthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayValue == null) {
        break missingId;
      }

      id = R.id.tv_gender_value;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time_system_value;
      TextView tvTimeSystemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSystemValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_value;
      TextView tvUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValue == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The casts assume the layout root is a BLLinearLayout; if it is another type, this throws
      // ClassCastException even though every child was found.
      return new ActivityPersonalInfoBinding((BLLinearLayout) rootView, ivAvatar, llAvatar,
          llBirthday, llGender, llHeight, llNickName, llTimeSystem, llUnit, llWeight,
          binding_newHeader, tvBirthdayValue, tvGenderValue, tvHeight, tvNickName, tvTimeSystemValue,
          tvUnitValue, tvWeight);
    }
    // Reached only through a break. For example, if ll_unit is absent while every earlier lookup
    // succeeded, id still equals R.id.ll_unit, so the message names that resource and later views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
