/*
 * Inflates the fragment_mine layout, or wraps one already inflated, and exposes its
 * ConstraintLayout root and eleven children: seven TextViews, two Flow helpers and a
 * ShapeableImageView. Every path to an instance goes through bind, which looks up the eleven IDs
 * one after another. The first miss stops the search and raises an exception carrying that ID's
 * resource name, and only a full set of matches reaches the private constructor.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvador.smartbracelet.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private root, surfaced through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnDeviceOta;

  @NonNull
  public final TextView btnHelpCenter;

  @NonNull
  public final TextView btnHolder1;

  @NonNull
  public final TextView btnHolder2;

  @NonNull
  public final TextView btnPersonalInfo;

  /**
   * Flow is a ConstraintLayout helper, yet bind treats it like any other child and fails if its ID
   * is absent.
   */
  @NonNull
  public final Flow flowAccountInfo;

  @NonNull
  public final Flow flowDeviceInfo;

  /**
   * Typed as ShapeableImageView, so shape-related methods are available without a cast.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvAccountInfoLabel;

  @NonNull
  public final TextView tvDeviceInfoLabel;

  /**
   * Takes the root and all eleven views in field order; called only by bind once each has been
   * found.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAbout,
      @NonNull TextView btnDeviceOta, @NonNull TextView btnHelpCenter, @NonNull TextView btnHolder1,
      @NonNull TextView btnHolder2, @NonNull TextView btnPersonalInfo,
      @NonNull Flow flowAccountInfo, @NonNull Flow flowDeviceInfo,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvAccountInfoLabel,
      @NonNull TextView tvDeviceInfoLabel) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnDeviceOta = btnDeviceOta;
    this.btnHelpCenter = btnHelpCenter;
    this.btnHolder1 = btnHolder1;
    this.btnHolder2 = btnHolder2;
    this.btnPersonalInfo = btnPersonalInfo;
    this.flowAccountInfo = flowAccountInfo;
    this.flowDeviceInfo = flowDeviceInfo;
    this.ivAvatar = ivAvatar;
    this.tvAccountInfoLabel = tvAccountInfoLabel;
    this.tvDeviceInfoLabel = tvDeviceInfoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false); the root is left detached and without parent
   * layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false in the call so the returned view is the ConstraintLayout root that
    // bind casts; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Checks run from btn_about first through tv_device_info_label last. Example: if
      // flow_account_info and iv_avatar are both absent, the search stops after six hits with id
      // set to R.id.flow_account_info, and iv_avatar goes unreported.
      id = R.id.btn_about;
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_device_ota;
      TextView btnDeviceOta = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceOta == null) {
        break missingId;
      }

      id = R.id.btn_help_center;
      TextView btnHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      id = R.id.btn_holder1;
      TextView btnHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHolder1 == null) {
        break missingId;
      }

      id = R.id.btn_holder2;
      TextView btnHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (btnHolder2 == null) {
        break missingId;
      }

      id = R.id.btn_personal_info;
      TextView btnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfo == null) {
        break missingId;
      }

      id = R.id.flow_account_info;
      Flow flowAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowAccountInfo == null) {
        break missingId;
      }

      id = R.id.flow_device_info;
      Flow flowDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowDeviceInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_account_info_label;
      TextView tvAccountInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_device_info_label;
      TextView tvDeviceInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfoLabel == null) {
        break missingId;
      }

      // ClassCastException follows if the root handed to bind is not a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, btnAbout, btnDeviceOta,
          btnHelpCenter, btnHolder1, btnHolder2, btnPersonalInfo, flowAccountInfo, flowDeviceInfo,
          ivAvatar, tvAccountInfoLabel, tvDeviceInfoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with text like "Missing required view with ID:
    // com.dorvador.smartbracelet:id/flow_account_info".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
