package com.selvozo.crow.home.products.temperatures

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/** Temperatures: the view model from the app's component shows the house temperatures of the stand-in's panel, room by room. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TemperatureViewModelTest {
    @Test
    fun theHouseTemperaturesAreShown() {
        val temperatures = AppGraph.signedIn().viewModel(TemperatureViewModel::class.java)

        temperatures.setUpHouseTemperatures()
        AppGraph.idleUntil { temperatures.uiStateFlow.replayCache.lastOrNull().let { it != null && it != TemperatureUiState.Loading } }

        val house = (temperatures.uiStateFlow.replayCache.last() as TemperatureUiState.Success).houseTemperatures
        val rooms = house.sections.flatMap { it.places }.associate { it.name to it.components.map { device -> device.temperature } }
        assertEquals(mapOf("Stue" to listOf("21.5"), "Kjøkken" to listOf("22.5"), "Soverom" to listOf("18.0")), rooms)
    }
}
