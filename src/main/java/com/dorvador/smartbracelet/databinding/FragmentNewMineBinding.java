/*
 * Binds the views of the fragment_new_mine layout, seven children plus a BLConstraintLayout root,
 * to typed final fields. The inflate overloads inflate the layout without attaching it, attach it
 * to the parent only on request, and always end in bind. bind looks up each id in a fixed order,
 * turns the new_header view into a NewHeaderBinding, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.dorvador.smartbracelet.R;

public final class FragmentNewMineBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnHelpCenter;

  @NonNull
  public final TextView btnPersonalInfo;

  @NonNull
  public final BLFrameLayout flAvatar;

  @NonNull
  public final ShapeableImageView ivMine;

  /**
   * A nested binding for the included header, not a View; reach the header's root through
   * newHeader.getRoot().
   */
  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final TextView tvNickName;

  /**
   * Only bind calls this, and it passes its locals positionally; the three TextView parameters can
   * be swapped without a compile error.
   */
  private FragmentNewMineBinding(@NonNull BLConstraintLayout rootView, @NonNull TextView btnAbout,
      @NonNull TextView btnHelpCenter, @NonNull TextView btnPersonalInfo,
      @NonNull BLFrameLayout flAvatar, @NonNull ShapeableImageView ivMine,
      @NonNull NewHeaderBinding newHeader, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnHelpCenter = btnHelpCenter;
    this.btnPersonalInfo = btnPersonalInfo;
    this.flAvatar = flAvatar;
    this.ivMine = ivMine;
    this.newHeader = newHeader;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the new root, which bind
    // needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a BLConstraintLayout root; a root of another type fails the final cast with a
   * ClassCastException after every child has been found.
   */
  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_about;
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_help_center;
      TextView btnHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      id = R.id.btn_personal_info;
      TextView btnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfo == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      BLFrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ShapeableImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.new_header;
      // Only the presence of the header is checked here; the header's own views are resolved by
      // NewHeaderBinding.bind in the next step.
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order, which matches the order of
      // the lookups above.
      return new FragmentNewMineBinding((BLConstraintLayout) rootView, btnAbout, btnHelpCenter,
          btnPersonalInfo, flAvatar, ivMine, binding_newHeader, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
