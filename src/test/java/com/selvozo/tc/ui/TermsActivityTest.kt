package com.selvozo.tc.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import testing.StandInState

/**
 * Accepting the latest terms on a TC panel, screen-driven: tove's terms are to be accepted (the stand-in's
 * updatedTermsRequired when she signs in), so, once the panel is refreshed, a tap on the TC home's product lists
 * (ActivePanelFragment's panel click, the video's way in) opens TermsActivity instead of the video app; once the terms are scrolled to the end, ticking the
 * box and accepting sends AcceptLatestTerms, and the screen ends, the video flow going on.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TermsActivityTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theLatestTermsAreAcceptedFromTheTcPanel() {
        standIn.user("tove@example.com").addProperty("updatedTermsRequired", true)
        val next = TcPanelRoute.openVideo()
        assertEquals(TermsActivity::class.java.name, next.component!!.className)

        val terms = Robolectric.buildActivity(TermsActivity::class.java, next).setup().get()
        // The page is empty here, so it is at its end at once: a scroll shows the bottom panel.
        terms.onScrollChanged() // its scroll listener, as the scroll view calls it
        assertEquals(View.VISIBLE, terms.binding.bottom.visibility)
        terms.binding.termsCheck.performClick()
        terms.binding.agreeButton.performClick()
        Home.idleUntil { StandInApi.userValue("tove@example.com", "updatedTermsRequired") == "false" }
        Home.idleUntil { terms.isFinishing }
    }

    /**
     * With the video consent still to be answered (TcPanelRoute.withUnansweredVideoConsent), accepting the terms goes on to
     * LegacyDalsaTroActivity once the panel is fetched, and the screen does not report the terms accepted without it.
     */
    @Test
    fun acceptingTheTermsGoesOnToTheVideoConsent() {
        standIn.user("tove@example.com").addProperty("updatedTermsRequired", true)
        TcPanelRoute.withUnansweredVideoConsent(standIn)
        val next = TcPanelRoute.openVideo()
        assertEquals(TermsActivity::class.java.name, next.component!!.className)

        val terms = Robolectric.buildActivity(TermsActivity::class.java, next).setup().get()
        terms.onScrollChanged()
        terms.binding.termsCheck.performClick()
        terms.binding.agreeButton.performClick()
        var consent: Intent? = null
        Home.idleUntil { consent = shadowOf(terms).nextStartedActivity; consent != null }
        assertEquals(LegacyDalsaTroActivity::class.java.name, consent!!.component!!.className)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(terms).resultCode)
    }
}
