/*
 * Typed access to the dialog_user_privacy layout with four text views: btnCancel, btnConfirm,
 * btnGotoPriacyProtection and btnGotoUserAgreement. inflate builds the tree and optionally
 * attaches it to a parent. bind looks the four up by id in a fixed order and throws on the first
 * one missing, so a returned binding has every field non-null.
 */
package com.dorvador.smartbracelet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvador.smartbracelet.common.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogUserPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGotoPriacyProtection;

  @NonNull
  public final TextView btnGotoUserAgreement;

  private DialogUserPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView btnGotoPriacyProtection, @NonNull TextView btnGotoUserAgreement) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnGotoPriacyProtection = btnGotoPriacyProtection;
    this.btnGotoUserAgreement = btnGotoUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind needs; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_user_privacy, parent, false);
    // attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup keeps its view or breaks out with id set to the failed one. For example, with
    // btn_confirm missing the search stops there, and the last two ids are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_goto_priacy_protection;
      TextView btnGotoPriacyProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoPriacyProtection == null) {
        break missingId;
      }

      id = R.id.btn_goto_user_agreement;
      TextView btnGotoUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoUserAgreement == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogUserPrivacyBinding((LinearLayout) rootView, btnCancel, btnConfirm, btnGotoPriacyProtection, btnGotoUserAgreement);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
