package app.people

import app.di.ActivityComponentImpl
import com.selvozo.App
import com.selvozo.data.people.dto.PermanentUserDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInState

/**
 * Adding a permanent user: the people repository as the app's activity component builds it
 * (createContactHelper) adds Eva to panel 10001 with the panel code; she is listed after at the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PeopleRepositoryTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anAddedPermanentUserIsListedAfter() = runBlocking {
        val people = ActivityComponentImpl(AppGraph.signedIn(), null).createContactHelper()
        val eva = PermanentUserDto(firstName = "Eva", lastName = "Berg", initials = "EB", phoneNumber = null, isChild = false,
            isLegalOwner = false, isSystemUser = true, isAppUser = false, isAdminUser = false, panelPinCode = "8642")

        val added = (people.addPermanentUserForPanel("10001", "1234", eva) as Result.Success).value

        val listed = (people.getPeopleForPanel("10001") as Result.Success).value
        assertTrue(listed.any { it.id == added.id && it.firstName == "Eva" && it.lastName == "Berg" })
    }
}
