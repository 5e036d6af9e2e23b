/*
 * Typed holder for the menstrual_home_recycler_item layout, exposing three TextViews and an
 * ImageView inside a CardView root. The inflate overloads create the tree and pass its root to
 * bind. bind casts the root to CardView, resolves the four children by id and builds the holder. A
 * missing child ends in a NullPointerException naming its id.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;

public final class MenstrualHomeRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so there is no missing-id check for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView daysLeftTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView iconImg;

  /**
   * Private; bind is its only caller, and it passes the root twice, once as rootView and once as
   * cardView.
   */
  private MenstrualHomeRecyclerItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView dateTv, @NonNull TextView daysLeftTv,
      @NonNull TextView headingTv, @NonNull ImageView iconImg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateTv = dateTv;
    this.daysLeftTv = daysLeftTv;
    this.headingTv = headingTv;
    this.iconImg = iconImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrualHomeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualHomeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the CardView root itself for bind. Attaching, when
    // requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.menstrual_home_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrualHomeRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before the missing-id path can be reached.
      CardView cardView = (CardView) rootView;

      // Children are checked in the order dateTv, daysLeftTv, headingTv, iconImg. id keeps the
      // last one tried, so the error names the first child not found.
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.daysLeftTv;
      TextView daysLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftTv == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      return new MenstrualHomeRecyclerItemBinding((CardView) rootView, cardView, dateTv, daysLeftTv,
          headingTv, iconImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
