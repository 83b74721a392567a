package com.selvozo.tc.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.update.HomeViewModel
import app.home2.ActivePanelRefreshListener
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.model.PanelPresentation
import com.selvozo.tc.ui.home.panel.ActivePanelFragment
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
import testing.StandInApi
import testing.StandInState

/**
 * Accepting the latest terms on a TC panel (issue 16), screen-driven: tove's terms are to be accepted (the stand-in's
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
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("tove@example.com", "Alarm789!")).setup().get()
        val panel = { home.fragment(ActivePanelFragment::class.java)?.view }
        Home.idleUntil { panel()?.findViewById<TextView>(R.id.annex_binding_03aa)?.text?.isNotBlank() == true }
        // The panel reaches this screen with a refresh (pull to refresh: the fragment's own listener), then the tap.
        val fragment = home.fragment(ActivePanelFragment::class.java)!!
        ActivePanelRefreshListener(fragment.requireView() as SwipeRefreshLayout, fragment).onRefresh()
        val homeViewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        Home.idleUntil { homeViewModel.panelLiveData.value is PanelPresentation.Success }
        panel()!!.findViewById<View>(R.id.products_binding)!!.performClick()
        var next: Intent? = null
        Home.idleUntil { next = shadowOf(home).nextStartedActivity; next != null }
        assertEquals(TermsActivity::class.java.name, next!!.component!!.className)

        val terms = Robolectric.buildActivity(TermsActivity::class.java, next).setup().get()
        // The page is empty here, so it is at its end at once: a scroll shows the bottom panel.
        terms.onScrollChanged() // its scroll listener, as the scroll view calls it
        assertEquals(View.VISIBLE, terms.binding.bottom.visibility)
        terms.binding.termsCheck.performClick()
        terms.binding.agreeButton.performClick()
        Home.idleUntil { StandInApi.userValue("tove@example.com", "updatedTermsRequired") == "false" }
        Home.idleUntil { terms.isFinishing }
    }
}
