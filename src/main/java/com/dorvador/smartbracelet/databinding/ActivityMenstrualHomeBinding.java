/*
 * Binds the activity_menstrual_home layout. The root RelativeLayout doubles as mainParentLayout,
 * and tabLayout and viewPager are looked up below it. The inflate overloads create the tree and
 * pass its root to bind. bind either returns a fully populated binding or throws, naming the first
 * id it could not find.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvador.smartbracelet.R;

public final class ActivityMenstrualHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainParentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMenstrualHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainParentLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainParentLayout = mainParentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, so with attachToParent
    // true the root is added once. A null parent in that case fails in addView.
    View root = inflater.inflate(R.layout.activity_menstrual_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainParentLayout is the root itself, cast rather than searched for, so no id check covers
      // it. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout mainParentLayout = (RelativeLayout) rootView;

      // id is updated before each lookup, so the throw after the block reports the view that was
      // actually missing, with tabLayout checked before viewPager.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and mainParentLayout are passed the same object, so getRoot() and
      // mainParentLayout are identical.
      return new ActivityMenstrualHomeBinding((RelativeLayout) rootView, mainParentLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
