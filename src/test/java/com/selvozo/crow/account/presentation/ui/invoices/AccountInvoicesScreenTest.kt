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

/** Screen-driven: from the account home, Invoices lists anna's invoices from the stand-in. */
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
        SignedInCrow.until { texts = Screens.show("invoices", activity); texts.any { "INV-2026-12" in it } }
        assertTrue(texts.toString(), texts.any { "INV-2026-11" in it })
        controller.pause().stop().destroy()
    }
}
