/*
 * Shows the phone's contacts once READ_CONTACTS is granted and lets the user pick up to
 * MAX_SELECT_COUNT of them to push to the connected bracelet. The permission callback loads the
 * rows into contactList, marks those whose numbers were saved by the previous push, and hands the
 * list to ContactAdapter. Row taps flip ContactItem.selected and keep currentSelectedCount in step
 * with it. The add button clears the device's contacts, re-adds each selected item by index, and
 * saves the selected numbers to SmartBraceletKV for the next pre-selection. The launcher must be
 * registered in initViews before initData launches it.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.Manifest
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.adapter.BaseRecyclerAdapter
import com.dorvador.base.adapter.CommonViewHolder
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.L
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.dialog.LocationPermissionExplainDialog
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivityContactListBinding
import com.dorvador.smartbracelet.databinding.ListItemContactBinding
import com.dorvador.smartbracelet.equipment.bean.ContactItem
import com.dorvador.smartbracelet.equipment.dialog.SyncDataLoadingDialog
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.ContactPushData

class ContactListActivity : BaseViewBindingActivity<ActivityContactListBinding>(), View.OnClickListener {
    /**
     * Registered in initViews and launched from initData; launching it before registration would
     * throw on the uninitialized lateinit.
     */
    private lateinit var contactPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Count of items whose selected flag is true. The pre-selection pass, row taps and the add
     * button's empty check all depend on it matching the flags in contactList.
     */
    private var currentSelectedCount = 0

    companion object {
        /**
         * Enforced only when a tap would select another item; also used as the denominator of the
         * counter text, e.g. "3/8".
         */
        const val MAX_SELECT_COUNT = 8
    }
    
    /**
     * Columns read from each phone row. Phone.CONTENT_URI yields one row per phone number, so a
     * contact with two numbers becomes two ContactItems that share a contact id.
     */
    private val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    private val contactList = mutableListOf<ContactItem>()

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityContactListBinding {
        return ActivityContactListBinding.inflate(layoutInflater)
    }

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        mContentViewBinding.newHeader.root.apply {
            // Only a fixed positive height is enlarged, because wrap_content and match_parent are
            // negative constants. For example, a 150px header with a 60px status bar becomes
            // 210px, and the 60px top padding keeps the title below the status bar.
            if (this.layoutParams.height > 0) (layoutParams as ViewGroup.MarginLayoutParams).height += statusBarHeight
            setPadding(0, statusBarHeight, 0, 0)
        }
        // Adds the navigation bar height to the existing bottom margin so the button sits above
        // that bar.
        mContentViewBinding.btnAddContact.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).bottomMargin += navigationBarHeight
        }
    }

    override fun initViews() {
        mContentViewBinding.newHeader.ivLeft.setOnClickListener(this)
        mContentViewBinding.btnAddContact.setOnClickListener(this)
        mContentViewBinding.newHeader.tvTitle.apply {
            setTextColor(getCompatColor(this@ContactListActivity, R.color.text_primary))
            text = getString(com.dorvador.smartbracelet.common.R.string.add_contact)
        }
        contactPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if(isGranted) {
                // Rows are sorted by display name, ascending. If the cursor is null, loading is
                // skipped: the list stays empty and the counter is never made visible here.
                contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    null,
                    null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
                )?.run {
                    while (moveToNext()) {
                        val idColumnId = getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                        val nameColumnId = getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                        val numberColumnId = getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val contactItem = ContactItem(getLong(idColumnId), getString(nameColumnId), getString(numberColumnId))

                        L.d(TAG, "contactItem: $contactItem")
                        contactList.add(contactItem)
                    }
                    close()

                    // Pre-select the contacts that were synced to the watch last time
                    val selectedContacts = SmartBraceletKV.getSelectedContacts()
                    // Matching is by phone string, so every row whose number was saved is
                    // selected, including repeated numbers.
                    contactList.forEach { item ->
                        if (selectedContacts.contains(item.phone)){
                            currentSelectedCount++
                            item.selected = true
                        }
                    }
                    mContentViewBinding.tvCurrentSelectedCount.isVisible = true
                    mContentViewBinding.tvCurrentSelectedCount.text = "${currentSelectedCount}/${MAX_SELECT_COUNT}"
                    val adapter = ContactAdapter(this@ContactListActivity, contactList)
                    mContentViewBinding.rvContact.adapter = adapter
                }
            } else {
                // When permission is denied nothing is loaded, so the list stays empty and the add
                // button has nothing to send.
                LocationPermissionExplainDialog().show(supportFragmentManager, "LocationPermissionExplainDialog")
            }
        }
    }

    override fun initData() {
        contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    override fun onClick(v: View) {
        when(v) {
            mContentViewBinding.newHeader.ivLeft -> finish()
            mContentViewBinding.btnAddContact -> {
                if(!SmartBraceletBleManager.isConnected()) {
                    ToastManager.show(getString(com.dorvador.smartbracelet.common.R.string.mine_bluetooth_unconnect))
                    return
                }
                // With nothing selected the press does nothing, so the bracelet's existing
                // contacts are not erased.
                if (currentSelectedCount == 0) return

                SyncDataLoadingDialog().show(supportFragmentManager, "SyncDataLoadingDialog")
                // Clearing first leaves the device holding only the pushed set. Indices start at 0
                // in list order, so three selected items are sent as 0, 1 and 2. Name and phone
                // must be non-null, or !! throws partway through the push.
                TelroToBleManager.deleteAllContact()
                contactList.filter { it.selected }.forEachIndexed { index, contactItem ->
                    TelroToBleManager.addContact(ContactPushData(index, contactItem.name!!, contactItem.phone!!))
                }
                // The saved numbers become the pre-selection the next time this screen loads
                // contacts.
                SmartBraceletKV.saveSelectedContacts(contactList.filter { it.selected }.map { it.phone!! }.toMutableList())
            }
        }
    }

    /**
     * Declared inner so it can read and change currentSelectedCount and the activity's counter
     * text.
     */
    private inner class ContactAdapter(
        appCompatActivity: AppCompatActivity,
        dataList: MutableList<ContactItem>
    ) : BaseRecyclerAdapter<ContactItem>(appCompatActivity, dataList) {

        override fun convert(holder: CommonViewHolder, position: Int, data: ContactItem) {
            // Reuse the item binding cached on the view, binding it once on first use
            var bind = holder.itemView.getTag(R.id.view_binding_item_cache) as ListItemContactBinding?
            if (bind == null) {
                bind = ListItemContactBinding.bind(holder.itemView)
                holder.itemView.setTag(R.id.view_binding_item_cache, bind)
            }
            bind.tvContactName.text = data.name
            bind.tvContactPhone.text = data.phone
            bind.ivContactSelect.setImageResource(if(data.selected) R.drawable.ic_contact_selected else R.drawable.ic_contact_unselect)
        }

        override fun getItemLayoutRes(viewType: Int): Int {
            return R.layout.list_item_contact
        }

        override fun onItemClick(itemView: View, position: Int, data: ContactItem) {
            // convert sets this tag when a row is first bound, so a tap on a bound row finds it;
            // if the tag is missing, the tap is ignored.
            itemView.getTag(R.id.view_binding_item_cache)?.let {
                val bind = it as ListItemContactBinding
                // Deselecting is always allowed, but selecting stops at the limit. At 8/8 a tap on
                // an unselected row returns, while a tap on a selected row drops the count to 7/8.
                if (data.selected.not() && currentSelectedCount >= MAX_SELECT_COUNT) return
                data.selected = data.selected.not()
                if (data.selected) currentSelectedCount++
                else currentSelectedCount--
                mContentViewBinding.tvCurrentSelectedCount.text = "${currentSelectedCount}/${MAX_SELECT_COUNT}"
                // Only this row's icon is redrawn in place; the adapter is not notified.
                bind.ivContactSelect.setImageResource(if(data.selected) R.drawable.ic_contact_selected else R.drawable.ic_contact_unselect)
            }
        }
    }
}
