/*
 * Binds a layout whose LinearLayout root holds two RecyclerViews and a TabLayout, and exposes
 * those three children as final fields. Both inflate overloads end in bind. bind looks up each
 * child by id and builds the binding only when all three are found. Every instance therefore holds
 * non-null children taken from one root.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvador.smartbracelet.R;

public final class LayoutDialMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialMarket;

  @NonNull
  public final RecyclerView rvDialStyle;

  @NonNull
  public final TabLayout tabDialType;

  private LayoutDialMarketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialMarket, @NonNull RecyclerView rvDialStyle,
      @NonNull TabLayout tabDialType) {
    this.rootView = rootView;
    this.rvDialMarket = rvDialMarket;
    this.rvDialStyle = rvDialStyle;
    this.tabDialType = tabDialType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the parent only supplies layout parameters for the
    // root. Attaching happens in the addView below, so passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_dial_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_dial_market;
      RecyclerView rvDialMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvDialMarket == null) {
        break missingId;
      }

      id = R.id.rv_dial_style;
      RecyclerView rvDialStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvDialStyle == null) {
        break missingId;
      }

      id = R.id.tab_dial_type;
      TabLayout tabDialType = ViewBindings.findChildViewById(rootView, id);
      if (tabDialType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutDialMarketBinding((LinearLayout) rootView, rvDialMarket, rvDialStyle,
          tabDialType);
    }
    // For example, if rv_dial_market is found but rv_dial_style is not, id still holds
    // R.id.rv_dial_style, the tab lookup never runs, and the message names rv_dial_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
