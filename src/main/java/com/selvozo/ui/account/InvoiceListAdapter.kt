/*
 * Backs an expandable list of invoices grouped by year, with the newest year first. Each child row
 * shows a month title and a coloured status dot with translated text. The constructor groups the
 * list once: groups holds the sorted keys and groupMap the invoices per key, and every position
 * lookup goes through groups first.
 */
package com.selvozo.ui.account

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.selvozo.R
import com.selvozo.models.Invoice
import com.selvozo.services.TranslationService

import java.text.DateFormatSymbols

class InvoiceListAdapter(
    private val context: Context,
    private val translationService: TranslationService,
    result: List<Invoice>
) : BaseExpandableListAdapter() {
    /**
     * groupBy keeps the input order inside each year, so children appear in the order of the list
     * passed in.
     */
    private var groupMap = result.groupBy { it.year }
    /**
     * Keys are sorted descending, e.g. years 2022, 2024, 2023 become groups 2024, 2023, 2022.
     */
    private var groups = groupMap.keys.sortedDescending()

    override fun hasStableIds() = false

    override fun getGroup(listPosition: Int) = groups[listPosition]

    override fun getChild(listPosition: Int, expandedListPosition: Int): Invoice? {
        return groupMap[groups[listPosition]]?.get(expandedListPosition)
    }

    /**
     * Ids are plain positions that change whenever the data shifts, and hasStableIds reports false
     * accordingly.
     */
    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return groupMap[groups[listPosition]]?.size ?: 0
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int) = true

    private fun makeChildView(parent: ViewGroup): View {
        val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return infalInflater.inflate(R.layout.account_invoice_item, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val invoice = getChild(listPosition, expandedListPosition)!!
        val view = convertView ?: makeChildView(parent)
        // The invoice number is stored as the row's tag, replacing any tag left on a recycled
        // view.
        view.tag = invoice.invoiceNumber
        // A numeric month picks its name from the default locale's month table, e.g. "3" gives
        // index 2, the third month; a non-numeric month shows the invoice number instead.
        val monthInt = invoice.month.toIntOrNull()
        if (monthInt != null) {
            view.findViewById<TextView>(com.selvozo.ui.R.id.title).text =
                DateFormatSymbols().months[monthInt - 1].capitalize()
        } else {
            view.findViewById<TextView>(com.selvozo.ui.R.id.title).text = invoice.invoiceNumber
        }
        val status = view.findViewById<TextView>(R.id.status)
        val icon = view.findViewById<ImageView>(com.selvozo.ui.R.id.icon)
        // Branches are tried in order, so a known status wins over overdue. Only an invoice whose
        // status matches none of the three strings can show the red overdue dot.
        when {
            invoice.status == "ENDED" -> {
                icon.setImageResource(com.selvozo.ui.R.drawable.circle_green)
                status.text = translationService.translate(R.string.ended)
            }
            invoice.status == "PAID" -> {
                icon.setImageResource(com.selvozo.ui.R.drawable.circle_green)
                status.text = translationService.translate(R.string.paid)
            }
            invoice.status == "NOT_PAID" -> {
                icon.setImageResource(com.selvozo.ui.R.drawable.circle_orange)
                status.text = translationService.translate(R.string.not_paid)
            }
            invoice.overdue -> {
                icon.setImageResource(R.drawable.circle_red)
                status.text = translationService.translate(R.string.overdue)
            }
            else -> {
                // Resource id 0 clears the icon and the empty text clears the status, so a
                // recycled row keeps nothing from its previous invoice.
                icon.setImageResource(0)
                status.text = ""
            }
        }
        return view
    }

    private fun makeGroupView(parent: ViewGroup): View {
        val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return infalInflater.inflate(R.layout.group_header, parent, false)
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val groupTitle = getGroup(listPosition)
        val view = convertView ?: makeGroupView(parent)
        // The header text is the year of the group's first invoice, which equals the group key; if
        // the key has no list, the header is blank.
        val groupValue = groupMap[groupTitle]?.get(0)
        view.findViewById<TextView>(com.selvozo.ui.R.id.text)?.apply {
            text = groupValue?.year ?: ""
        }
        return view
    }
}
