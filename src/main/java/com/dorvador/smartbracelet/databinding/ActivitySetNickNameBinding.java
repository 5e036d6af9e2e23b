/*
 * Binds the nickname screen's layout. inflate builds R.layout.activity_set_nick_name and passes
 * the root to bind, which resolves the save button, the nickname edit field and the included
 * header by id before calling the private constructor. If any of the three is absent, bind throws
 * a NullPointerException naming the first missing one, so a constructed binding never holds a null
 * field.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivitySetNickNameBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final BLEditText etNickName;

  @NonNull
  public final NewHeaderBinding newHeader;

  /**
   * Private, so instances come only from bind, after all three lookups succeed.
   */
  private ActivitySetNickNameBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnSave, @NonNull BLEditText etNickName,
      @NonNull NewHeaderBinding newHeader) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNickName = etNickName;
    this.newHeader = newHeader;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding to parent separately still gives the root layout params from
    // parent, while the flag alone decides attachment; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_set_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNickNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      BLEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      return new ActivitySetNickNameBinding((BLLinearLayout) rootView, btnSave, etNickName,
          binding_newHeader);
    }
    // Reached only through a break, with id still holding the failed lookup, e.g.
    // R.id.et_nick_name when the edit field is absent even though the save button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
