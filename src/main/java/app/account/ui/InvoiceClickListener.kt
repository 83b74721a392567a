/*
 * Handles a tap on an invoice row by downloading that invoice's PDF and opening it. The row's tag,
 * which InvoiceListAdapter sets to the invoice number, is read first. The list is then hidden
 * behind a loader while a coroutine fetches the PDF. On success the PDF is saved under an
 * "invoices" folder in app files and opened. After success or failure the loader is hidden and the
 * list is shown again.
 */
package app.account.ui

import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.lifecycleScope
import app.media.openPdf
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.tc.ui.account.InvoicesActivity
import logging.Logger
import result.Result
import kotlinx.coroutines.launch
import java.io.File

internal class InvoiceClickListener(private val activity: InvoicesActivity): ExpandableListView.OnChildClickListener {

    override fun onChildClick(parent: ExpandableListView?, v: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        // A null or non-String tag makes this cast throw before anything else runs.
        val invoiceNumber = v.tag as String
        val binding = activity.binding

        when {
            // A blank number only logs; the views stay unchanged and the click still counts as
            // handled.
            invoiceNumber.isBlank() -> Logger.debug("blank invoiceNumber")
            else -> {
                binding.expandableList.setGone()
                binding.loader.setVisible()
                // The coroutine is tied to the activity, so if the activity is destroyed
                // mid-fetch, the view restore below never runs.
                activity.lifecycleScope.launch {
                    when (val result = activity.accountRepository.fetchInvoicePdf(invoiceNumber)) {
                        is Result.Success -> {
                            val filename = "$invoiceNumber.pdf"
                            val bytes = result.value
                            val invoiceDirectory = File(activity.filesDir, "invoices")
                            if (!invoiceDirectory.exists()) invoiceDirectory.mkdirs()
                            val file = File(invoiceDirectory, filename)
                            // A copy left from an earlier tap on the same invoice, e.g. "A17.pdf",
                            // is removed before the new bytes are written.
                            if (file.exists()) file.delete()
                            file.writeBytes(bytes)

                            openPdf(activity, file.absolutePath, activity.translationService) { _ ->
                            }
                        }
                        is Result.Failure -> {
                            Logger.error("Cannot Retrieve Invoice $invoiceNumber")
                        }
                    }
                    // This runs after either branch, so a failed fetch still brings the list back.
                    binding.loader.setGone()
                    binding.expandableList.setVisible()
                }
            }
        }

        // Returning true consumes the click, including for blank numbers.
        return true
    }
}
