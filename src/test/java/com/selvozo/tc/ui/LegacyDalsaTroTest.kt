package com.selvozo.tc.ui

import android.content.Intent
import com.selvozo.App
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * The video privacy consent before the cameras on the TC home, screen-driven: tove's panel 20001 is given
 * video, the sas vendor (shown with the TC interface) and the ChangeDalsaTro access, and tove the video privacy
 * feature, with no consent answered yet (shouldPromptForDalsaTro). A tap on the home's product lists (the video's way
 * in, ActivePanelFragment's panel click) then opens LegacyDalsaTroActivity instead of the video app; its consent sheet's
 * accept asks for the SMS code (VerifyPin), after which the consent is given at the stand-in and the screen ends.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class LegacyDalsaTroTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun theConsentIsGivenBeforeTheCameras() {
        val panelState = TcPanelRoute.withUnansweredVideoConsent(standIn)
        val next = TcPanelRoute.openVideo()
        assertEquals(LegacyDalsaTroActivity::class.java.name, next.component!!.className)

        val consent = Robolectric.buildActivity(LegacyDalsaTroActivity::class.java, next).setup().get()
        val sheet = { consent.fragment(DalsaTroDialog::class.java)?.binding }
        Home.idleUntil { sheet() != null }
        Screens.show("tc-video-consent", consent)
        sheet()!!.firstButton.performClick()
        val request = shadowOf(consent).nextStartedActivityForResult.intent
        assertEquals(VerifyPin::class.java.name, request.component!!.className)
        val pin = TcSettingsRoute.passCodeCheck(request)
        shadowOf(consent).receiveResult(request, shadowOf(pin).resultCode, shadowOf(pin).resultIntent ?: Intent())
        Home.idleUntil { panelState.get("ArcDalsaTro")?.takeUnless { it.isJsonNull }?.asBoolean == true }
        Home.idleUntil { consent.isFinishing }
    }
}
