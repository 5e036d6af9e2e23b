/*
 * Collects a contact name and phone number and pushes them to a wristband as a one-entry contact
 * list. The target device is the WristbandInfo that initData reads from the "wristbandInfo" intent
 * extra, and it is used when the submit button is tapped. Each edit to either field reruns the
 * check that keeps submit enabled only when both trimmed fields are non-empty. A tap disables the
 * button and starts the push with this activity as the callback. onSuccess and onFailure then
 * re-enable the button on the main thread.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater

import com.dorvador.base.util.MainThreadHandler
import com.dorvador.base.util.ToastManager
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.activity.BaseCommonHeaderActivity
import com.dorvador.smartbracelet.common.databinding.CommonHeaderBinding
import com.dorvador.smartbracelet.databinding.ActivityAddContactBinding

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo
import lib.tjd.tjd_sdk_lib.callback.WristbandContactsPushCallback
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandContactsPushHelper
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.ContactBean
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.WristbandContactPushBean

class AddContcactActivity :
    BaseCommonHeaderActivity<ActivityAddContactBinding>(),
    TextWatcher, WristbandContactsPushCallback {
    /**
     * Set by initData and read on each submit tap; if the extra is missing it stays null and is
     * passed into the push bean as null.
     */
    private var wristbandInfo: WristbandInfo? = null
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityAddContactBinding {
        return ActivityAddContactBinding.inflate(layoutInflater)
    }

    override fun getCommonHeaderViewBinding(): CommonHeaderBinding {
        return mContentViewBinding.commonHeader
    }

    override fun initTitleBar() {
        super.initTitleBar()
        mHeaderViewBinding.tvTitle.text = getString(R.string.add_contact)
    }

    override fun initViews() {

        // The enabled and disabled colours make visible the button state that afterTextChanged and
        // the push callbacks switch.
        ViewBgStateConfig.Builder()
            .setEnabledColorResArray(R.color.c45deb4)
            .setDisableColorResArray(R.color.cdddddd)
            .setCornerRadius(4f)
            .build().applyTo(mContentViewBinding.btnSubmit)

        val strokeCfg = ViewBgStateConfig.Builder()
            .setStrokeColorRes(R.color.cdddddd)
            .setStrokeWidth(1f)
            .setCornerRadius(4f)
            .build()

        strokeCfg.applyTo(mContentViewBinding.etContactName)
        strokeCfg.applyTo(mContentViewBinding.etContactPhone)

        // Both fields share one watcher, so an edit to either one re-checks both.
        mContentViewBinding.etContactName.addTextChangedListener(this)
        mContentViewBinding.etContactPhone.addTextChangedListener(this)

        mContentViewBinding.btnSubmit.setOnClickListener {
            // Disabled until the push reports success or failure
            mContentViewBinding.btnSubmit.isEnabled = false
            // Trimmed the same way afterTextChanged trims them, so the pushed values are the ones
            // that check approved.
            val name = mContentViewBinding.etContactName.text.toString().trim()
            val phone = mContentViewBinding.etContactPhone.text.toString().trim()
            val nameBean = ContactBean(name, phone)
            val contactBean = WristbandContactPushBean()
            // The push API takes a list, so each tap sends a list holding exactly one contact.
            val list = arrayListOf(nameBean)
            contactBean.setContactBeanList(list)

            contactBean.setWristbandInfo(wristbandInfo)
            // The result arrives through onSuccess or onFailure on this activity; onProgress
            // ignores progress updates.
            WristbandContactsPushHelper.getInstance().startPush(contactBean, this)
        }
    }

    override fun initData() {
        wristbandInfo = intent.getSerializableExtra("wristbandInfo") as WristbandInfo?
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The Editable argument is ignored, since the other field may be the empty one; for example,
     * name "Ann" with phone "  " trims to an empty phone and disables submit.
     */
    override fun afterTextChanged(s: Editable?) {
        val name = mContentViewBinding.etContactName.text.toString().trim()
        val phone = mContentViewBinding.etContactPhone.text.toString().trim()
        mContentViewBinding.btnSubmit.isEnabled = !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(phone)
    }

    override fun onProgress(progress: Float) {
    }

    override fun onSuccess() {
        // Clearing the fields fires afterTextChanged, which disables the button again right after
        // it is enabled here, so submit stays off until both fields are refilled.
        MainThreadHandler.post {
            ToastManager.show(this, getString(R.string.toast_success))
            mContentViewBinding.btnSubmit.isEnabled = true
            mContentViewBinding.etContactName.setText("")
            mContentViewBinding.etContactPhone.setText("")
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        // The fields keep their text, so the user can retry with the re-enabled button.
        MainThreadHandler.post {
            ToastManager.show(this, getString(R.string.toast_failed))
            mContentViewBinding.btnSubmit.isEnabled = true
        }
    }
}
