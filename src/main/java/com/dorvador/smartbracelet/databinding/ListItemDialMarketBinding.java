/*
 * Wraps an inflated list_item_dial_market layout so callers reach its two ShapeableImageViews as
 * typed fields instead of looking them up each time. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves both children by id, casts the root to FrameLayout and
 * returns the holder. If a child is missing, bind throws a NullPointerException naming the absent
 * id.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvador.smartbracelet.R;

public final class ListItemDialMarketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivDialMarket;

  @NonNull
  public final ShapeableImageView ivDialMarketCircle;

  /**
   * Only bind calls this, and only after every child has been found, so none of the stored fields
   * is null.
   */
  private ListItemDialMarketBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivDialMarket, @NonNull ShapeableImageView ivDialMarketCircle) {
    this.rootView = rootView;
    this.ivDialMarket = ivDialMarket;
    this.ivDialMarketCircle = ivDialMarketCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without any container's layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // so bind receives the item view; the parent only supplies layout params. Attaching is done by
    // hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_dial_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialMarketBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so leaving the block by break reports the first child not
    // found. Lookups run in declaration order, so iv_dial_market is checked before
    // iv_dial_market_circle.
    missingId: {
      id = R.id.iv_dial_market;
      ShapeableImageView ivDialMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivDialMarket == null) {
        break missingId;
      }

      id = R.id.iv_dial_market_circle;
      ShapeableImageView ivDialMarketCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivDialMarketCircle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new ListItemDialMarketBinding((FrameLayout) rootView, ivDialMarket,
          ivDialMarketCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
