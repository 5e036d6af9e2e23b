/*
 * Binds the personal-info form. inflate builds R.layout.activity_set_personal_info, and bind
 * resolves ten views by id: the save button, four row layouts for birthday, gender, height and
 * weight, four text views for their values, and the included header. The lookups run in a fixed
 * order and the first absent id ends the search with a NullPointerException, so the private
 * constructor only ever receives non-null views. getRoot hands back the root already cast to
 * BLLinearLayout.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivitySetPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private; the only caller is bind, after every one of the ten lookups has succeeded. Argument
   * order matches the field list.
   */
  private ActivitySetPersonalInfoBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnSave, @NonNull LinearLayout llBirthday, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llWeight,
      @NonNull NewHeaderBinding newHeader, @NonNull TextView tvBirthdayValue,
      @NonNull TextView tvGenderValue, @NonNull TextView tvHeight, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.newHeader = newHeader;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvGenderValue = tvGenderValue;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent, and bind searches and casts that root.
    View root = inflater.inflate(R.layout.activity_set_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets each failed lookup jump past the return with id still set, so a single
    // message path serves all ten checks.
    missingId: {
      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The header binding is created right after its view is found, before the four text views
      // are looked up.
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

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast needs the root element of activity_set_personal_info to be a BLLinearLayout;
      // otherwise a ClassCastException is thrown, not the missing-view error.
      return new ActivitySetPersonalInfoBinding((BLLinearLayout) rootView, btnSave, llBirthday,
          llGender, llHeight, llWeight, binding_newHeader, tvBirthdayValue, tvGenderValue, tvHeight,
          tvWeight);
    }
    // Gives the full resource name, e.g. "com.dorvador.smartbracelet:id/ll_weight" when the weight
    // row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException from inflate or bind, before any field can be read by the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
