package com.selvozo.crow.account.presentation.ui.invoices

import com.selvozo.App
import com.selvozo.crow.BottomBarNavigation
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Screens
import testing.SignedInCrow

/** Screen-driven: from the account home, Invoices lists anna's invoices from the stand-in, grouped by year. */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AccountInvoicesScreenTest {
    @Test
    fun theInvoicesItemListsTheUsersInvoices() {
        val controller = SignedInCrow.open()
        val activity = controller.get()
        activity.navigateTo(BottomBarNavigation.ACCOUNT)
        SignedInCrow.until { "Invoices" in Screens.show("account", activity) }
        SignedInCrow.click(activity, "Invoices")
        var texts = emptyList<String>()
        // Her two invoices of the stand-in are both of 2026: one group under that year.
        SignedInCrow.until { texts = Screens.show("invoices", activity); "2026" in texts }
        assertTrue(texts.toString(), texts.count { it == "2026" } == 1)
        controller.pause().stop().destroy()
    }
}
