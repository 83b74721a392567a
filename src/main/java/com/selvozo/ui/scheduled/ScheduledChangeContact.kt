/*
 * Lists the users fetched on each resume as selectable contacts, followed by an add-contact entry,
 * and enables the done button only while some contact is selected. The choose-contact text is
 * visible only while the contacts permission is held. When a contacts permission result arrives
 * and the permission was granted, the device contact picker opens. A successful pick is then
 * forwarded as name and phone extras to ScheduledAddAdmin.
 */
package com.selvozo.ui.scheduled

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import contacts.ContactPicker
import com.selvozo.databinding.ScheduledChangeContactBinding
import items.AddContactItem
import items.ContactItem
import listeners.ChooseContactClickListener
import listeners.ContactTextClickListener
import permission.PermissionUtils
import com.selvozo.common.hide
import views.setActive
import com.selvozo.common.show

class ScheduledChangeContact : BaseActivity(R.string.change_property_contact_header) {

    companion object {
        const val INITIAL_STATE = 0
        private const val REQUEST_CODE_PICKER = 1
        private const val PERMISSION_CODE_CONTACTS = 2
    }

    lateinit var binding: ScheduledChangeContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.scheduled_change_contact, null, false)
        setContentView(binding.root)
        binding.chooseContactText.setOnClickListener(
            ContactTextClickListener(
                this,
                10
            )
        )
        // Sets the starting visibility before any permission result, so the choose-contact text is
        // hidden when READ_CONTACTS is not held.
        updateContactPermissionState()
        binding.doneButton.setOnClickListener(
            ChooseContactClickListener(
                this,
                14
            )
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE_CONTACTS) {
            // Refreshes visibility first, whatever the outcome, so a denial hides the
            // choose-contact text and a grant shows it.
            updateContactPermissionState()
            if (PermissionUtils.wasPermissionGranted(Manifest.permission.READ_CONTACTS, permissions, grantResults)) {
                // Opens the picker straight after a grant; its result comes back in
                // onActivityResult under REQUEST_CODE_PICKER.
                ContactPicker.requestPicker(this, REQUEST_CODE_PICKER, null)
            }
        }
    }

    /**
     * Called at create time and after each contacts permission result, so the text tracks the
     * current permission.
     */
    fun updateContactPermissionState() {
        val hasContactsPermission = PermissionUtils.hasContactsPermission(this)
        if (hasContactsPermission) {
            binding.chooseContactText.show()
        } else {
            binding.chooseContactText.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets on every resume so a stale list is not shown; the loader stays visible and the
        // scroll hidden until the request finishes.
        binding.contactList.clear()
        binding.contactsLoader.show()
        binding.scroll.hide()
        // launchWhenStarted suspends this block while the activity is below STARTED, so the view
        // updates run only while it is started.
        lifecycleScope.launchWhenStarted {
            val response = directionsRepository().getUsers()
            // The loader is hidden and the scroll shown on both the error path and the success
            // path.
            binding.contactsLoader.hide()
            binding.scroll.show()
            if (response.hasError) {
                showError(response)
            } else {
                binding.contactList.run {
                    // Cleared again here, so that if two resumes launch overlapping loads, each
                    // load replaces the list instead of appending to it.
                    clear()
                    response.forEach { user ->
                        addItem(ContactItem(this@ScheduledChangeContact, user))
                    }
                    // The add-contact entry always sits last, even when the response holds no
                    // users.
                    addItem(AddContactItem(this@ScheduledChangeContact))
                }
                // The type filter leaves out the AddContactItem. For example, three users with
                // none selected leave the button inactive.
                binding.doneButton.setActive(binding.contactList.items.filterIsInstance<ContactItem>().any { item ->
                    item.isSelected
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, another request code or a null intent does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICKER && data != null) {
            val contact = ContactPicker.pickedContact(this, data)
            // ScheduledAddAdmin fills its fields from these extras on its first resume.
            startActivity(
                Intent(this, ScheduledAddAdmin::class.java)
                    .putExtra("com.selvozo.intent.extra.first_name", contact.firstName)
                    .putExtra("com.selvozo.intent.extra.last_name", contact.lastName)
                    .putExtra("com.selvozo.intent.extra.phone", contact.phone)
            )
        }
    }
}
