package settings

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.localstore.SharedPrefsLogin
import appearance.datastore.AppearanceSettingsDatastoreDataSource
import com.selvozo.data.panel.sources.PmsNetworkDataSource
import com.selvozo.data.settings.sources.SettingsNetworkDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result
import testing.StandInApi

/** Panel settings through the repository as the app's component builds it (settingsRepository()), against the stand-in web API. */
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {

    private val retrofit = StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!"))
    private val context = RuntimeEnvironment.getApplication()
    private val login = SharedPrefsLogin(context.getSharedPreferences("login_cache", 0))
    private val settings = SettingsRepository(
        retrofit.create(SettingsNetworkDataSource::class.java),
        login,
        AppearanceSettingsDatastoreDataSource(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO)) { context.preferencesDataStoreFile("appearance_prefs") }
        ),
    )

    private fun displayName() = runBlocking {
        (retrofit.create(PmsNetworkDataSource::class.java).getPanel("10001") as Result.Success).value.displayName
    }

    @Test
    fun aRenamedPanelIsReadBackUnderItsNewName() = runBlocking {
        login.pinCode = "1234"
        try {
            assertEquals("Hytte", (settings.changePanelName("10001", "Hytte", false) as Result.Success).value)
            assertEquals("Hytte", displayName())
        } finally {
            settings.changePanelName("10001", "Hjemme", false)
        }
    }

    @Test
    fun aWrongCodeIsRefusedAndKeepsTheName() = runBlocking {
        login.pinCode = "0000"

        assertTrue(settings.changePanelName("10001", "Hytte", false) is Result.Failure)
        assertEquals("Hjemme", displayName())
    }
}
