/*
 * Wraps a layout whose root is itself a LoadingView and which has no bound children, so getRoot
 * returns that view typed as LoadingView. Both inflate overloads end in bind, which rejects null
 * and then casts.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.view.LoadingView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  private LayoutLoadingBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching waits for the
    // flag check below.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view from a different layout whose root is not a LoadingView fails here with
    // ClassCastException.
    return new LayoutLoadingBinding((LoadingView) rootView);
  }
}
