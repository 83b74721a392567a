/*
 * Feeds an ExpandableListView with invoices grouped by year. Groups are the distinct year strings,
 * and children are that year's invoices in the order they arrived. Child views show a month name
 * and a payment status. Each child view also carries the invoice number as its tag, which
 * InvoiceClickListener reads on tap. Group and child views reuse convertView when one is given, so
 * every field of a row is set on each bind.
 */
package app.account.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.selvozo.models.InvoiceDto
import com.selvozo.tc.R
import localization.StringProvider
import java.text.DateFormatSymbols
import java.util.Locale

class InvoiceListAdapter(private val context: Context,
                         private val strings: StringProvider,
                         invoices: ArrayList<InvoiceDto>): BaseExpandableListAdapter() {

    /**
     * groupBy keeps the input order inside each year and never creates an empty group.
     */
    private val invoicesByYear = invoices.groupBy { it.year }
    /**
     * Sorting is by text, so "2023" comes before "2024", but "999" would sort after "2023". Group
     * positions index into this list.
     */
    val years: List<String> = invoicesByYear.keys.sorted()

    override fun getChild(groupPosition: Int, childPosition: Int): Any? = invoicesByYear[years[groupPosition]]?.get(childPosition)
    /**
     * Child ids are just positions within the group, which is why hasStableIds returns false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val invoicesForYear = invoicesByYear[years[groupPosition]]
        val invoice = invoicesForYear?.get(childPosition) as InvoiceDto

        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.invoice_list_item, parent, false)
        // The invoice number goes on the tag, and InvoiceClickListener uses it to fetch the PDF.
        view.tag = invoice.invoiceNumber



        // Month
        val invoiceMonth = invoice.month.toIntOrNull()
        // A numeric month picks a default-locale month name, e.g. "3" gives index 2, which is
        // March. A non-numeric month shows the invoice number instead.
        if (invoiceMonth != null) {
            val monthText = DateFormatSymbols().months[invoiceMonth - 1]
            // Some locales return lowercase month names, so the first letter is capitalised, e.g.
            // "mars" becomes "Mars".
            view.findViewById<TextView>(R.id.month_view)!!.text = monthText.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        } else {
            view.findViewById<TextView>(R.id.month_view)!!.text = invoice.invoiceNumber
        }

        // Status
        val invoiceStatusView = view.findViewById<TextView>(R.id.invoice_status)!!
        val invoiceStatusIcon = view.findViewById<ImageView>(R.id.status_icon)!!
        // The branch order matters here. A status of ENDED, PAID or NOT_PAID wins over overdue, so
        // overdue is only shown when the status is none of these three.
        when {
            // ENDED and PAID use the same icon but different labels.
            invoice.status == "ENDED" -> {
                invoiceStatusIcon.setImageResource(R.drawable.ic_invoice_paid)
                invoiceStatusView.text = strings.getStringById(R.string.Paid)
            }
            invoice.status == "PAID" -> {
                invoiceStatusIcon.setImageResource(R.drawable.ic_invoice_paid)
                invoiceStatusView.text = strings.getStringById(R.string.invoicePaid)
            }
            invoice.status == "NOT_PAID" -> {
                invoiceStatusIcon.setImageResource(R.drawable.ic_invoice_not_paid)
                invoiceStatusView.text = strings.getStringById(R.string.invoiceNotPaidyet)
            }
            invoice.overdue -> {
                invoiceStatusIcon.setImageResource(R.drawable.ic_invoice_overdue)
                invoiceStatusView.text = strings.getStringById(R.string.invoiceOverdue)
            }
            else -> {
                // A recycled view may still hold the previous row's icon and text, so both are
                // cleared.
                invoiceStatusIcon.setImageResource(0)
                invoiceStatusView.text = ""
            }
        }

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int = invoicesByYear[years[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = years[groupPosition]

    override fun getGroupCount(): Int = years.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {

        val year = years[groupPosition]

        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.invoice_list_month_view, parent, false)
        // The first invoice's year always equals the key, since groupBy leaves no group empty.
        val invoice = invoicesByYear[year]?.get(0)
        view.findViewById<TextView>(R.id.year_view)?.text = invoice?.year ?: ""
        return view
    }

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
