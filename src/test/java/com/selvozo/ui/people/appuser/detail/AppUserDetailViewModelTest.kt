package com.selvozo.ui.people.appuser.detail

import com.selvozo.App
import com.selvozo.ui.people.appuser.model.AppUserAppAccessUiModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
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
 * App users on anna's TC panel 20001, via AppGraph: AppUserDetailViewModel from the app's view-model
 * component invites Cecilie with the SMS code, the people overview's app users list (PeopleTcViewModel)
 * then shows her; removing her invitation takes her off the list. State put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AppUserDetailViewModelTest {
    @get:Rule val standIn = StandInState()

    private val component by lazy { AppGraph.signedIn(panelId = "20001") }

    private fun detailOf(model: AppUserDetailTcUiModel) = component.assistedFactory<AppUserDetailViewModel.Factory>(AppUserDetailViewModel::class.java).create(model)

    private fun listed(): List<AppUserDetailTcUiModel> {
        val people = component.viewModel(PeopleTcViewModel::class.java)
        people.updateAppUsers()
        AppGraph.idleUntil { people.getAppUsersState().appUsers.isNotEmpty() }
        return people.getAppUsersState().appUsers
    }

    @Test
    fun anInvitedUserIsListedUntilRemoved() {
        val invite = detailOf(AppUserDetailTcUiModel(userName = UserNameUiModel("Cecilie", lastName = "Holm"),
            appAccess = AppUserAppAccessUiModel("+47", "45678901")))
        runBlocking { component.twoFactorAuthService().requestSmsValidationCode() }

        invite.addUser(StandInApi.lastCodeSentTo("+4791234567"))

        AppGraph.idleUntil { invite.getState().userState == AppUserStateUiModel.AddUserState.Success }
        val cecilie = listed().single { it.userName.firstName == "Cecilie" }
        val removal = detailOf(cecilie)
        removal.removeUser()
        AppGraph.idleUntil { removal.getState().userState == AppUserStateUiModel.EditUserState.Success.DeleteUser }
        assertEquals(listOf("Anna"), listed().map { it.userName.firstName })
    }
}
