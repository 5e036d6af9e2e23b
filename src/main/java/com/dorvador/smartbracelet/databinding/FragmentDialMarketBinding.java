/*
 * Wraps the fragment_dial_market layout, whose root is itself a LoadStateLayout. That root is
 * exposed both through getRoot and as the public loadStateLayout field. Both inflate overloads end
 * in bind, which has no child lookups that could fail.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.view.LoadStateLayout;

/**
 * @noinspection unused
 */
public final class FragmentDialMarketBinding implements ViewBinding {
  @NonNull
  private final LoadStateLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LoadStateLayout loadStateLayout;

  private FragmentDialMarketBinding(@NonNull LoadStateLayout rootView,
      @NonNull LoadStateLayout loadStateLayout) {
    this.rootView = rootView;
    this.loadStateLayout = loadStateLayout;
  }

  @Override
  @NonNull
  public LoadStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated LoadStateLayout, not parent, is what gets
    // bound. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dial_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialMarketBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime. A null root would pass the cast below and
    // yield a binding with null fields, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LoadStateLayout loadStateLayout = (LoadStateLayout) rootView;

    return new FragmentDialMarketBinding((LoadStateLayout) rootView, loadStateLayout);
  }
}
