/*
 * Binds the set-avatar screen's layout to typed view references. inflate builds
 * R.layout.activity_set_avatar and hands the root to bind. bind looks up the camera, image and
 * save buttons, the avatar image and the included header by id, and only calls the private
 * constructor once all five are found, so every public field is non-null in any instance. A
 * missing view ends the lookup at the first gap with a NullPointerException naming that id.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivitySetAvatarBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnCamera;

  @NonNull
  public final BLTextView btnImage;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Holds the included header as its own binding rather than a raw view; bind builds it with
   * NewHeaderBinding.bind as soon as the header view is found.
   */
  @NonNull
  public final NewHeaderBinding newHeader;

  private ActivitySetAvatarBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnCamera, @NonNull BLTextView btnImage, @NonNull BLTextView btnSave,
      @NonNull ShapeableImageView ivAvatar, @NonNull NewHeaderBinding newHeader) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnImage = btnImage;
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.newHeader = newHeader;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attachment
    // is left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_camera;
      BLTextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_image;
      BLTextView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      // The cast requires the layout's root element to be a BLLinearLayout; any other root type
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivitySetAvatarBinding((BLLinearLayout) rootView, btnCamera, btnImage, btnSave,
          ivAvatar, binding_newHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
