/*
 * Binds the activity_main layout, which has a LinearLayout root, an included common header, three
 * radio buttons, a radio group and a ViewPager2. inflate creates the tree, and bind checks the six
 * ids in order. The header is wrapped in a CommonHeaderBinding from the common module. The result
 * exposes every view as a non-null field; otherwise construction fails with the first missing id's
 * resource name.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.common.databinding.CommonHeaderBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding type comes from the common module's databinding package, so the header's
   * own views are reached through it and not through this class.
   */
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final RadioButton rbEquipment;

  @NonNull
  public final RadioButton rbHealth;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final ViewPager2 vp2Main;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonHeaderBinding commonHeader, @NonNull RadioButton rbEquipment,
      @NonNull RadioButton rbHealth, @NonNull RadioButton rbMine, @NonNull RadioGroup rgMain,
      @NonNull ViewPager2 vp2Main) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.rbEquipment = rbEquipment;
    this.rbHealth = rbHealth;
    this.rbMine = rbMine;
    this.rgMain = rgMain;
    this.vp2Main = vp2Main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_header;
      // The included header is located by its include id as a plain View and turned into a binding
      // at once. Because this happens before the radio buttons are checked, any header problem
      // surfaces first.
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      CommonHeaderBinding binding_commonHeader = CommonHeaderBinding.bind(commonHeader);

      id = R.id.rb_equipment;
      RadioButton rbEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rbEquipment == null) {
        break missingId;
      }

      id = R.id.rb_health;
      RadioButton rbHealth = ViewBindings.findChildViewById(rootView, id);
      if (rbHealth == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rg_main;
      // The lookup is typed by the assignment, so the view under rg_main must be a RadioGroup or a
      // ClassCastException follows.
      RadioGroup rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.vp2_main;
      ViewPager2 vp2Main = ViewBindings.findChildViewById(rootView, id);
      if (vp2Main == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the only type check on the root; every other view was
      // verified by the lookups above.
      return new ActivityMainBinding((LinearLayout) rootView, binding_commonHeader, rbEquipment,
          rbHealth, rbMine, rgMain, vp2Main);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.rg_main
    // if only the radio group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
