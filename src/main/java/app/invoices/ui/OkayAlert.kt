/*
 * Shows the empty-invoices state as a full-width alert with the okay icon and a localized title
 * and message; the invoices screen uses it for the Empty state.
 */
package app.invoices.ui

import app.alert.AlertComponents.AlertContent
import com.selvozo.crow.R
import app.panel.ui.PanelComposables
import com.selvozo.jupiter.component.alert.AlertIcons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showOkayAlert(modifier: Modifier) = PanelComposables.ProvideContent {
    AlertContent(
        modifier = modifier
            .fillMaxWidth(),
        icons = AlertIcons.OKAY,
        title = stringResource(R.string.ph_no_invoices_alert_title),
        message = stringResource(R.string.ph_no_invoices_alert_description)
    )
}
