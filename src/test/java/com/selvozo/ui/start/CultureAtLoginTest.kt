package com.selvozo.ui.start

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import testing.StandInState
import java.util.Locale

/**
 * The notification language set at login, screen-driven: anna (culture nb-NO on the stand-in) signs in
 * at the launcher on a phone set to Swedish; the login's continuation (LoginContinuation) sends
 * Account/SetCulture with sv-SE, which the stand-in keeps as her culture.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CultureAtLoginTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theLoginSendsThePhonesLanguage() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale("sv", "SE"))
        try {
            Home.signIn()
            Home.idleUntil { StandInApi.userValue("anna@example.com", "culture") == "sv-SE" }
        } finally {
            Locale.setDefault(before)
        }
        assertEquals("sv-SE", StandInApi.userValue("anna@example.com", "culture"))
    }
}
