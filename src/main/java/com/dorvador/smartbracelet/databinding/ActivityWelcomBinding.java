/*
 * Wraps the welcome layout, whose root is a FrameLayout and which exposes no child views, so bind
 * needs no ID lookups and only checks and casts the root. inflate inflates the layout and
 * delegates to bind.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorvador.smartbracelet.R;
import java.lang.NullPointerException;
import java.lang.Override;

public final class ActivityWelcomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityWelcomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type than FrameLayout fails this cast with a ClassCastException.
    return new ActivityWelcomBinding((FrameLayout) rootView);
  }
}
