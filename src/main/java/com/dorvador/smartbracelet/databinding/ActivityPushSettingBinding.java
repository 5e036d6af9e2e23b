/*
 * Wraps the activity_push_setting layout: a BLLinearLayout root with a header and ten ToggleButton
 * and TextView pairs, one pair per service named in the fields. bind resolves the header first,
 * then all ten toggles, then all ten labels, and builds the object only if all twenty-one lookups
 * succeed. The fields are public and final, so callers use each toggle and label directly. The
 * class sets no state on them and attaches no listeners.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.view.ToggleButton;

public final class ActivityPushSettingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type matches the cast applied to the root in bind.
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Stores the header's binding object, not its View; its children are reached through it.
   */
  @NonNull
  public final NewHeaderBinding newHeader;

  /**
   * The toggle fields line up with the label fields below: the n-th toggle and the n-th label
   * carry the same service suffix, for example togglePushQq and tvPushQqLabel.
   */
  @NonNull
  public final ToggleButton togglePushFacebook;

  @NonNull
  public final ToggleButton togglePushFacebookMessage;

  @NonNull
  public final ToggleButton togglePushInstagram;

  @NonNull
  public final ToggleButton togglePushKakaotalk;

  @NonNull
  public final ToggleButton togglePushLine;

  @NonNull
  public final ToggleButton togglePushLinkedin;

  @NonNull
  public final ToggleButton togglePushQq;

  @NonNull
  public final ToggleButton togglePushTwitter;

  @NonNull
  public final ToggleButton togglePushWechart;

  @NonNull
  public final ToggleButton togglePushWhatsapp;

  /**
   * Ten label fields, one per toggle above, resolved in the same service order as the toggles.
   */
  @NonNull
  public final TextView tvPushFacebookLabel;

  @NonNull
  public final TextView tvPushFacebookMessageLabel;

  @NonNull
  public final TextView tvPushInstagramLabel;

  @NonNull
  public final TextView tvPushKakaotalkLabel;

  @NonNull
  public final TextView tvPushLineLabel;

  @NonNull
  public final TextView tvPushLinkedinLabel;

  @NonNull
  public final TextView tvPushQqLabel;

  @NonNull
  public final TextView tvPushTwitterLabel;

  @NonNull
  public final TextView tvPushWechartLabel;

  @NonNull
  public final TextView tvPushWhatsappLabel;

  /**
   * The argument order must match the call at the end of bind exactly: the header, then the ten
   * toggles, then the ten labels. Many parameters share a type, so swapping two would still
   * compile but would silently assign the wrong view to a field.
   */
  private ActivityPushSettingBinding(@NonNull BLLinearLayout rootView,
      @NonNull NewHeaderBinding newHeader, @NonNull ToggleButton togglePushFacebook,
      @NonNull ToggleButton togglePushFacebookMessage, @NonNull ToggleButton togglePushInstagram,
      @NonNull ToggleButton togglePushKakaotalk, @NonNull ToggleButton togglePushLine,
      @NonNull ToggleButton togglePushLinkedin, @NonNull ToggleButton togglePushQq,
      @NonNull ToggleButton togglePushTwitter, @NonNull ToggleButton togglePushWechart,
      @NonNull ToggleButton togglePushWhatsapp, @NonNull TextView tvPushFacebookLabel,
      @NonNull TextView tvPushFacebookMessageLabel, @NonNull TextView tvPushInstagramLabel,
      @NonNull TextView tvPushKakaotalkLabel, @NonNull TextView tvPushLineLabel,
      @NonNull TextView tvPushLinkedinLabel, @NonNull TextView tvPushQqLabel,
      @NonNull TextView tvPushTwitterLabel, @NonNull TextView tvPushWechartLabel,
      @NonNull TextView tvPushWhatsappLabel) {
    this.rootView = rootView;
    this.newHeader = newHeader;
    this.togglePushFacebook = togglePushFacebook;
    this.togglePushFacebookMessage = togglePushFacebookMessage;
    this.togglePushInstagram = togglePushInstagram;
    this.togglePushKakaotalk = togglePushKakaotalk;
    this.togglePushLine = togglePushLine;
    this.togglePushLinkedin = togglePushLinkedin;
    this.togglePushQq = togglePushQq;
    this.togglePushTwitter = togglePushTwitter;
    this.togglePushWechart = togglePushWechart;
    this.togglePushWhatsapp = togglePushWhatsapp;
    this.tvPushFacebookLabel = tvPushFacebookLabel;
    this.tvPushFacebookMessageLabel = tvPushFacebookMessageLabel;
    this.tvPushInstagramLabel = tvPushInstagramLabel;
    this.tvPushKakaotalkLabel = tvPushKakaotalkLabel;
    this.tvPushLineLabel = tvPushLineLabel;
    this.tvPushLinkedinLabel = tvPushLinkedinLabel;
    this.tvPushQqLabel = tvPushQqLabel;
    this.tvPushTwitterLabel = tvPushTwitterLabel;
    this.tvPushWechartLabel = tvPushWechartLabel;
    this.tvPushWhatsappLabel = tvPushWhatsappLabel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the ID of the failed lookup is still available after the
    // break.
    int id;
    missingId: {
      // The header is checked first, so a layout missing it reports new_header even if toggles are
      // also missing, and NewHeaderBinding.bind runs before any toggle is searched.
      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.toggle_push_facebook;
      // ToggleButton is the project's own view class imported above; the generic lookup casts at
      // this assignment, so a view with this ID of another type throws ClassCastException instead
      // of reading as missing.
      ToggleButton togglePushFacebook = ViewBindings.findChildViewById(rootView, id);
      if (togglePushFacebook == null) {
        break missingId;
      }

      id = R.id.toggle_push_facebook_message;
      ToggleButton togglePushFacebookMessage = ViewBindings.findChildViewById(rootView, id);
      if (togglePushFacebookMessage == null) {
        break missingId;
      }

      id = R.id.toggle_push_instagram;
      ToggleButton togglePushInstagram = ViewBindings.findChildViewById(rootView, id);
      if (togglePushInstagram == null) {
        break missingId;
      }

      id = R.id.toggle_push_kakaotalk;
      ToggleButton togglePushKakaotalk = ViewBindings.findChildViewById(rootView, id);
      if (togglePushKakaotalk == null) {
        break missingId;
      }

      id = R.id.toggle_push_line;
      ToggleButton togglePushLine = ViewBindings.findChildViewById(rootView, id);
      if (togglePushLine == null) {
        break missingId;
      }

      id = R.id.toggle_push_linkedin;
      ToggleButton togglePushLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (togglePushLinkedin == null) {
        break missingId;
      }

      id = R.id.toggle_push_qq;
      ToggleButton togglePushQq = ViewBindings.findChildViewById(rootView, id);
      if (togglePushQq == null) {
        break missingId;
      }

      id = R.id.toggle_push_twitter;
      ToggleButton togglePushTwitter = ViewBindings.findChildViewById(rootView, id);
      if (togglePushTwitter == null) {
        break missingId;
      }

      id = R.id.toggle_push_wechart;
      ToggleButton togglePushWechart = ViewBindings.findChildViewById(rootView, id);
      if (togglePushWechart == null) {
        break missingId;
      }

      id = R.id.toggle_push_whatsapp;
      ToggleButton togglePushWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (togglePushWhatsapp == null) {
        break missingId;
      }

      // Label lookups begin only after all ten toggles were found, so a missing label is reported
      // only when every toggle exists.
      id = R.id.tv_push_facebook_label;
      TextView tvPushFacebookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushFacebookLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_facebook_message_label;
      TextView tvPushFacebookMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushFacebookMessageLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_instagram_label;
      TextView tvPushInstagramLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushInstagramLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_kakaotalk_label;
      TextView tvPushKakaotalkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushKakaotalkLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_line_label;
      TextView tvPushLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushLineLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_linkedin_label;
      TextView tvPushLinkedinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushLinkedinLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_qq_label;
      TextView tvPushQqLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushQqLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_twitter_label;
      TextView tvPushTwitterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTwitterLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_wechart_label;
      TextView tvPushWechartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushWechartLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_whatsapp_label;
      TextView tvPushWhatsappLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushWhatsappLabel == null) {
        break missingId;
      }

      // Casts the root to BLLinearLayout; another root type throws ClassCastException here after
      // all twenty-one lookups have succeeded.
      return new ActivityPushSettingBinding((BLLinearLayout) rootView, binding_newHeader,
          togglePushFacebook, togglePushFacebookMessage, togglePushInstagram, togglePushKakaotalk,
          togglePushLine, togglePushLinkedin, togglePushQq, togglePushTwitter, togglePushWechart,
          togglePushWhatsapp, tvPushFacebookLabel, tvPushFacebookMessageLabel, tvPushInstagramLabel,
          tvPushKakaotalkLabel, tvPushLineLabel, tvPushLinkedinLabel, tvPushQqLabel,
          tvPushTwitterLabel, tvPushWechartLabel, tvPushWhatsappLabel);
    }
    // Reached only through a break. For example, if toggle_push_line is absent but the header and
    // the first four toggles exist, id equals R.id.toggle_push_line and the message names it,
    // while the remaining toggles and every label are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
