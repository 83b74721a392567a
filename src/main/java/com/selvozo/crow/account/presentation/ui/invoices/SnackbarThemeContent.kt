/*
 * Builds the invoice detail screen inside a snackbar host bound to the fragment's
 * snackbarHostState, on a surface whose test tag is exposed as a resource id for UI tests. It
 * reads the current detail state and the route arguments, turns the month and year into a label
 * and the status string into a payment status. It then hands these, with a share callback, to
 * renderInvoiceDetails. Reading uiState.value here makes the column recompose on every state
 * change.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import com.selvozo.crow.account.presentation.ui.invoices.JupiterInvoiceDetailUiState as InvoiceDetailUiState

import android.os.LocaleList
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.selvozo.crow.account.presentation.model.JupiterInvoicePaymentStatus
import app.datetime.LocalDateFormatter.Companion.formatIsoDate
import app.ui2.ContentSurface
import app.ui2.SnackbarHostWithModifier
import app.invoices.ui.renderInvoiceDetails
import logging.Logger
import app.panel.ui.AppTheme
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppTheme.SnackbarThemeContent(
    fragment: AccountInvoiceDetailFragment,
    uiState: State<InvoiceDetailUiState>,
) {
    SnackbarHostWithModifier(
        hostState = fragment.snackbarHostState,
        snackbarContent = { snackbarData -> Snackbar(snackbarData) },
    ) {
        ContentSurface(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("Account.Invoices.Detail.Screen")
        ) {
            Column(
                modifier = Modifier,
            ) {
                val currentState = uiState.value

                // The locale and the dates below are computed, but their values are not used
                val locale: Locale = LocaleList.getAdjustedDefault().get(0)
                val calendar = Calendar.getInstance()
                calendar.time = calendar.time
                val today = calendar.time.formatIsoDate()
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val yesterday = calendar.time.formatIsoDate()

                val month = fragment.argsViewModel.month
                // The month argument is parsed as a numeric month. For example, "3" yields a date
                // in March, which the MMMM pattern formats as "March" under an English default
                // locale. If parsing fails, the current date is used instead, so the label shows
                // the current month.
                val date = try {
                    SimpleDateFormat("MM", Locale.US).parse(month)
                } catch (exception: ParseException) {
                    Logger.d(exception, "Failed to parse date: $month")
                    Date()
                }
                val monthName = SimpleDateFormat("MMMM", Locale.getDefault()).format(date ?: Date())

                // The label is the month name, a space and the year argument, as in "March"
                // followed by the year.
                val year = "${monthName ?: ""} ${fragment.argsViewModel.year}"
                // valueOf throws IllegalArgumentException when the string names no constant of
                // JupiterInvoicePaymentStatus.
                val status = JupiterInvoicePaymentStatus.valueOf(fragment.argsViewModel.status)
                // Keyed on the fragment, the same callback survives recompositions instead of a
                // new lambda being created each time.
                val onShareClick: () -> Unit = remember(fragment) {
                    { fragment.shareInvoice() }
                }

                renderInvoiceDetails(
                    state = currentState,
                    year = year,
                    status = status,
                    onShareClick = onShareClick,
                    null
                )
            }
        }
    }
}
