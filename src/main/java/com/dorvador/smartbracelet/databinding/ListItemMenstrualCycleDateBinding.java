/*
 * Typed holder for the list_item_menstrual_cycle_date layout, exposing its tv_date TextView under
 * a BLConstraintLayout root. Either inflate overload builds the tree and hands the root to bind.
 * bind finds tv_date, casts the root and constructs the holder, or throws a NullPointerException
 * naming the missing id.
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

import com.noober.background.view.BLConstraintLayout;
import com.dorvador.smartbracelet.R;

public final class ListItemMenstrualCycleDateBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  private ListItemMenstrualCycleDateBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenstrualCycleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenstrualCycleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the item's own root, which bind needs. The parent is
    // used only for layout params, and it must be non-null if attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_item_menstrual_cycle_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenstrualCycleDateBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so the code after this block runs only when tv_date cannot be
    // found under the root.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a BLConstraintLayout.
      return new ListItemMenstrualCycleDateBinding((BLConstraintLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
