/*
 * Wraps a list item whose root is a BLFrameLayout and which has no bound children, so the binding
 * exposes only that root. Both inflate overloads end in bind, which rejects a null view and casts
 * it. Since no child is looked up, there is no missing-view error.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLFrameLayout;
import com.dorvador.smartbracelet.R;

public final class ListItemDialAddBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  private ListItemDialAddBinding(@NonNull BLFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the flag below decide whether the item joins the parent.
    View root = inflater.inflate(R.layout.list_item_dial_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialAddBinding bind(@NonNull View rootView) {
    // The cast alone would accept null, so this check is what keeps the root non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than BLFrameLayout throws ClassCastException here.
    return new ListItemDialAddBinding((BLFrameLayout) rootView);
  }
}
