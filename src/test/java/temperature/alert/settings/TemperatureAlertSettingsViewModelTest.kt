package temperature.alert.settings

import androidx.lifecycle.SavedStateHandle
import com.selvozo.App
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.models.lanredex.PlaceKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Temperature alerts, through TemperatureAlertSettingsViewModel from the app's component (its dialog is kept
 * out): an alert for the living room's sensor is created, its limit changed and deleted on the stand-in, each
 * read back; deleting it a second time shows the code's error message.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TemperatureAlertSettingsViewModelTest {
    @Test
    fun anAlertIsCreatedChangedAndDeleted() {
        val component = AppGraph.signedIn()
        val room = RoomTemperaturesModel("Stue", "r1", PlaceKey.LIVING_ROOM_PLACE, index = 0)
        val alerts = component.viewModel(TemperatureAlertSettingsViewModel::class.java, SavedStateHandle(mapOf("roomTemperatures" to room)))
        val api = component.temperatureAlertsNetworkDataSourceProvider.get()
        fun stored() = runBlocking { (api.getTemperatureAlertsForRoom("10001", "r1") as Result.Success).value.map { it.id to it.thresholdHigh } }

        runBlocking { SaveAlertSettingsCoroutine(alerts, TemperatureAlertModel(roomId = "r1", sensorId = "d-t1", thresholdHigh = 30))() }
        val created = alerts.alertFlow.value.newAlert!!
        assertEquals(listOf(created.id to 30), stored())

        runBlocking { SaveAlertSettingsCoroutine(alerts, created.copy(thresholdHigh = 28))() }
        assertEquals(28, alerts.alertFlow.value.newAlert?.thresholdHigh)
        assertEquals(listOf(created.id to 28), stored())

        runBlocking { alerts.deleteAlert(created.id!!) }
        assertEquals(true to emptyList<Any>(), alerts.alertFlow.value.deleteSuccessful to stored())
        runBlocking { alerts.deleteAlert(created.id!!) }
        assertNotNull(alerts.alertFlow.value.errorMessageRes)
    }
}
