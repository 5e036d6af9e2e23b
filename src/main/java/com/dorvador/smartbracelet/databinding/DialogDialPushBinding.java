/*
 * Holds typed references to the dial push dialog layout, whose root is a ConstraintLayout, with a
 * close image, a start-push button and two images. inflate inflates the layout and delegates to
 * bind. bind resolves the four views by ID and throws a NullPointerException with the first
 * missing ID's resource name, so no field of a built binding is null.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvador.smartbracelet.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogDialPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnStartPush;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final ImageView ivPushCircle;

  private DialogDialPushBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull TextView btnStartPush, @NonNull ImageView ivPush, @NonNull ImageView ivPushCircle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStartPush = btnStartPush;
    this.ivPush = ivPush;
    this.ivPushCircle = ivPushCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params from parent;
    // attachment happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dial_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any break, id holds the ID of the view that was not found; if only iv_push_circle is
    // missing, the three earlier lookups succeed and the message names iv_push_circle.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_start_push;
      TextView btnStartPush = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPush == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = ViewBindings.findChildViewById(rootView, id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.iv_push_circle;
      ImageView ivPushCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivPushCircle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, which is also the type getRoot returns; any other
      // root type fails this cast.
      return new DialogDialPushBinding((ConstraintLayout) rootView, btnClose, btnStartPush, ivPush, ivPushCircle);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
