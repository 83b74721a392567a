package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import com.selvozo.App
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import people.viewmodel.tc.PeopleTcViewModel
import testing.AppGraph
import testing.AppGraph.assistedFactory
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInApi
import testing.StandInState

/**
 * A 24-hour user on anna's TC panel 20001, via AppGraph: TwentyFourHoursUserViewModel from the app's
 * view-model component activates slot 1 with a PIN (password and SMS code), and the people overview's
 * 24-hour list (PeopleTcViewModel) shows the user active; deactivating shows the user inactive. State
 * put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TwentyFourHoursUserViewModelTest {
    @get:Rule val standIn = StandInState()

    private val component by lazy { AppGraph.signedIn(panelId = "20001") }

    private fun smsCode(): String {
        runBlocking { component.twoFactorAuthService().requestSmsValidationCode() }
        return StandInApi.lastCodeSentTo("+4791234567")
    }

    private fun listed(): List<TwentyFourHoursUserUiModel> {
        val people = component.viewModel(PeopleTcViewModel::class.java)
        people.update24HoursUsers()
        AppGraph.idleUntil { people.getTwentyFourHoursUsersState().twentyFourHoursUsers.isNotEmpty() }
        return people.getTwentyFourHoursUsersState().twentyFourHoursUsers
    }

    @Test
    fun aUserIsActivatedAndDeactivated() {
        val user = component.assistedFactory<TwentyFourHoursUserViewModel.Factory>(TwentyFourHoursUserViewModel::class.java)
            .create(TwentyFourHoursUserUiModel(index = 1, userName = UserNameTcUiModel("Gjest"),
                systemAccess = TwentyFourHoursSystemAccessUiModel(pinCode = "135790", codeLength = 6)))

        user.submitActivation("Alarm123!", smsCode())

        AppGraph.idleUntil { user.userModel.userState == StateTcUiModel.EditUserState.Success.ActivateUser }
        assertEquals(listOf("Gjest" to true), listed().map { it.userName.name to it.systemAccess.active })
        user.deactivateUser("Alarm123!", smsCode())
        AppGraph.idleUntil { user.userModel.userState == StateTcUiModel.EditUserState.Success.ActivateUser && user.editState.user.requestError == null }
        assertEquals(listOf("Gjest" to false), listed().map { it.userName.name to it.systemAccess.active })
    }
}
