package app.people

import com.selvozo.data.people.dto.PermanentUserDto
import com.selvozo.data.people.source.EmailVerificationNetworkDataSource
import com.selvozo.data.people.source.PeopleNetworkDataSource
import com.selvozo.data.settings.sources.SettingsNetworkDataSource
import contactslimits.ContactsLimitsHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import testing.StandInApi

/** People on a panel, through the repository as app/di builds it, against the stand-in web API. */
@RunWith(RobolectricTestRunner::class)
class PeopleRepositoryTest {

    private fun repository(token: String) = StandInApi.retrofit(token).let {
        PeopleRepository(
            it.create(PeopleNetworkDataSource::class.java),
            it.create(SettingsNetworkDataSource::class.java),
            ContactsLimitsHolder(),
            it.create(EmailVerificationNetworkDataSource::class.java),
        )
    }

    private fun user(pin: String) = PermanentUserDto(
        firstName = "Eva", lastName = "Berg", initials = "EB", phoneNumber = null, isChild = false,
        isLegalOwner = false, isSystemUser = true, isAppUser = false, isAdminUser = false, panelPinCode = pin,
    )

    @Test
    fun anAddedPermanentUserIsListedAfter() = runBlocking {
        val people = repository(StandInApi.signIn("anna@example.com", "Alarm123!"))

        val added = (people.addPermanentUserForPanel("10001", "1234", user("8642")) as Result.Success).value
        val listed = (people.getPeopleForPanel("10001") as Result.Success).value

        assertEquals("Eva", added.firstName)
        assertTrue(listed.any { it.id == added.id && it.lastName == "Berg" })
    }

    @Test
    fun aWrongValidationCodeAddsNobody() = runBlocking {
        val people = repository(StandInApi.signIn("anna@example.com", "Alarm123!"))
        val before = (people.getPeopleForPanel("10001") as Result.Success).value.size

        assertTrue(people.addPermanentUserForPanel("10001", "0000", user("9753")) is Result.Failure)
        assertEquals(before, (people.getPeopleForPanel("10001") as Result.Success).value.size)
    }
}
