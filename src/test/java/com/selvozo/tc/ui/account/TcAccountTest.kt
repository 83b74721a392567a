package com.selvozo.tc.ui.account

import android.widget.TextView
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.TopBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * The TC account, screen-driven: tove@example.com (default panel 20001, TC) signs in at the launcher, which starts
 * DomonialActivity; the account button of its panel screen's top bar opens AccountActivity (its layout bound by the
 * TC mapper's AccountBinding), which shows her name and user name from the stand-in's sign-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcAccountTest {
    @Test
    fun accountOpensFromTheTopBar() {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("tove@example.com", "Alarm789!")).setup().get()
        // The panel screen's top bar, titled with the panel's name once it loaded.
        val topBar = { home.findViewById<TopBar>(R.id.top_bar) }
        Home.idleUntil { topBar()?.findViewById<TextView>(R.id.text_view)?.text?.isNotEmpty() == true }
        topBar()!!.findViewById<android.view.View>(R.id.image_view)!!.performClick()

        val intent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(AccountActivity::class.java.name, intent.component?.className)
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        Home.idleUntil { account.findViewById<TextView>(R.id.account_binding)?.text?.isNotEmpty() == true }
        Screens.show("tc-account", account)
        assertEquals("Tove Holm", account.findViewById<TextView>(R.id.account_binding)!!.text.toString())
        assertEquals("tove@example.com", account.findViewById<TextView>(R.id.account_binding_003f)!!.text.toString())
    }
}
