package com.selvozo.tc.ui.scheduled

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens

/**
 * Moving an installation whose date the app can't change, screen-driven: ingrid@example.com's planned panel 37001 (TC)
 * is booked, and its date can't be changed in the app, so the booked date row of the scheduled panel opens
 * ScheduledChangeDateCall, which shows customer service's number from the stand-in; a tap on it dials that number.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ScheduledChangeDateCallTest {
    @Test
    fun dateRowOffersTheCallToCustomerService() {
        // A phone has a dialer, which the screen asks for before it offers the call.
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        val packages = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        packages.addActivityIfNotPresent(dialer)
        packages.addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })

        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("ingrid@example.com", "Alarm737!")).setup().get()
        val scheduled = { home.fragment(ScheduledPanelFragment::class.java)?.view }
        Home.idleUntil { scheduled()?.findViewById<TextView>(R.id.install_info_binding_00d7)?.text?.isNotEmpty() == true }
        scheduled()!!.findViewById<android.view.View>(ScheduledPanelRoute.DATE_ROW)!!.performClick()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ScheduledChangeDateCall::class.java.name, intent.component?.className)
        val call = Robolectric.buildActivity(ScheduledChangeDateCall::class.java, intent).setup().get()
        Screens.show("change-date-call", call)
        assertEquals("+47 22 00 00 00", call.binding.bodyText.text.toString())

        call.binding.bodyContainer.performClick()
        val dial = shadowOf(call).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+47 22 00 00 00", dial.data?.schemeSpecificPart)
    }
}
