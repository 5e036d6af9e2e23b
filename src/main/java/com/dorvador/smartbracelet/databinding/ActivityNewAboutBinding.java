/*
 * Binds the activity_new_about layout, whose root is a BLLinearLayout, to typed fields. These
 * cover its text views, two BLTextView buttons and the included header. inflate builds the tree,
 * and bind walks the nine ids in a fixed order, returning a binding only when every one resolves.
 * The first id that does not resolve stops the walk and is reported by resource name in a
 * NullPointerException. The header is kept as its own NewHeaderBinding rather than as a plain
 * view.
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
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivityNewAboutBinding implements ViewBinding {
	@NonNull
	private final BLLinearLayout rootView;

	@NonNull
	public final TextView btnGotoPrivacyProtection;

	@NonNull
	public final TextView btnGotoUserAgreement;

	@NonNull
	public final BLTextView btnPersonalInfoCollect;

	@NonNull
	public final BLTextView btnThirdSdk;

	/**
	 * Holds a nested binding for the included header rather than the header view, so the header's
	 * parts are reached through this object.
	 */
	@NonNull
	public final NewHeaderBinding newHeader;

	@NonNull
	public final TextView tvAllRightsReserved;

	@NonNull
	public final TextView tvAppName;

	@NonNull
	public final TextView tvIcp;

	@NonNull
	public final TextView tvVersion;

	private ActivityNewAboutBinding(@NonNull BLLinearLayout rootView, @NonNull TextView btnGotoPrivacyProtection, @NonNull TextView btnGotoUserAgreement, @NonNull BLTextView btnPersonalInfoCollect, @NonNull BLTextView btnThirdSdk, @NonNull NewHeaderBinding newHeader, @NonNull TextView tvAllRightsReserved, @NonNull TextView tvAppName, @NonNull TextView tvIcp, @NonNull TextView tvVersion) {
		this.rootView = rootView;
		this.btnGotoPrivacyProtection = btnGotoPrivacyProtection;
		this.btnGotoUserAgreement = btnGotoUserAgreement;
		this.btnPersonalInfoCollect = btnPersonalInfoCollect;
		this.btnThirdSdk = btnThirdSdk;
		this.newHeader = newHeader;
		this.tvAllRightsReserved = tvAllRightsReserved;
		this.tvAppName = tvAppName;
		this.tvIcp = tvIcp;
		this.tvVersion = tvVersion;
	}

	@Override
	@NonNull
	public BLLinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityNewAboutBinding inflate(@NonNull LayoutInflater inflater) {
		// Creates a detached root with no parent layout params; the caller must add getRoot() to a
		// container or set it as content.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityNewAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent true, parent must be non-null, because addView is called on it
		// directly.
		View root = inflater.inflate(R.layout.activity_new_about, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityNewAboutBinding bind(@NonNull View rootView) {
		int id;
		// Lookup order decides which error is reported. If both tv_icp and tv_version were absent,
		// id still holds tv_icp when the break fires, so only that name appears.
		missingId: {
			id = R.id.btn_goto_privacy_protection;
			TextView btnGotoPrivacyProtection = ViewBindings.findChildViewById(rootView, id);
			if (btnGotoPrivacyProtection == null) {
				break missingId;
			}

			id = R.id.btn_goto_user_agreement;
			TextView btnGotoUserAgreement = ViewBindings.findChildViewById(rootView, id);
			if (btnGotoUserAgreement == null) {
				break missingId;
			}

			id = R.id.btn_personal_info_collect;
			BLTextView btnPersonalInfoCollect = ViewBindings.findChildViewById(rootView, id);
			if (btnPersonalInfoCollect == null) {
				break missingId;
			}

			id = R.id.btn_third_sdk;
			BLTextView btnThirdSdk = ViewBindings.findChildViewById(rootView, id);
			if (btnThirdSdk == null) {
				break missingId;
			}

			id = R.id.new_header;
			// The included layout is fetched as a plain View by its include id and only then
			// wrapped, so this check is for presence, not for the header's type.
			View newHeader = ViewBindings.findChildViewById(rootView, id);
			if (newHeader == null) {
				break missingId;
			}
			// The nested binding is built right after the presence check, before the remaining
			// text views are looked up.
			NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

			id = R.id.tv_all_rights_reserved;
			TextView tvAllRightsReserved = ViewBindings.findChildViewById(rootView, id);
			if (tvAllRightsReserved == null) {
				break missingId;
			}

			id = R.id.tv_app_name;
			TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
			if (tvAppName == null) {
				break missingId;
			}

			id = R.id.tv_icp;
			TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
			if (tvIcp == null) {
				break missingId;
			}

			id = R.id.tv_version;
			TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
			if (tvVersion == null) {
				break missingId;
			}

			// The cast needs the root to be a BLLinearLayout; any other root type throws
			// ClassCastException here even if every id was found.
			return new ActivityNewAboutBinding((BLLinearLayout) rootView, btnGotoPrivacyProtection, btnGotoUserAgreement, btnPersonalInfoCollect, btnThirdSdk, binding_newHeader, tvAllRightsReserved, tvAppName, tvIcp, tvVersion);
		}
		// Reached only through a break. getResourceName turns the integer id into its full
		// resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
