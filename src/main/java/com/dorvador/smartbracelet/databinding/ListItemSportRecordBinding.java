/*
 * Typed holder for the list_item_sport_record layout, exposing four TextViews (date, distance,
 * duration and pace) under a LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind resolves the four children in a fixed order and builds the holder only when
 * all are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;

public final class ListItemSportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSportRecordDistance;

  @NonNull
  public final TextView tvSportRecordDuration;

  @NonNull
  public final TextView tvSportRecordPace;

  /**
   * Private; bind is its only caller and passes it only views it has already checked, so every
   * public field is non-null after construction.
   */
  private ListItemSportRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvSportRecordDistance, @NonNull TextView tvSportRecordDuration,
      @NonNull TextView tvSportRecordPace) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSportRecordDistance = tvSportRecordDistance;
    this.tvSportRecordDuration = tvSportRecordDuration;
    this.tvSportRecordPace = tvSportRecordPace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root for bind. Attaching, when
    // requested, happens by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSportRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the break leaves it at the failing one. Example: if
    // tv_sport_record_duration is absent, the message names that id even though tv_date and
    // tv_sport_record_distance were found, and tv_sport_record_pace is never checked.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_distance;
      TextView tvSportRecordDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_duration;
      TextView tvSportRecordDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_pace;
      TextView tvSportRecordPace = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordPace == null) {
        break missingId;
      }

      // Cast assumes the layout's root element is a LinearLayout; otherwise a ClassCastException
      // is thrown here.
      return new ListItemSportRecordBinding((LinearLayout) rootView, tvDate, tvSportRecordDistance,
          tvSportRecordDuration, tvSportRecordPace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
