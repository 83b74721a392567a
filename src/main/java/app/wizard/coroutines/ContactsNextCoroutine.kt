/*
 * Saves the contact list as contact persons for the wizard's contacts step, then moves to the next
 * step. The loader replaces the drag list while each contact is mapped to a ContactPersonDto and
 * sent, with the login PIN code, to the use case on that use case's dispatcher. On success the
 * next step starts. On failure, SMS-code errors restart PIN validation, a not-permitted error
 * opens a dialog, and only an ApiError brings the list back. repeatOnLifecycle runs the block each
 * time the activity reaches CREATED and suspends the caller until the activity is destroyed.
 */
package app.wizard.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.panelusers.SetTcContactPersonsUseCase
import result.Result
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.DragListBindingBase
import com.selvozo.models.Contact
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.tc.ui.wizard.WizardContactsActivity
import kotlinx.coroutines.withContext

/**
 * Coroutine for handling contacts next button click
 */
suspend fun WizardContactsActivity.ContactsNextCoroutine(
    binding: DragListBindingBase,
    contactsList: ArrayList<Contact>
) = repeatOnLifecycle(Lifecycle.State.CREATED) {
    // Get views
    val loader = binding.loader
    val contactsLayout = binding.dragListView

    // Show loader and hide content
    loader.setVisible()
    // The list stays hidden after success and after SMS-code errors; only the ApiError branch
    // shows it again.
    contactsLayout.setGone()

    // The same object supplies both the dispatcher and execute() used below.
    val useCase = helper

    // Convert contacts to ContactPersonDto
    val contactsDto = contactsList.map { contact ->
        ContactPersonDto(
            firstName = contact.firstName.orEmpty(),
            lastName = contact.lastName.orEmpty(),
            home = contact.home,
            work = contact.work,
            mobile = contact.mobile.orEmpty(),
            type = ContactPersonDto.Type.entries.first {
                // first() throws NoSuchElementException when no Type entry has a matching type
                // value, which ends this coroutine before the request is sent.
                it.type == contact.type
            }
        )
    }

    // Save contact persons
    val params = SetTcContactPersonsUseCase.Params(
        smsCode = login.pinCode.orEmpty(),
        contacts = contactsDto
    )
    // Only the request runs on the use case's dispatcher; the result comes back on the caller's
    // context for the view updates below.
    val result = withContext(useCase.dispatcher) {
        useCase.execute(params)
    }

    // Handle result
    when (result) {
        is Result.Success<*> -> {
            startNextStep()
        }

        is Result.Failure<*> -> {
            // An error that matches no branch is not reported; only the final loader.setGone()
            // runs.
            when (val error = result.error) {
                is SmsCodeError.InvalidSmsCode,
                is SmsCodeError.TooManyAttempts -> {
                    // Restart PIN validation
                    startPinRevalidation()
                }

                is SmsCodeError.OperationNotPermitted ->
                    // Show error dialog
                    showOperationNotPermitted(error)

                is ApiError -> {
                    // Show generic error
                    showApiError(error)
                    loader.setGone()
                    contactsLayout.setVisible()
                }
            }
        }
    }

    // Hide loader
    loader.setGone()
}
