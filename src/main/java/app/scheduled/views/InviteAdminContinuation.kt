/*
 * Sends an invite built from the entered contact name, phone number and email through the view
 * model. On success it closes the screen, and on failure it shows the API error.
 */
package app.scheduled.views

import app.settings.temperature.gone
import app.settings.temperature.visible
import app.settings3.InvitePropertyContactUseCase
import app.settings3.invitePropertyContact
import app.ui.binding.AbstractFormBinding
import com.selvozo.tc.ui.scheduled.ScheduledAddAdmin
import result.Result

/** Invites the property contact, closes the screen on success and restores the done button afterwards. */
suspend fun ScheduledAddAdmin.inviteAdminContinuation(
    propertyContactName: String, phoneNumber: String, email: String, binding: AbstractFormBinding
) {
    val result = viewModel.invitePropertyContact(
        InvitePropertyContactUseCase.InvitePropertyContactParams(
            propertyContactName, phoneNumber, email
        )
    )
    when (result) {
        is Result.Success -> finish()
        is Result.Failure -> showApiError(result.error)
    }
    // These two steps run after both outcomes, so the button comes back and the loader hides even
    // while the screen is finishing.
    binding.continueButton.visible()
    binding.loader.gone()
}
