package com.selvozo.tc.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.update.HomeViewModel
import com.google.gson.JsonObject
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.model.PanelPresentation
import com.selvozo.tc.ui.home.panel.ActivePanelFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * The TC home's active panel: tove@example.com (default panel 20001, TC) signs in at the launcher, which starts
 * DomonialActivity; once its active panel shows the status, the panel is refreshed (the fragment's own pull-to-refresh
 * listener: the panel reaches the fragment's panel observers on a refresh).
 */
object TcPanelRoute {
    /** The TC home, its active panel refreshed. */
    fun refreshed(): DomonialActivity {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("tove@example.com", "Alarm789!")).setup().get()
        val panel = { home.fragment(ActivePanelFragment::class.java)?.view }
        Home.idleUntil { panel()?.findViewById<TextView>(R.id.annex_binding_03aa)?.text?.isNotBlank() == true }
        val fragment = home.fragment(ActivePanelFragment::class.java)!!
        // the listener that the fragment set on its refresh layout, as a pull calls it
        val layout = fragment.requireView() as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val homeViewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        Home.idleUntil { homeViewModel.panelLiveData.value is PanelPresentation.Success }
        return home
    }

    /**
     * tove's panel 20001 given video, the sas vendor (shown with the TC interface) and the ChangeDalsaTro access, and tove
     * the video privacy feature, with no consent answered yet (shouldPromptForDalsaTro); returns the panel's state.
     */
    fun withUnansweredVideoConsent(standIn: StandInState): JsonObject {
        standIn.user("tove@example.com").getAsJsonArray("features").add("ArcDalsaTro")
        return standIn.panel("20001").getAsJsonObject("panel").apply {
            addProperty("Vendor", "sas")
            addProperty("Video", "2")
            getAsJsonArray("Access").add("ChangeDalsaTro")
        }
    }

    /** The screen that a tap on the refreshed home's product lists (ActivePanelFragment's panel click, the video's way in) starts. */
    fun openVideo(): Intent {
        val home = refreshed()
        home.fragment(ActivePanelFragment::class.java)!!.requireView().findViewById<View>(R.id.products_binding)!!.performClick()
        var next: Intent? = null
        Home.idleUntil { next = shadowOf(home).nextStartedActivity; next != null }
        return next!!
    }
}
