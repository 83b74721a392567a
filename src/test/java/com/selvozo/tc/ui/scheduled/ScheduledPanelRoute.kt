package com.selvozo.tc.ui.scheduled

import android.view.View
import android.widget.TextView
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment
import org.robolectric.Robolectric
import testing.Home
import testing.Home.fragment

/**
 * The way to the installation's screens: frida@example.com signs in at the launcher; her default panel 41601 (TC)
 * is planned, so the TC home shows its scheduled panel (PanelFragment's start for a planned installation), whose
 * booked date and property-contact rows open the date change and the property contact.
 */
object ScheduledPanelRoute {
    const val DATE_ROW = R.id.install_info_binding_0270
    const val CONTACT_ROW = R.id.install_info_binding_0402

    /** DomonialActivity once its scheduled panel shows the booked date. */
    fun open(): DomonialActivity {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("frida@example.com", "Alarm616!")).setup().get()
        Home.idleUntil { view(home)?.findViewById<TextView>(R.id.install_info_binding_00d7)?.text?.isNotEmpty() == true }
        return home
    }

    /** Taps the row [id] of the scheduled panel, as the user does. */
    fun tap(home: DomonialActivity, id: Int) {
        view(home)!!.findViewById<View>(id)!!.performClick()
    }

    private fun view(home: DomonialActivity) = home.fragment(ScheduledPanelFragment::class.java)?.view
}
