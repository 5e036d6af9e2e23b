/*
 * Wraps the contact-list layout in typed view references. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each required view by id, stops at the first one missing, and
 * only then calls the private constructor, so every instance holds all five references non-null.
 * The header is kept as a nested NewHeaderBinding rather than as a plain view.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnAddContact;

  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvCurrentSelectedCount;

  private ActivityContactListBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnAddContact, @NonNull NewHeaderBinding newHeader,
      @NonNull RecyclerView rvContact, @NonNull TextView tvCurrentSelectedCount) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.newHeader = newHeader;
    this.rvContact = rvContact;
    this.tvCurrentSelectedCount = tvCurrentSelectedCount;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order. If both btn_add_contact and rv_contact were absent, the error
    // would name btn_add_contact.
    missingId: {
      id = R.id.btn_add_contact;
      BLTextView btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tv_current_selected_count;
      TextView tvCurrentSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelectedCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a BLLinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContactListBinding((BLLinearLayout) rootView, btnAddContact,
          binding_newHeader, rvContact, tvCurrentSelectedCount);
    }
    // getResourceName gives the full package:type/name form, so a missing rv_contact yields a name
    // ending in id/rv_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
