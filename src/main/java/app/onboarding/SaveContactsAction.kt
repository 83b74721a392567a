/*
 * Saves all onboarding contacts through the use case held in viewModel.preferences. Success calls
 * onSuccess, and failure stores an error message id in the state.
 */
package app.onboarding

import app.media.smsCodeErrorMessageId
import onboarding2.SetOnboardingContactUseCase
import result.Result as Outcome

internal class SaveContactsAction(private val viewModel: OnboardingViewModel, private val onSuccess: () -> Unit) {
    suspend operator fun invoke() {
        val contactsState = viewModel.state.contacts
        // The sent list holds the residents first, then the neighbours, then the other contacts,
        // in that order.
        val setContacts = contactsState.residents + contactsState.neighbours + contactsState.otherContacts
        val result = viewModel.preferences.invoke(SetOnboardingContactUseCase.Params(setContacts))
        if (result is Outcome.Failure) viewModel.state = viewModel.state.copy(errorMessageId = smsCodeErrorMessageId(result.error))
        if (result is Outcome.Success) onSuccess()
    }
}
