package com.selvozo.tc.ui.wizard

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.StandInState

/**
 * The TC setup wizard's directions, screen-driven from the TC home (WizardRoute): the directions typed are saved at
 * the stand-in, after which the wizard goes on to the security question.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WizardDirectionsTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun directionsAreSavedFromTheWizard() {
        val directions = WizardRoute.directions()
        val next = WizardRoute.sendDirections(directions, "Ring the bell at the red door")
        assertEquals(WizardQuestion1Activity::class.java.name, next.component?.className)
        assertEquals("Ring the bell at the red door", standIn.panel("32001").get("directions").asString)
    }
}
