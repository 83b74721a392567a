/*
 * Turns an invoice payment status into a labelled, coloured tag. One when picks the tag type:
 * Ended is informative, NotPaid a warning, Overdue an error, Paid a success and Other neutral. A
 * second when picks the matching string resource. Both are exhaustive when expressions, so adding
 * a status requires a case in each.
 */
package app.invoices.ui

import app.panel.ui.PanelComposables
import com.selvozo.crow.R
import app.ui2.Tag
import com.selvozo.crow.account.presentation.model.JupiterInvoicePaymentStatus
import com.selvozo.jupiter.component.JupiterTagType

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.util.Locale

@Composable
fun renderStatusTag(paymentStatus: JupiterInvoicePaymentStatus, modifier: Modifier = Modifier) =
    PanelComposables.ProvideContent {
        val tagType = when (paymentStatus) {
            JupiterInvoicePaymentStatus.Ended -> JupiterTagType.INFORMATIVE
            JupiterInvoicePaymentStatus.NotPaid -> JupiterTagType.WARNING
            JupiterInvoicePaymentStatus.Overdue -> JupiterTagType.ERROR
            JupiterInvoicePaymentStatus.Paid -> JupiterTagType.SUCCESS
            JupiterInvoicePaymentStatus.Other -> JupiterTagType.NEUTRAL
        }

        val statusString = stringResource(
            when (paymentStatus) {
                JupiterInvoicePaymentStatus.Ended -> R.string.sc_invoices_status_ended
                JupiterInvoicePaymentStatus.NotPaid -> R.string.sc_invoices_status_not_paid
                JupiterInvoicePaymentStatus.Overdue -> R.string.sc_invoices_status_overdue
                JupiterInvoicePaymentStatus.Paid -> R.string.sc_invoices_status_paid
                JupiterInvoicePaymentStatus.Other -> R.string.sc_invoices_status_other
            }
        )

        // The label is uppercased with the device's default locale, so casing follows that
        // locale's rules, such as the Turkish dotted i.
        Tag(
            text = statusString.uppercase(Locale.getDefault()),
            type = tagType,
            modifier = modifier
        )
    }
