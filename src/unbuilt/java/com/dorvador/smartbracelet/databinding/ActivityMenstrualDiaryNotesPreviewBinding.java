/*
 * Binds the activity_menstrual_diary_notes_preview layout. Its RelativeLayout root holds a
 * toolbar, back, edit and delete icons, date and notes text, an input area, an editable note
 * field, save and cancel buttons, and two banner layouts. inflate builds the tree and hands its
 * root to bind, which resolves the twelve ids one by one in declared order. Only then does it
 * construct the object, so every public field is set and non-null. The first id that fails stops
 * the search and is reported by name in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.dorvador.smartbracelet.R;

public final class ActivityMenstrualDiaryNotesPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final BLButton cancelBtn;

  @NonNull
  public final BLEditText dairyNoteInp;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final TextView notesDescTv;

  @NonNull
  public final BLButton saveBtn;

  /**
   * The field's type is the androidx.appcompat Toolbar, so the view under R.id.toolbar must be
   * that class or the typed lookup fails.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityMenstrualDiaryNotesPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull BLButton cancelBtn, @NonNull BLEditText dairyNoteInp, @NonNull TextView dateTv,
      @NonNull ImageView deleteIcon, @NonNull ImageView editIcon, @NonNull LinearLayout inputArea,
      @NonNull TextView notesDescTv, @NonNull BLButton saveBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.banner = banner;
    this.banner1 = banner1;
    this.cancelBtn = cancelBtn;
    this.dairyNoteInp = dairyNoteInp;
    this.dateTv = dateTv;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.inputArea = inputArea;
    this.notesDescTv = notesDescTv;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualDiaryNotesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualDiaryNotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that layout params can be generated; attaching is done by hand
    // below. attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_menstrual_diary_notes_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualDiaryNotesPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so after a break id names the first absent view. For
    // example, it is R.id.backBtn when the back icon is missing, even if later ids are also
    // missing.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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
      // The assignment casts the found view, so the views under dairyNoteInp and the save and
      // cancel button ids must be the BL background-library classes or subclasses of them.
      BLEditText dairyNoteInp = ViewBindings.findChildViewById(rootView, id);
      if (dairyNoteInp == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.inputArea;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.notesDescTv;
      TextView notesDescTv = ViewBindings.findChildViewById(rootView, id);
      if (notesDescTv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      BLButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup; reaching the return means all twelve ids resolved.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast is the only check made on the root itself,
      // since every lookup searched below it.
      return new ActivityMenstrualDiaryNotesPreviewBinding((RelativeLayout) rootView, backBtn,
          banner, banner1, cancelBtn, dairyNoteInp, dateTv, deleteIcon, editIcon, inputArea,
          notesDescTv, saveBtn, toolbar);
    }
    // Turns the integer id left by the failed step into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
