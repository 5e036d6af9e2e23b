/*
 * Gives typed access to the views of the activity_card_pack_qrcode layout under a BLLinearLayout
 * root: an ImageView, a BLTextView, a tip TextView and the new_header include. The inflate
 * overloads create the tree and pass it to bind. bind checks btn_add_qrcode, btn_bind_qrcode,
 * new_header and tv_qrcode_tip in that order and builds the instance only when all four exist. The
 * fields are final and are set once by the private constructor.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivityCardPackQrcodeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView btnAddQrcode;

  @NonNull
  public final BLTextView btnBindQrcode;

  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final TextView tvQrcodeTip;

  private ActivityCardPackQrcodeBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView btnAddQrcode, @NonNull BLTextView btnBindQrcode,
      @NonNull NewHeaderBinding newHeader, @NonNull TextView tvQrcodeTip) {
    this.rootView = rootView;
    this.btnAddQrcode = btnAddQrcode;
    this.btnBindQrcode = btnBindQrcode;
    this.newHeader = newHeader;
    this.tvQrcodeTip = tvQrcodeTip;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPackQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPackQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to resolve the root's layout params; attaching, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_card_pack_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPackQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_qrcode;
      ImageView btnAddQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQrcode == null) {
        break missingId;
      }

      id = R.id.btn_bind_qrcode;
      BLTextView btnBindQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBindQrcode == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The include is bound between the second and fourth lookups, so a missing tv_qrcode_tip is
      // reported only after the header binding has succeeded.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.tv_qrcode_tip;
      TextView tvQrcodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeTip == null) {
        break missingId;
      }

      return new ActivityCardPackQrcodeBinding((BLLinearLayout) rootView, btnAddQrcode,
          btnBindQrcode, binding_newHeader, tvQrcodeTip);
    }
    // Reached only through a break. id then holds the first absent id: for example
    // R.id.btn_bind_qrcode when only btn_add_qrcode was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
