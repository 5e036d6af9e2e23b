/*
 * A form screen with name and phone fields that sends one contact at a time to the bracelet
 * through TelroToBleManager. initData registers a response listener and asks the device for a
 * contact index, which the listener stores in addContactIndex. Submit disables the button and
 * sends ContactPushData built from that index and the trimmed fields. The matching command
 * response re-enables the button; on success it also advances the index and clears the fields.
 * destroy unregisters the listener.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater

import com.dorvador.base.util.L
import com.dorvador.base.util.MainThreadHandler
import com.dorvador.base.util.ToastManager
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.activity.BaseCommonHeaderActivity
import com.dorvador.smartbracelet.common.databinding.CommonHeaderBinding
import com.dorvador.smartbracelet.databinding.ActivityAddContactBinding
import com.telroto.sdk.OnDeviceResponseListenerAdapter
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.TelroToResponse
import com.telroto.sdk.model.ContactPushData

class AddContactActivity : BaseCommonHeaderActivity<ActivityAddContactBinding>(),
    TextWatcher {

    /**
     * Slot index sent with the next contact; it is 0 until the device's index response arrives,
     * and rises by one after each successful add.
     */
    private var addContactIndex = 0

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
        // Gives the submit button distinct backgrounds for its enabled and disabled states, which
        // afterTextChanged toggles.
        ViewBgStateConfig.Builder()
            .setEnabledColorResArray(R.color.c45deb4)
            .setDisableColorResArray(R.color.cdddddd)
            .setCornerRadius(4f)
            .build()
            .applyTo(mContentViewBinding.btnSubmit)
        val viewBgStateConfig = ViewBgStateConfig.Builder()
            .setStrokeColorRes(R.color.cdddddd)
            .setStrokeWidth(1f)
            .setCornerRadius(4f)
            .build()
        viewBgStateConfig.applyTo(mContentViewBinding.etContactName)
        viewBgStateConfig.applyTo(mContentViewBinding.etContactPhone)
        // Both fields share this activity as their watcher, so an edit in either one re-checks the
        // button.
        mContentViewBinding.etContactName.addTextChangedListener(this)
        mContentViewBinding.etContactPhone.addTextChangedListener(this)
        mContentViewBinding.btnSubmit.setOnClickListener {
            // Stays disabled until onCommandResponse handles the reply, so repeat taps send
            // nothing while a request is pending.
            mContentViewBinding.btnSubmit.isEnabled = false
            val name = mContentViewBinding.etContactName.text.toString().trim()
            val phone = mContentViewBinding.etContactPhone.text.toString().trim()
            val data = ContactPushData(addContactIndex, name, phone)
            TelroToBleManager.addContact(data)
        }
    }

    override fun initData() {
        // Registered before the index request so that onAddContactIndexResponse is in place to
        // receive the reply.
        TelroToBleManager.registerOnDeviceResponseListener(mOnDeviceResponseListener)
        TelroToBleManager.getAddContactIndex()
    }

    override fun destroy() {
        super.destroy()
        TelroToBleManager.unregisterOnDeviceResponseListener(mOnDeviceResponseListener)
    }

    override fun beforeTextChanged(sname: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sname: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Reads both fields whichever one changed; for example, name "Ann" with phone "  " leaves the
     * button disabled, because the trimmed phone is empty.
     */
    override fun afterTextChanged(s: Editable?) {
        val name = mContentViewBinding.etContactName.text.toString().trim()
        val phone = mContentViewBinding.etContactPhone.text.toString().trim()
        mContentViewBinding.btnSubmit.isEnabled =
            !TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)
    }

    private val mOnDeviceResponseListener = object : OnDeviceResponseListenerAdapter() {
        // Replaces any locally advanced index with the device's value; isNotify is not used.
        override fun onAddContactIndexResponse(index: Int, isNotify: Boolean) {
            addContactIndex = index
            L.d(TAG, "onAddContactIndexResponse -> $index")
        }

        override fun onCommandResponse(response: TelroToResponse) {
            // command id of the add-contact request
            if (response.cmd == (-92).toByte()) {
                // Replies without isActionSet are ignored, and the button stays disabled.
                if (!response.isActionSet) return
                if (response.isResponseOk()) {
                    MainThreadHandler.post {
                        ToastManager.show(getString(R.string.toast_success))
                        // With 9 slots already used, 9 becomes 10 and then wraps to 0, so the
                        // index cycles through 0 to 9.
                        addContactIndex++
                        // index wraps back to the first slot
                        if (addContactIndex == 10) {
                            addContactIndex = 0
                        }
                        mContentViewBinding.btnSubmit.isEnabled = true
                        // Clearing the fields fires afterTextChanged, which disables the button
                        // again, overriding the enable just above.
                        mContentViewBinding.etContactName.setText("")
                        mContentViewBinding.etContactPhone.setText("")
                    }
                } else {
                    // The index and the typed text are kept, so a retry sends the same slot.
                    MainThreadHandler.post {
                        ToastManager.show(getString(R.string.toast_failed))
                        mContentViewBinding.btnSubmit.isEnabled = true
                    }
                }
            }
        }
    }
}
