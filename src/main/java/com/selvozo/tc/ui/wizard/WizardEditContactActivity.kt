/*
 * Lets the user edit, add or delete one contact within a list of contacts passed in as JSON, and
 * then saves the whole list. onResume parses the list from the intent and picks the contact by
 * dummy id, or creates a new one with the next free id and the given type, then fills the form.
 * Done copies the trimmed form text into that contact and saves the full list. Delete saves a copy
 * of the list without it. Both paths call saveContacts and then handleSaveResult. The header and
 * icon clicks show or clear the three optional number fields.
 */
package com.selvozo.tc.ui.wizard

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.contacts.getTrimmedText
import app.handlers.ActivityInjector
import app.panelusers.SetTcContactPersonsUseCase
import app.panelusers.invoke
import app.ui.binding.ContactFormBindingBase
import com.selvozo.models.Contact
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.models.util.MoshiExtensions
import com.selvozo.tc.R
import com.squareup.moshi.Types
import java.io.IOException
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import result.Result
import timber.log.Timber
import app.settings.temperature.gone
import app.settings.temperature.visible
import app.settings.temperature.visibleIf

class WizardEditContactActivity : ActivityInjector(R.string.edit_contact_header_2, 5) {
    /**
     * Inflated on first use without locking; onCreate reads it before super.onCreate, so the views
     * exist from the start.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<ContactFormBindingBase>(layoutInflater, R.layout.wizard_contact_edit, null, false)
    }

    companion object {
        /**
         * Shows the loader, sends the login pin code (empty if null) with every contact mapped to
         * a DTO, and hides the loader again whatever the result.
         */
        suspend fun saveContacts(
            activity: WizardEditContactActivity,
            contacts: ArrayList<Contact>
        ): Result<SmsCodeError, Unit> {
            activity.binding.progressLoader.visible()
            val result = activity.setContactPersonsUseCase(
                SetTcContactPersonsUseCase.Params(
                    activity.login.pinCode.orEmpty(),
                    contacts.map {
                        // A null first name, last name or mobile becomes an empty string, while
                        // home and work pass through unchanged; the type is the first enum entry
                        // with an equal type value, and `first` throws if no entry matches.
                        ContactPersonDto(
                            it.firstName.orEmpty(),
                            it.lastName.orEmpty(),
                            it.home,
                            it.work,
                            it.mobile.orEmpty(),
                            ContactPersonDto.Type.entries.first { contactType ->
                                contactType.type == it.type
                            }
                        )
                    }
                )
            )

            activity.binding.progressLoader.gone()
            return result
        }

