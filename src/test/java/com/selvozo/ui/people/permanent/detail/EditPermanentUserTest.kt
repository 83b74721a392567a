package com.selvozo.ui.people.permanent.detail

import app.di.ActivityComponentImpl
import com.selvozo.App
import com.selvozo.models.people.PersonDto
import com.selvozo.models.people.UserType
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel.EditUserState
import com.selvozo.ui.people.permanent.detail.model.UserPermissions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * Editing a permanent user (Bjørn, p-102), via AppGraph: the name editor's save (editName) and the
 * permission-level editor's save with the SMS code (saveEditedData), on the detail view model from
 * the app's view-model component; the stand-in lists the new name and access. State put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class EditPermanentUserTest {
    @get:Rule val standIn = StandInState()

    private val component by lazy { AppGraph.signedIn() }

    private fun detailOf(state: EditUserState) = component.assistedFactory<PermanentUserDetailViewModel.AssistedFactory>(PermanentUserDetailViewModel::class.java)
        .create(PermanentUserDetailUiModel(personId = "p-102", userName = UserNameUiModel("Bjørn", lastName = "Dahl"), permanentUserState = state))

    private fun bjorn(): PersonDto {
        val people = runBlocking { ActivityComponentImpl(component, null).createContactHelper().getPeopleForPanel("10001") }
        return (people as Result.Success).value.first { it.id == "p-102" }
    }

    @Test
    fun aNewNameIsListed() {
        val detail = detailOf(EditUserState.UserName)
        detail.updateUserFields(userName = UserNameUiModel("Bjørn", lastName = "Lund"))

        detail.editName()

        AppGraph.idleUntil { detail.getUserState().permanentUserState == EditUserState.Overview }
        assertEquals("Lund", detail.getUserState().userName.lastName)
        assertEquals("Lund", bjorn().lastName)
    }

    @Test
    fun anAccessLevelIsSavedWithTheSmsCode() {
        val detail = detailOf(EditUserState.PermissionLevel)
        detail.updateUserFields(permissionLevel = PermissionLevelUiModel(UserPermissions.ADMINISTRATOR))
        runBlocking { component.twoFactorAuthService().requestSmsValidationCode() }

        detail.saveEditedData(StandInApi.lastCodeSentTo("+4791234567"))

        AppGraph.idleUntil { detail.getUserState().permanentUserState == EditUserState.Overview }
        assertEquals(UserType.Admin, bjorn().userType)
    }
}
