/*
 * Binds the activity_card_pack layout, a BLLinearLayout root with two TextViews and an included
 * new_header, to typed fields. inflate builds the view tree and hands it to bind. bind checks the
 * three ids in a fixed order and builds the object only when all three are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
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

import com.noober.background.view.BLLinearLayout;
import com.dorvador.smartbracelet.R;

public final class ActivityCardPackBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView btnAlipay;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final NewHeaderBinding newHeader;

  private ActivityCardPackBinding(@NonNull BLLinearLayout rootView, @NonNull TextView btnAlipay,
      @NonNull TextView btnWechat, @NonNull NewHeaderBinding newHeader) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnWechat = btnWechat;
    this.newHeader = newHeader;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a tree from inflate and one built elsewhere are checked by the
    // same rules.
    return bind(root);
  }

  @NonNull
  public static ActivityCardPackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_alipay;
      TextView btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // new_header is the last id checked, so it is bound only after both TextViews were found;
      // the newHeader field gets the resulting binding in place of the raw view.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      return new ActivityCardPackBinding((BLLinearLayout) rootView, btnAlipay, btnWechat,
          binding_newHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
