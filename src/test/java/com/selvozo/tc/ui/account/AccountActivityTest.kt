package com.selvozo.tc.ui.account

import androidx.test.core.app.ActivityScenario
import com.selvozo.App
import com.selvozo.tc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner
import testing.Screens

/**
 * Screen-driven in its activity (the TC home's account button starts it): signed in through the app's
 * component on anna's TC panel 20001, the TC account shows her name and e-mail, and its invoices row
 * opens the TC invoices.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AccountActivityTest {
    @Test
    fun theTcAccountShowsTheUserAndOpensHerInvoices() {
        AppGraph.signedIn(panelId = "20001")
        ActivityScenario.launch(AccountActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val texts = Screens.show("tc-account", activity)
                assertTrue(texts.toString(), "Anna Berg" in texts && "anna@example.com" in texts)
                activity.findViewById<android.view.View>(R.id.invoices_row)!!.performClick()
                assertEquals(InvoicesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            }
        }
    }
}
