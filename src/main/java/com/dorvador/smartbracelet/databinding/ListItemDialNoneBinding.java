/*
 * Typed holder for the list_item_dial_none layout, whose one required child is the btn_add_dial
 * text view. Either inflate overload creates the tree and passes its root to bind. bind finds the
 * child, casts the root to BLFrameLayout and builds the holder, or throws a NullPointerException
 * naming the missing id.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ListItemDialNoneBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final BLTextView btnAddDial;

  private ListItemDialNoneBinding(@NonNull BLFrameLayout rootView, @NonNull BLTextView btnAddDial) {
    this.rootView = rootView;
    this.btnAddDial = btnAddDial;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root rather than the parent. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_dial_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialNoneBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, reaching the code after this block always means btn_add_dial
    // was not found.
    missingId: {
      id = R.id.btn_add_dial;
      BLTextView btnAddDial = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDial == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root element is not a BLFrameLayout.
      return new ListItemDialNoneBinding((BLFrameLayout) rootView, btnAddDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