        /**
         * On success the activity finishes. On an invalid code or too many attempts it goes to pin
         * revalidation and leaves the buttons hidden. On any other listed error it restores the
         * buttons and shows the error.
         */
        fun handleSaveResult(
            activity: WizardEditContactActivity,
            result: Result<SmsCodeError, Unit>
        ) {
            val binding = activity.binding

            when (result) {
                is Result.Success -> {
                    activity.finish()
                }
                is Result.Failure -> {
                    val smsCodeError = result.error

                    when (smsCodeError) {
                        is SmsCodeError.InvalidSmsCode, is SmsCodeError.TooManyAttempts -> {
                            activity.startPinRevalidation()
                        }
                        is SmsCodeError.OperationNotPermitted -> {
                            // The click handlers hide done and delete before saving, so these
                            // lines bring them back and the user can try again.
                            binding.progressLoader.gone()
                            binding.doneButton.visible()
                            binding.deleteText.visibleIf(activity.canDeleteContact())
                            activity.showOperationNotPermitted(smsCodeError)
                        }
                        is ApiError -> {
                            binding.progressLoader.gone()
                            binding.doneButton.visible()
                            binding.deleteText.visibleIf(activity.canDeleteContact())
                            activity.showApiError(smsCodeError)
                        }
                    }
                }
            }
        }
    }

    /**
     * Filled by inject(), which the init block registers to run once a context is available.
     */
    lateinit var setContactPersonsUseCase: SetTcContactPersonsUseCase

    init {
        injected = false
        addOnContextAvailableListener { inject() }
    }

    var wizardMode = false
    /**
     * -1 means no contact is selected; onResume sets it from the intent or to a newly created id.
     */
    var selectedDummyId: Long = -1L
    /**
     * Set in onResume, so every handler that reads it relies on onResume having run first.
     */
    lateinit var contacts: ArrayList<Contact>
    /**
     * Rebuilt on each header click in the order the dialog shows them, so NumberChoiceListener can
     * map a tapped index back to its label.
     */
    val choiceLabels = ArrayList<String>()

    /**
     * Example: if the selected resident contact shares its type with one other contact, the filter
     * finds 2 and deletion is allowed. If it is the only contact of its type, the filter finds 1
     * and deletion is refused. The filter counts all contacts of that type, not only residents.
     */
    fun canDeleteContact(): Boolean {
        if (selectedDummyId < 0L) return false
        if (wizardMode) return true

        // `single` throws if no contact, or more than one, has the selected id.
        val contactToDelete = contacts.single { it.dummyId == selectedDummyId }

        if (!contactToDelete.isResident) {
            return true
        }

        val residentContacts = contacts.filter { contact ->
            contact.type == contactToDelete.type
        }

        return residentContacts.size != 1
    }

    /**
     * Compares the label with the translated strings, shows the matching layout and returns the
     * result of requestFocus.
     */
    fun focusFieldByLabel(label: String): Boolean {
        val binding = binding

        return when (label) {
            getTranslatedString(R.string.contact_home_number_2) -> {
                binding.phoneLayout.visible()
                binding.homeField.requestFocus()
            }
            getTranslatedString(R.string.contact_work_number_2) -> {
                binding.addressLayout.visible()
                binding.workField.requestFocus()
            }
            /**
             * Else assumes mobile number
             */
            else -> {
                binding.phoneNumbersLayout.visible()
                binding.mobileField.requestFocus()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result code of 102 from a started activity also closes this one; any other result
        // leaves it open.
        if (resultCode == 102) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.deleteText.setOnClickListener {
            // Works on a filtered copy, so `contacts` still holds the deleted entry if the save
            // fails.
            val remainingContacts = ArrayList(contacts.filter { it.dummyId != selectedDummyId })

            // Hidden while the save runs; handleSaveResult shows them again for the errors that
            // allow a retry.
            binding.doneButton.gone()
            binding.deleteText.gone()

            lifecycleScope.launch {
                val result = saveContacts(
                    activity = this@WizardEditContactActivity,
                    contacts = remainingContacts
                )

                handleSaveResult(
                    activity = this@WizardEditContactActivity,
                    result = result
                )
            }
        }

        binding.doneButton.setOnClickListener {
            val dummyContact = contacts.single { it.dummyId == selectedDummyId }

            // Changes the contact inside `contacts` in place, so the list saved below includes the
            // edit; a field that was cleared and hidden is saved as empty text.
            dummyContact.apply {
                firstName = binding.firstNameField.getTrimmedText()
                lastName = binding.lastNameField.getTrimmedText()
                home = binding.homeField.getTrimmedText()
                mobile = binding.mobileField.getTrimmedText()
                work = binding.workField.getTrimmedText()
            }

            binding.doneButton.gone()
            binding.deleteText.gone()

            lifecycleScope.launch {
                val result = saveContacts(
                    activity = this@WizardEditContactActivity,
                    contacts = contacts
                )

                handleSaveResult(
                    activity = this@WizardEditContactActivity,
                    result = result
                )
            }
        }

        binding.headerLayout.setOnClickListener {
            // Offers only numbers whose layouts are hidden, in the order home, mobile, work.
            // Example: with home shown, the labels are mobile and work, and tapping index 1
            // focuses the work field.
            choiceLabels.clear()

            if (binding.phoneLayout.visibility != View.VISIBLE) {
                choiceLabels.add(getTranslatedString(R.string.contact_home_number_2))
            }
            if (binding.phoneNumbersLayout.visibility != View.VISIBLE) {
                choiceLabels.add(getTranslatedString(R.string.contact_mobile_number_2))
            }
            if (binding.addressLayout.visibility != View.VISIBLE) {
                choiceLabels.add(getTranslatedString(R.string.contact_work_number_2))
            }

            AlertDialog.Builder(this)
                .setItems(choiceLabels.toTypedArray(), NumberChoiceListener())
                .show()
        }

        // Each icon empties one field and hides its layout; this icon clears the home number.
        binding.headerIcon.setOnClickListener {
            binding.homeField.setText("")
            binding.phoneLayout.gone()
        }

        // This one clears the mobile number.
        binding.homeIcon.setOnClickListener {
            binding.mobileField.setText("")
            binding.phoneNumbersLayout.gone()
        }

        binding.workIcon.setOnClickListener {
            binding.workField.setText("")
            binding.addressLayout.gone()
        }
    }

    /**
     * Activity life cycle override
     */
    override fun onResume() {
        // Runs on every resume, so the extras are read and the form is filled again each time the
        // activity comes to the front.
        val binding = binding

        super.onResume()

        wizardMode = intent.getBooleanExtra("com.selvozo.intent.extra.wizard_mode", false)

        val contactsJson = intent.getStringExtra("com.selvozo.intent.extra.contacts_json").orEmpty()

        if (contactsJson.isBlank()) {
            finish()
        }

        // Malformed JSON raises an IOException, which is logged and turned into null; a JSON null
        // literal also gives null.
        val nullableContacts = try {
            val type = Types.newParameterizedType(List::class.java, Contact::class.java)
            MoshiExtensions.moshi.adapter<List<Contact>>(type).fromJson(contactsJson)
        } catch (e: IOException) {
            Timber.e(e, "Error deserializing JSON to List<${Contact::class.java}>")
            null
        }

        // Without a list the activity cannot edit anything, so it finishes and stops here.
        if (nullableContacts != null) {
            contacts = nullableContacts.toMutableList() as ArrayList<Contact>
        } else {
            finish()
            return
        }

        // The default of -1 matches the "no selection" value checked below.
        selectedDummyId = intent.getLongExtra("com.selvozo.intent.extra.dummy_id", -1L)

        binding.progressLoader.gone()
        binding.doneButton.visible()

        // An existing contact fills the fields, and each number layout is shown only if that
        // number is present.
        if (selectedDummyId != -1L) {
            val contact = contacts.single { it.dummyId == selectedDummyId }

            binding.firstNameField.setText(contact.firstName)
            binding.lastNameField.setText(contact.lastName)
            binding.homeField.setText(contact.home)
            binding.mobileField.setText(contact.mobile)
            binding.workField.setText(contact.work)

            binding.phoneLayout.visibleIf(contact.hasHomeNumber)

            binding.phoneNumbersLayout.visibleIf(contact.hasMobileNumber)

            binding.addressLayout.visibleIf(contact.hasWorkNumber)

            // The add button is hidden once all three numbers are present
            binding.headerLayout.visibility = when {
                contact.hasHomeNumber && contact.hasMobileNumber && contact.hasWorkNumber -> View.GONE
                else -> View.VISIBLE
            }

            // Uses the same rules as the handlers, so the delete link is shown only when a delete
            // would be accepted.
            binding.deleteText.visibleIf(canDeleteContact())
        } else if (intent.hasExtra("com.selvozo.intent.extra.contact_type")) {
            // The new id is one above the largest existing dummyId, or 1 for an empty list.
            // Example: ids 3 and 7 give 8.
            val lastDummyId = contacts.maxByOrNull { it.dummyId }?.dummyId ?: 0L
            val dummyId = lastDummyId + 1L

            val newContact = Contact().apply {
                this.dummyId = dummyId
                // Uses type 0 if the extra has no int value.
                type = intent.getIntExtra("com.selvozo.intent.extra.contact_type", 0)
            }

            contacts.add(newContact)

            selectedDummyId = dummyId

            binding.headerLayout.visible()
            // The header stays visible so that numbers can be added; delete stays hidden for a
            // contact that has just been created.
            binding.deleteText.gone()
        } else {
            // With neither a contact id nor a contact type there is nothing to edit.
            finish()
        }
    }

    /**
     * Inner class
     */
    inner class NumberChoiceListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // `which` indexes the labels as they were built at the last header click.
            focusFieldByLabel(choiceLabels[which])
            dialog?.dismiss()
        }
    }
}
