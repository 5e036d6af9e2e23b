/*
 * Inflates the fragment_menstrual_home layout, or wraps one already inflated, and keeps typed
 * references to its NestedScrollView root and nine child views, including two RecyclerViews, a
 * BLButton and a BLLinearLayout. Both inflate overloads run through bind, which resolves every
 * child ID before building the object. The first ID it cannot find ends the lookup and is thrown
 * by name, so a binding either holds all nine views or is never created.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.dorvador.smartbracelet.R;

public final class FragmentMenstrualHomeBinding implements ViewBinding {
  /**
   * The NestedScrollView root, returned with that type by getRoot so callers get scroll-view
   * methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bannerLayout;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final TextView chancestv;

  @NonNull
  public final ImageView conditionImg;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final BLButton editPeriodBtn;

  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * Despite its name, notesTv is bound as a BLLinearLayout, so TextView methods such as setText do
   * not apply to it.
   */
  @NonNull
  public final BLLinearLayout notesTv;

  private FragmentMenstrualHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bannerLayout, @NonNull RecyclerView calendarRecycler,
      @NonNull TextView chancestv, @NonNull ImageView conditionImg, @NonNull TextView conditionTv,
      @NonNull TextView dateTv, @NonNull BLButton editPeriodBtn,
      @NonNull RecyclerView homeRecyclerView, @NonNull BLLinearLayout notesTv) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.calendarRecycler = calendarRecycler;
    this.chancestv = chancestv;
    this.conditionImg = conditionImg;
    this.conditionTv = conditionTv;
    this.dateTv = dateTv;
    this.editPeriodBtn = editPeriodBtn;
    this.homeRecyclerView = homeRecyclerView;
    this.notesTv = notesTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenstrualHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenstrualHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false but a possibly non-null parent lets the parent supply layout
    // params while the result stays the layout root.
    View root = inflater.inflate(R.layout.fragment_menstrual_home, parent, false);
    if (attachToParent) {
      // Attaching afterwards with addView puts the root in parent; a null parent here throws, so
      // this flag needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenstrualHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups go in field order. Example: if only homeRecyclerView is missing, the first seven
      // succeed, then id is R.id.homeRecyclerView at the break and notesTv is never searched.
      id = R.id.bannerLayout;
      ImageView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.calendarRecycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.chancestv;
      TextView chancestv = ViewBindings.findChildViewById(rootView, id);
      if (chancestv == null) {
        break missingId;
      }

      id = R.id.conditionImg;
      ImageView conditionImg = ViewBindings.findChildViewById(rootView, id);
      if (conditionImg == null) {
        break missingId;
      }

      id = R.id.conditionTv;
      TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.editPeriodBtn;
      BLButton editPeriodBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPeriodBtn == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.notesTv;
      BLLinearLayout notesTv = ViewBindings.findChildViewById(rootView, id);
      if (notesTv == null) {
        break missingId;
      }

      // Casting requires the root view to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentMenstrualHomeBinding((NestedScrollView) rootView, bannerLayout,
          calendarRecycler, chancestv, conditionImg, conditionTv, dateTv, editPeriodBtn,
          homeRecyclerView, notesTv);
    }
    // The resource name, not the numeric ID, goes into the message, for example
    // "com.dorvador.smartbracelet:id/homeRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
