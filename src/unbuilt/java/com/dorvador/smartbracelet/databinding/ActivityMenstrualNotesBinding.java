/*
 * Binds the activity_menstrual_notes layout. Its RelativeLayout root holds an add icon, two
 * banners, a date label, a detail area, a notes RecyclerView, an empty-state text, an input area,
 * an edit field, save and cancel buttons, and a parentLayout. inflate builds the tree, and bind
 * checks all twelve ids in declaration order before building the object. parentLayout is looked up
 * by id below the root rather than taken from the root, so it is separate from getRoot(). The
 * first id that cannot be found is reported by resource name in a NullPointerException.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivityMenstrualNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final BLButton cancelBtn;

  @NonNull
  public final BLEditText dairyNoteInp;

  @NonNull
  public final BLTextView dateTv;

  @NonNull
  public final LinearLayout detailArea;

  /**
   * Only located here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView diaryNotesRecycler;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout inputArea;

  /**
   * Found by its own id under the root, not the root view returned by getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final BLButton saveBtn;

  private ActivityMenstrualNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addBtn, @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull BLButton cancelBtn, @NonNull BLEditText dairyNoteInp, @NonNull BLTextView dateTv,
      @NonNull LinearLayout detailArea, @NonNull RecyclerView diaryNotesRecycler,
      @NonNull TextView emptyTv, @NonNull LinearLayout inputArea,
      @NonNull RelativeLayout parentLayout, @NonNull BLButton saveBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.banner = banner;
    this.banner1 = banner1;
    this.cancelBtn = cancelBtn;
    this.dairyNoteInp = dairyNoteInp;
    this.dateTv = dateTv;
    this.detailArea = detailArea;
    this.diaryNotesRecycler = diaryNotesRecycler;
    this.emptyTv = emptyTv;
    this.inputArea = inputArea;
    this.parentLayout = parentLayout;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no container layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is added only below, and only when asked. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_menstrual_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualNotesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If addBtn and saveBtn were both missing, the break at addBtn
    // fires first and the message names only addBtn.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      BLButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dairyNoteInp;
      BLEditText dairyNoteInp = ViewBindings.findChildViewById(rootView, id);
      if (dairyNoteInp == null) {
        break missingId;
      }

      id = R.id.dateTv;
      BLTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.detailArea;
      LinearLayout detailArea = ViewBindings.findChildViewById(rootView, id);
      if (detailArea == null) {
        break missingId;
      }

      id = R.id.diaryNotesRecycler;
      // The lookup is typed by this assignment, so the view under diaryNotesRecycler must be a
      // RecyclerView or a ClassCastException is thrown.
      RecyclerView diaryNotesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (diaryNotesRecycler == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.inputArea;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // Searched for among the root's descendants like every other id, so a layout whose only
      // RelativeLayout is the root fails here.
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      BLButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type throws
      // ClassCastException after all twelve lookups have passed.
      return new ActivityMenstrualNotesBinding((RelativeLayout) rootView, addBtn, banner, banner1,
          cancelBtn, dairyNoteInp, dateTv, detailArea, diaryNotesRecycler, emptyTv, inputArea,
          parentLayout, saveBtn);
    }
    // Reached only by a break, with id still set to the failed lookup's value, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
