/*
 * Edits one contact inside a list passed in as JSON through the intent, or adds a new contact of a
 * given type to that list. onResume reads the extras, deserializes the list and picks the target
 * by its dummy id. It fills the name and number fields and shows only the rows that hold numbers;
 * missing or unreadable input ends the activity. canDelete decides whether the delete button
 * appears. onSaveResult takes the save outcome and either finishes or restores the save button and
 * shows the error.
 */
package com.selvozo.ui.wizard

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.models.Contact
import com.selvozo.models.TwoFactorResult
import com.selvozo.models.util.Json
import com.selvozo.sectoralarm.R
import databinding.WizardEditContactBinding
import com.selvozo.common.hide
import extensions.setHidden
import extensions.setVisibility
import com.selvozo.common.show
import listeners.AddNumberClickListener
import listeners.DeleteContactClickListener
import listeners.RemoveMobileClickListener
import listeners.SaveContactClickListener
import rowlisteners.RemoveHomeClickListener
import rowlisteners.RemoveWorkClickListener

class WizardEditContactActivity : BaseActivity(R.string.edit_contact) {

    /**
     * Read from the intent on every resume; in wizard mode any selected contact may be deleted.
     */
    var wizardMode = false
    /**
     * -1 means no contact is selected; after a successful onResume it holds the edited or newly
     * added contact's id.
     */
    var selectedDummyId: Long = -1L
    /**
     * Assigned only in onResume; reading it before a successful resume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contacts: MutableList<Contact>

    /**
     * Items offered in the option dialog; OptionClickListener indexes into this list, so it must
     * match the dialog's items in order.
     */
    var options: List<String> = arrayListOf()

    companion object {

        // On error the save button comes back in place of the loader and the delete button's
        // visibility is recomputed from canDelete; on success the activity closes.
        fun onSaveResult(activity: WizardEditContactActivity, status: TwoFactorResult) = with(activity.binding) {
            when {
                status.hasInvalidPin -> activity.handleInvalidPin()
                status.hasError -> {
                    saveContactLoader.hide()
                    saveContact.show()
                    deleteButton.setVisibility(activity.canDelete())
                    activity.showError(status)
                }
                else -> activity.finish()
            }
        }
    }

    val binding: WizardEditContactBinding by lazy(LazyThreadSafetyMode.NONE) {
        WizardEditContactBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) = with(binding) {
        super.onCreate(savedInstanceState)
        setContentView(root)

        deleteButton.setOnClickListener(DeleteContactClickListener(this@WizardEditContactActivity, 19))
        saveContact.setOnClickListener(SaveContactClickListener(this@WizardEditContactActivity, 16))

        addButton.setOnClickListener(AddNumberClickListener(this@WizardEditContactActivity, 16))
        contactMobileRemove.setOnClickListener(RemoveMobileClickListener(this, 11))
        contactHomeRemove.setOnClickListener(RemoveHomeClickListener(this, 11))
        contactWorkRemove.setOnClickListener(RemoveWorkClickListener(this, 15))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code 102 from any launched activity closes this screen too, whatever the request
        // code.
        if (resultCode == 102) {
            finish()
        }
    }

    override fun onResume(): Unit = with(binding) {
        super.onResume()

        val intent = intent
        wizardMode = intent.getBooleanExtra("com.selvozo.intent.extra.wizard_mode", false)

        // A missing extra is treated like a blank one and closes the screen.
        val json = intent.getStringExtra("com.selvozo.intent.extra.contacts_json") ?: ""

        if (json.isBlank()) {
            finish()
            return
        }

        val list = Json.deserializeList(json, Contact::class.java)
        if (list != null) {
            contacts = list.toMutableList()
        } else {
            finish()
            return
        }

        selectedDummyId = intent.getLongExtra("com.selvozo.intent.extra.dummy_id", -1L)

        saveContactLoader.hide()
        saveContact.show()

        // With a dummy id the matching contact is edited. Otherwise a new
        // contact of the given type is added with the next free dummy id.
        when {
            selectedDummyId != -1L -> {
                // single throws if no contact, or more than one contact, has this dummy id.
                val contact = contacts.single { it.dummyId == selectedDummyId }

                contactFirstname.setText(contact.firstName)
                contactLastname.setText(contact.lastName)

                contactHomeNumber.setText(contact.home)
                contactMobileNumber.setText(contact.mobile)
                contactWorkNumber.setText(contact.work)

                homeRow.setVisibility(contact.hasHomeNumber)
                mobileRow.setVisibility(contact.hasMobileNumber)
                workRow.setVisibility(contact.hasWorkNumber)
                // The add button is hidden once all three number rows are present, since no row is
                // left to add.
                addButton.setHidden(contact.hasHomeNumber && contact.hasMobileNumber && contact.hasWorkNumber)

                deleteButton.setVisibility(canDelete())
            }
            intent.hasExtra("com.selvozo.intent.extra.contact_type") -> {
                // The new id is one past the largest existing dummy id: with ids 3 and 7 the new
                // contact gets 8, and with an empty list it gets 1.
                val maxId = contacts.maxByOrNull { it.dummyId }?.dummyId ?: 0L
                val dummyId = maxId + 1L
                val contact = Contact()
                contact.dummyId = dummyId
                contact.type = intent.getIntExtra("com.selvozo.intent.extra.contact_type", 0)
                contacts.add(contact)

                selectedDummyId = dummyId

                addButton.show()
                deleteButton.hide()
            }
            else -> finish()
        }
    }

    /**
     * Returns false with no selection, true in wizard mode and true for a non-resident contact.
     * For a resident contact it counts all contacts sharing its type and allows deletion only when
     * that count is not 1. For example, two contacts of that type give true, while a single one
     * gives false.
     */
    fun canDelete(): Boolean {
        if (selectedDummyId < 0)
            return false

        if (wizardMode)
            return true

        val contact = contacts.single { it.dummyId == selectedDummyId }
        return if (!contact.isResident) {
            true
        } else {
            val residentContactCount = contacts.filter { it.type == contact.type }.count()
            residentContactCount != 1
        }
    }

    /**
     * Compares the chosen label with the localized home and work strings; any other label falls
     * through to the mobile row. Returns the result of requestFocus.
     */
    fun focusRow(option: String): Boolean {
        return if (option == localizedString(R.string.home)) {
            binding.homeRow.show()
            binding.contactHomeNumber.requestFocus()
        } else if (option == localizedString(R.string.work)) {
            binding.workRow.show()
            binding.contactWorkNumber.requestFocus()
        } else {
            binding.mobileRow.show()
            binding.contactMobileNumber.requestFocus()
        }
    }

    inner class OptionClickListener : DialogInterface.OnClickListener {

        /**
         * which is the clicked item's index and is used directly as an index into options.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            val option = options[which]
            focusRow(option)
            dialog?.dismiss()
        }

    }

}
