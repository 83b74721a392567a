package com.selvozo.tc.ui.settings.codes

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.StandInState

/**
 * The TC panel codes (issue 21), screen-driven: the TC settings home's panel users row opens DalmeVikFragment, which
 * lists panel 20001's code users from the stand-in, the permanent ones and the twenty-four-hour ones apart.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcPanelCodesTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun theCodeUsersAreListed() {
        val home = TcPanelCodesRoute.open(standIn)
        assertEquals(listOf("Hyttevakt"), TcPanelCodesRoute.names(home, permanent = true))
        assertEquals(listOf("Snekker"), TcPanelCodesRoute.names(home, permanent = false))
    }
}
