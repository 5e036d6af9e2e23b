/*
 * Holds typed references to the data-sync loading dialog layout: a loading image and a sync status
 * text. inflate inflates the layout and delegates to bind, which looks up both views by ID and
 * throws a NullPointerException naming the first one missing.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvador.smartbracelet.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogSyncDataLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvDataSync;

  private DialogSyncDataLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading, @NonNull TextView tvDataSync) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvDataSync = tvDataSync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncDataLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncDataLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is added to it through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sync_data_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncDataLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_loading is missing, the break comes before tv_data_sync is searched, so id, and with
    // it the message, names iv_loading.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_data_sync;
      TextView tvDataSync = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSync == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast.
      return new DialogSyncDataLoadingBinding((LinearLayout) rootView, ivLoading, tvDataSync);
    }
    // getResourceName converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
