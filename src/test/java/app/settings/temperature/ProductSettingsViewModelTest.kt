package app.settings.temperature

import com.selvozo.App
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Temperature settings and ordering, through ProductSettingsViewModel from the app's component (its screen,
 * TemperatureSettingsFragment, is reached from the temperature screen's menu): the sorting mode chosen stays
 * when the settings are opened again, and switching temperatures off resets it to the first mode.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ProductSettingsViewModelTest {
    @Test
    fun theSortingModeStaysAndSwitchingOffResetsIt() {
        val component = AppGraph.signedIn()
        val settings = component.viewModel(ProductSettingsViewModel::class.java)
        val before = settings.temperatureSettings.value
        val mode = if (before.mode == 2) 3 else 2

        settings.setMode(ProductTypeModel.Temperature, mode)
        assertEquals(mode, component.viewModel(ProductSettingsViewModel::class.java).temperatureSettings.value.mode)

        settings.setEnabled(ProductTypeModel.Temperature, false)
        val reopened = component.viewModel(ProductSettingsViewModel::class.java).temperatureSettings.value
        assertEquals(1 to false, reopened.mode to reopened.isEnabled)

        settings.setEnabled(ProductTypeModel.Temperature, before.isEnabled)
        settings.setMode(ProductTypeModel.Temperature, before.mode)
    }
}
