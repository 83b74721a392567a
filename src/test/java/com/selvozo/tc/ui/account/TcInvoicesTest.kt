package com.selvozo.tc.ui.account

import android.view.View
import android.widget.TextView
import com.selvozo.App
import com.selvozo.tc.R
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
 * The TC account's invoices, screen-driven (TcAccountRoute): the invoices row opens InvoicesActivity, which lists
 * ingrid's two invoices of 2026 from the stand-in under their year, each with its month.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcInvoicesTest {
    @Test
    fun invoicesAreListedByYear() {
        val account = TcAccountRoute.open()
        account.findViewById<View>(TcAccountRoute.INVOICES_ROW)!!.performClick()

        val intent = shadowOf(account).nextStartedActivity
        assertEquals(InvoicesActivity::class.java.name, intent.component?.className)
        val invoices = Robolectric.buildActivity(InvoicesActivity::class.java, intent).setup().get()
        val list = invoices.findViewById<android.widget.ExpandableListView>(R.id.expandable_list)!!
        // The months of the invoice rows that the list shows under the year's row (all years start expanded).
        val months = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.month_view)?.text?.toString()?.takeIf(String::isNotEmpty) } }
        Home.idleUntil { list.visibility == View.VISIBLE && months().size == 2 }
        Screens.show("tc-invoices", invoices)
        assertEquals(1, list.expandableListAdapter.groupCount)
        assertEquals(listOf("October", "November"), months())
    }

    /** A tapped invoice hides the list behind the loader while its PDF is fetched; the list then comes back. */
    @Test
    fun theListComesBackAfterATappedInvoice() {
        val account = TcAccountRoute.open()
        account.findViewById<View>(TcAccountRoute.INVOICES_ROW)!!.performClick()
        val invoices = Robolectric.buildActivity(InvoicesActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        val list = invoices.findViewById<android.widget.ExpandableListView>(R.id.expandable_list)!!
        val invoiceRow = { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.tag is String } }
        Home.idleUntil { list.visibility == View.VISIBLE && invoiceRow() != null }
        val row = invoiceRow()!!
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        Home.idleUntil { list.visibility == View.VISIBLE }
        assertEquals(View.GONE, invoices.findViewById<View>(R.id.loader)!!.visibility)
    }
}
