package com.selvozo.tc.ui.home.panel

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonPrimitive
import com.selvozo.App
import com.selvozo.tc.ui.home.DomonialActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * The TC home's error screen, screen-driven: tove@example.com (default panel 20001, TC) signs in, and the
 * stand-in then refuses her panel list (her e-mail address no longer confirmed); DomonialActivity.showApiError opens
 * ErrorPanelFragment (panel.xml's errorDialog) with the code's message for the error. Once the stand-in lists the
 * panels again, a pull to refresh loads them and the home shows the active panel.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcErrorPanelTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun aRefusedPanelListShowsTheErrorScreenUntilARefreshLoadsIt() {
        val next = Home.signIn("tove@example.com", "Alarm789!")
        standIn.user("tove@example.com").add("emailVerified", JsonPrimitive(false))
        val home = Robolectric.buildActivity(DomonialActivity::class.java, next).setup().get()
        val error = { home.fragment(ErrorPanelFragment::class.java)?.takeIf { it.isResumed } }
        Home.idleUntil { error()?.binding?.textView?.text?.isNotEmpty() == true }
        assertEquals(home.translationService.getStringById(2132018604), error()!!.binding.textView.text.toString())

        standIn.user("tove@example.com").add("emailVerified", JsonPrimitive(true))
        // The pull gesture's end: the layout calls its refresh listener.
        val layout = error()!!.binding.swipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Home.idleUntil { error() == null && home.fragment(ActivePanelFragment::class.java)?.view != null }
    }
}
