package com.selvozo.crow.home.products.humidity

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/** Humidity: the view model from the app's component lists the humidity sensors of the stand-in's panel, room by room. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class HumidityViewModelTest {
    @Test
    fun theSensorsOfThePanelAreListed() {
        val humidity = AppGraph.signedIn().viewModel(HumidityViewModel::class.java)

        humidity.getHumidityData()
        AppGraph.idleUntil { humidity.humidityState.value !is HumidityState.Loading }

        val property = (humidity.humidityState.value as HumidityState.Success).data
        val readings = property.sections.flatMap { it.places }.flatMap { it.components }.associate { it.label to it.humidity }
        assertEquals(mapOf("Stue" to "41", "Soverom" to "47"), readings)
    }
}
