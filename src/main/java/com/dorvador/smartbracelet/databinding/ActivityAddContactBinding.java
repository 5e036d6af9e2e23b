/*
 * Typed access to the activity_add_contact layout: a submit text view, the included common header,
 * and the contact name and phone edit texts. inflate builds the tree, and bind resolves each child
 * by id. The header include is bound through CommonHeaderBinding, so its nav icon and title are
 * reachable as commonHeader. A missing view, in this layout or inside the header, stops binding
 * with a NullPointerException.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.common.databinding.CommonHeaderBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * A nested binding rather than a view; its root is the include's LinearLayout.
   */
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  private ActivityAddContactBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit, @NonNull CommonHeaderBinding commonHeader, @NonNull EditText etContactName, @NonNull EditText etContactPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonHeader = commonHeader;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.common_header;
      // Found as a plain View and handed to CommonHeaderBinding.bind, which casts it to
      // LinearLayout.
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // Throws its own NullPointerException naming iv_nav or tv_title if the header lacks them,
      // before the remaining ids here are checked.
      CommonHeaderBinding binding_commonHeader = CommonHeaderBinding.bind(commonHeader);

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      return new ActivityAddContactBinding((LinearLayout) rootView, btnSubmit, binding_commonHeader, etContactName, etContactPhone);
    }
    // id holds the first of btn_submit, common_header, et_contact_name and et_contact_phone that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
