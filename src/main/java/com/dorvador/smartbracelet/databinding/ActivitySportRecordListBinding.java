/*
 * Binds R.layout.activity_sport_record_list, whose root is a BLLinearLayout holding an included
 * header and a RecyclerView. inflate inflates the layout and delegates to bind. bind finds the
 * header, wraps it in its own NewHeaderBinding, then finds the RecyclerView. It throws with the
 * resource name of the first id it cannot resolve.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.dorvador.smartbracelet.R;

public final class ActivitySportRecordListBinding implements ViewBinding {
  public final NewHeaderBinding newHeader;

  public final RecyclerView rvSportRecord;

  /**
   * bind casts the given view to BLLinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  private final BLLinearLayout rootView;

  private ActivitySportRecordListBinding(BLLinearLayout rootView, NewHeaderBinding newHeader,
      RecyclerView rvSportRecord) {
    this.rootView = rootView;
    this.newHeader = newHeader;
    this.rvSportRecord = rvSportRecord;
  }

  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySportRecordListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySportRecordListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySportRecordListBinding bind(View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The header view is bound before rv_sport_record is looked up, so any failure inside
      // NewHeaderBinding.bind surfaces before the RecyclerView is checked.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.rv_sport_record;
      RecyclerView rvSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSportRecord == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded.
      return new ActivitySportRecordListBinding((BLLinearLayout) rootView, binding_newHeader,
          rvSportRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
