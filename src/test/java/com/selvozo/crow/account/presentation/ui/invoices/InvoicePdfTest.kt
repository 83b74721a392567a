package com.selvozo.crow.account.presentation.ui.invoices

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.PdfRendererShadow
import testing.Screens
import java.io.File

/**
 * Screen-driven (testing.Home): the bottom bar's Account item, the account home's Invoices row and a tap on anna's
 * November invoice open AccountInvoiceDetailFragment, which downloads the PDF that the stand-in makes of the invoice,
 * writes it to the app's files and shows its page (the platform's PDF renderer through testing.PdfRendererShadow); its
 * share item hands it on to a PDF viewer through the system's chooser and the app's FileProvider.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [PdfRendererShadow::class, PdfRendererShadow.Page::class])
class InvoicePdfTest {
    @Test
    fun anInvoiceOpensAsThePdfThatTheServerMade() {
        PdfRendererShadow.open = 0
        val home = Home.open()
        val activity = home.get()
        for (label in listOf("account", "Invoices", "November")) {
            Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes(label).isNotEmpty() }
            assertTrue(label, Home.tap(label))
        }
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("Account.Invoices.Detail.Pdf").isNotEmpty() }
        val detail = activity.fragment(AccountInvoiceDetailFragment::class.java)!!
        val texts = Screens.show("invoice-pdf", activity)
        assertTrue(texts.toString(), "November 2026" in texts && "SC INVOICES STATUS PAID" in texts)
        val pdf = File(activity.filesDir, "invoices/202611-INV-2026-11.pdf")
        assertEquals(JupiterInvoiceDetailUiState.Saved(pdf.absolutePath), detail.invoiceViewModel.uiStateFlow.value)
        assertTrue(String(pdf.readBytes(), Charsets.ISO_8859_1).let { it.startsWith("%PDF") && "INV-2026-11" in it })

        // A device has the system's chooser, through which the share item hands the PDF on.
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        Home.tapMenuItem(activity, R.id.action_share_file)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        @Suppress("DEPRECATION") val view = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("content://com.selvozo.sectoralarm.fileprovider/invoices/202611-INV-2026-11.pdf", view.dataString)
        home.pause().stop().destroy()
        // The screen's end closes the renderer it opened (and with it the file's descriptor).
        assertEquals(0, PdfRendererShadow.open)
    }
}
