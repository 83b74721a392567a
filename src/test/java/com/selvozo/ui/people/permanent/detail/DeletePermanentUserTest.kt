package com.selvozo.ui.people.permanent.detail

import app.callbacks2.RemovePermanentUserAction
import com.selvozo.App
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.assistedFactory
import testing.AppTestRunner
import testing.StandInState

/**
 * Deleting a permanent user with a wrong code, via AppGraph: RemovePermanentUserAction, on the detail view model from
 * the app's view-model component, is refused for Bjørn (p-102) on panel 10001. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DeletePermanentUserTest {
    @get:Rule val standIn = StandInState()

    private val component by lazy { AppGraph.signedIn() }

    private fun detailOf(personId: String) = component.assistedFactory<PermanentUserDetailViewModel.AssistedFactory>(PermanentUserDetailViewModel::class.java)
        .create(PermanentUserDetailUiModel(personId = personId))

    /** A wrong code: the stand-in refuses, the detail goes back to its overview with the code's error message. */
    @Test
    fun aWrongCodeKeepsTheUserAndShowsTheError() {
        val detail = detailOf("p-102")

        runBlocking { RemovePermanentUserAction(detail, "0000").removePermanentUser() }

        assertEquals(StateUiModel.EditUserState.Overview, detail.getUserState().permanentUserState)
        assertNotNull(detail.getEditState().user.requestError)
    }
}
