/*
 * Submits a new permanent user built from the view model's stored user state and the given SMS
 * code, then records the outcome back into that state. Invoking it first marks the add-user state
 * as Loading, then builds a PermanentUserModel from the names, phone number, child flag, access
 * flags and panel PIN. It passes that model with the SMS code to the view model's personRepository
 * and reports success or failure to trackingUtil. It then writes Done, or AppAccess plus an error
 * message resource, into the state. The view model's state is the only data it shares.
 */
package app.callbacks2

import app.media.apiErrorMessageId
import result.Result
import com.selvozo.domain.people.model.AddPermanentUserErrorModel
import com.selvozo.domain.people.model.PermanentUserModel
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.detail.model.fullPhoneNumber
import com.selvozo.ui.people.permanent.detail.model.hasAppAccess
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess
import com.selvozo.ui.people.permanent.detail.model.isAdministrator
import com.selvozo.ui.people.permanent.detail.model.isChild
import com.selvozo.R

class OnAddUserDoneAction(
    private val savedViewModel: PermanentUserDetailViewModel,
    private val smsCode: String,
) {
    suspend operator fun invoke() {
        // Loading is written before the suspending request, so observers of the state can show
        // progress while it runs.
        savedViewModel.setUserState(
            savedViewModel.getUserState()
                .copy(
                    permanentUserState =
                    StateUiModel
                        .AddUserState
                        .Loading,
                ),
        )
        // All fields sent below come from this single snapshot, which already carries the Loading
        // value.
        val userState = savedViewModel.getUserState()

        // The model keeps the names untrimmed; only the initials use trimmed values. For example,
        // " Anna" and "lee " give "Al", and a blank name adds no letter.
        val first = userState.userName.firstName
        val last = userState.userName.lastName
        // Initials from the trimmed first and last name
        val initials = "${first.trim().take(1)}${last.trim().take(1)}"
        val phone = userState.fullPhoneNumber()
        val isChild = userState.isChild()
        val appAccessGivenToAdd = userState.hasAppAccess()
        val administratorAccessGiven =
            userState.isAdministrator()
        val pinCode = userState.systemAccess.pinCode

        // isLegalOwner is always false for users added here, and panelPinCode is passed as stored,
        // null included.
        val model =
            PermanentUserModel(
                firstName = first,
                lastName = last,
                initials = initials,
                phoneNumber = phone,
                isChild = isChild,
                isLegalOwner = false,
                isSystemUser =
                userState.hasSystemAccess(),
                isAppUser =
                appAccessGivenToAdd,
                isAdminUser =
                administratorAccessGiven,
                panelPinCode = pinCode,
            )

        val response =
            savedViewModel.personRepository(
                smsCode = smsCode,
                model = model,
            )
        // Each branch reads the state again after the request returns, rather than reusing
        // userState, so the result is applied over the state as it stands then.
        val newState =
            when (response) {
                is Result.Success -> {
                    savedViewModel.trackingUtil.onError(PermanentUserState.AddingState.Success)
                    savedViewModel.getUserState().copy(
                        permanentUserState = StateUiModel.AddUserState.Done,
                    )
                }

                is Result.Failure -> {
                    // On failure the flow goes back to the AppAccess step. requestError holds a
                    // string resource id: a dedicated one when the panel is armed, otherwise one
                    // mapped from the API error by apiErrorMessageId.
                    savedViewModel.trackingUtil.onError(PermanentUserState.AddingState.Failure)
                    savedViewModel.getUserState().copy(
                        permanentUserState =
                        StateUiModel.AddUserState.AppAccess,
                        requestError =
                        when (val error = response.error) {
                            is AddPermanentUserErrorModel.PanelIsArmed -> R.string.on_add_user_done_action_add_permanent_user_error_model_panel_is_armed

                            is AddPermanentUserErrorModel.GenericError ->
                                apiErrorMessageId(error.apiError)
                        },
                    )
                }
            }
        // This is the only write of the final state, and it happens after tracking.
        savedViewModel.setUserState(newState)
    }
}
