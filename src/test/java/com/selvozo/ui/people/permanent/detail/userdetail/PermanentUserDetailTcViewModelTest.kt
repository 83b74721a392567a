package com.selvozo.ui.people.permanent.detail.userdetail

import com.selvozo.App
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.SystemAccessTcUiModel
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
 * A permanent user added on anna's TC panel 20001, via AppGraph: PermanentUserDetailTcViewModel from
 * the app's view-model component adds Hege to slot 2 with a PIN (password and SMS code); the people
 * overview's permanent list (PeopleTcViewModel) then shows her. State put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PermanentUserDetailTcViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anAddedUserIsListed() {
        val component = AppGraph.signedIn(panelId = "20001")
        val user = component.assistedFactory<PermanentUserDetailTcViewModel.Factory>(PermanentUserDetailTcViewModel::class.java)
            .create(PermanentUserDetailTcUiModel(index = 2, userName = UserNameTcUiModel("Hege"),
                systemAccess = SystemAccessTcUiModel(hasSystemAccess = true, pinCode = "246801", codeLength = 6)))
        runBlocking { component.twoFactorAuthService().requestSmsValidationCode() }

        user.createUser("Alarm123!", StandInApi.lastCodeSentTo("+4791234567"))

        AppGraph.idleUntil { user.getUserState().permanentUserState == StateTcUiModel.AddUserState.Done }
        val people = component.viewModel(PeopleTcViewModel::class.java)
        people.updatePermanentUsers()
        AppGraph.idleUntil { people.getPermanentUsersState().permanentUsers.isNotEmpty() }
        assertEquals(listOf("Hege"), people.getPermanentUsersState().permanentUsers.map { it.userName.name })
    }
}
