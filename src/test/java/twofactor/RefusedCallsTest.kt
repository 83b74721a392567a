package twofactor

import app.people.PeopleRepository
import com.selvozo.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import people.interactor.PeopleDependencies
import people.interactor.editPin
import result.Result
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInApi

/**
 * What the web API refuses, through the app's own classes from its component (AppGraph): a panel
 * setting sent with no code (no code dialog was run) leaves the panel as it was; a plain user of the
 * panel (bjorn), with the SMS code he was sent, may change his own PIN but not the owner's.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class RefusedCallsTest {
    @Test
    fun aSettingWithoutACodeIsRefused() = runBlocking {
        val app = AppGraph.signedIn()
        app.login().pinCode = null

        assertTrue(app.settingsRepository().changePanelName("10001", "Hytte", false) is Result.Failure)
        assertEquals("Hjemme", (app.pmsGetPanelUseCase().fetchPanel(true) as Result.Success).value.displayName)
    }

    @Test
    fun aPlainUserChangesHisOwnPinButNotTheOwners() = runBlocking {
        val app = AppGraph.signedIn("bjorn@example.com", "Alarm456!")
        // the people interactor over the people repository, as the component builds it for the people screens
        val people = PeopleDependencies(app.pmsRepositoryHolder(),
            PeopleRepository(app.peopleService(), app.settingsApi(), app.contactsLimitsProvider.get(), app.emailVerificationService()), Dispatchers.IO)
        app.twoFactorAuthService().requestSmsValidationCode()
        val code = StandInApi.lastCodeSentTo("+4798765432")

        assertTrue(people.editPin("p-101", code, "1111") is Result.Failure)
        try {
            assertTrue(people.editPin("p-102", code, "1112") is Result.Success)
        } finally {
            people.editPin("p-102", code, "1470")
        }
    }
}
