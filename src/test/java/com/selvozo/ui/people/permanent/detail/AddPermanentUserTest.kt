package com.selvozo.ui.people.permanent.detail

import app.callbacks2.OnAddUserDoneAction
import app.di.ActivityComponentImpl
import com.selvozo.App
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.PinCodeError
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppGraph.assistedFactory
import testing.AppTestRunner
import testing.StandInApi
import testing.StandInState

/**
 * Adding a permanent user with a PIN, via AppGraph: the add steps of PermanentUserFragment run on the
 * detail view model from the app's view-model component (name, system access with the PIN, then the
 * last step's save with the SMS code, as OnAddUserDoneAction does); the stand-in then lists the user.
 * The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AddPermanentUserTest {
    @get:Rule val standIn = StandInState()

    private val component by lazy { AppGraph.signedIn() }

    private fun newUser() = component.assistedFactory<PermanentUserDetailViewModel.AssistedFactory>(PermanentUserDetailViewModel::class.java)
        .create(PermanentUserDetailUiModel())

    @Test
    fun anAddedUserIsListed() {
        val detail = newUser()
        detail.updateUserDetails(userName = UserNameUiModel(firstName = "Cecilie", lastName = "Holm"))
        detail.goToNextAddStep()
        detail.updateUserDetails(systemAccess = SystemAccessUiModel(pinCode = "3691"))
        detail.goToNextAddStep()
        detail.goToNextAddStep()
        runBlocking { component.twoFactorAuthService().requestSmsValidationCode() }

        runBlocking { OnAddUserDoneAction(detail, StandInApi.lastCodeSentTo("+4791234567"))() }

        assertEquals(StateUiModel.AddUserState.Done, detail.getUserState().permanentUserState)
        val people = runBlocking { ActivityComponentImpl(component, null).createContactHelper().getPeopleForPanel("10001") }
        assertTrue((people as Result.Success).value.any { it.firstName == "Cecilie" && it.lastName == "Holm" })
    }

    /** A PIN shorter than the panel's code length carries the code's wrong-length message, and the step's PIN stays unsent. */
    @Test
    fun aPinOfTheWrongLengthShowsItsMessage() {
        val detail = newUser()
        detail.goToNextAddStep()

        detail.updateUserDetails(systemAccess = SystemAccessUiModel(pinCode = "369"))

        val error = detail.getUserState().systemAccess.pinCodeError
        assertEquals(PinCodeError.PIN_CODE_WRONG_LENGTH, error)
        assertEquals(com.selvozo.ui.R.string.manage_system_manage_users_new_add_user_error_pin_length, error!!.msg)
    }
}
