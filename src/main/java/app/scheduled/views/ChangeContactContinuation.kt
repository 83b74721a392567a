package app.scheduled.views

import com.selvozo.tc.ui.scheduled.ScheduledChangeContact
import domain.planned.interactor.SetPropertyContactUseCase
import domain.planned.interactor.setPropertyContact
import result.Result

/** Makes the user of the card the property contact and shows the error if that fails. */
suspend fun ScheduledChangeContact.changeContactContinuation(userCardView: UserCardView) {
    // The card's user is identified by appUserId alone.
    val result = setPropertyContact(viewModel, SetPropertyContactUseCase.Params(userCardView.user.appUserId))
    // Success needs no action here; only a failure is shown to the user.
    when (result) {
        is Result.Success -> Unit
        is Result.Failure -> showApiError(result.error)
    }
}
