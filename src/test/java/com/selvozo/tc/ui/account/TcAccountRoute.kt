package com.selvozo.tc.ui.account

import android.view.View
import android.widget.TextView
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.TopBar
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.Home

/**
 * The way to the TC account's screens: ingrid@example.com (default panel 37001, TC) signs in at the launcher, which
 * starts DomonialActivity; the account button of its panel screen's top bar opens AccountActivity.
 */
object TcAccountRoute {
    const val CHANGE_PASSWORD_ROW = R.id.account_binding_0042
    const val INVOICES_ROW = R.id.account_binding_010c

    /** AccountActivity as the top bar opens it, once it shows the user's name. */
    fun open(): AccountActivity {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("ingrid@example.com", "Alarm737!")).setup().get()
        val topBar = { home.findViewById<TopBar>(R.id.top_bar) }
        Home.idleUntil { topBar()?.findViewById<TextView>(R.id.text_view)?.text?.isNotEmpty() == true }
        topBar()!!.findViewById<View>(R.id.image_view)!!.performClick()
        val intent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(AccountActivity::class.java.name, intent.component?.className)
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        Home.idleUntil { account.findViewById<TextView>(R.id.account_binding)?.text?.isNotEmpty() == true }
        return account
    }
}
