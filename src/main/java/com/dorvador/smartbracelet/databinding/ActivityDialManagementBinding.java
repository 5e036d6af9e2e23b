/*
 * Wraps the dial-management layout, holding a nested header binding, a TabLayout and a ViewPager2
 * as fields. Inflation and binding are split, so a tree inflated elsewhere can be passed straight
 * to bind. Both paths end in the same lookup sequence, which stops at the first missing id and
 * throws with its name.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLLinearLayout;
import com.dorvador.smartbracelet.R;

public final class ActivityDialManagementBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final TabLayout tabDialManage;

  @NonNull
  public final ViewPager2 vp2DialManage;

  private ActivityDialManagementBinding(@NonNull BLLinearLayout rootView,
      @NonNull NewHeaderBinding newHeader, @NonNull TabLayout tabDialManage,
      @NonNull ViewPager2 vp2DialManage) {
    this.rootView = rootView;
    this.newHeader = newHeader;
    this.tabDialManage = tabDialManage;
    this.vp2DialManage = vp2DialManage;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws, so callers that attach
    // must supply the container.
    View root = inflater.inflate(R.layout.activity_dial_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order here is header, tab, pager. A layout missing both tab and pager reports
    // tab_dial_manage because it is checked first.
    missingId: {
      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.tab_dial_manage;
      TabLayout tabDialManage = ViewBindings.findChildViewById(rootView, id);
      if (tabDialManage == null) {
        break missingId;
      }

      id = R.id.vp2_dial_manage;
      ViewPager2 vp2DialManage = ViewBindings.findChildViewById(rootView, id);
      if (vp2DialManage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast fails with ClassCastException
      // if the layout's root is not a BLLinearLayout.
      return new ActivityDialManagementBinding((BLLinearLayout) rootView, binding_newHeader,
          tabDialManage, vp2DialManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
