/*
 * Draws the leading icon of an invoice row: the invoice header drawable inside a box with rounded
 * corners, filled with the theme's info background colour.
 */
package app.invoices.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import app.panel.ui.AppTheme
import app.panel.ui.CornerRadius
import app.panel.ui.HeaderSpacing

@Composable
internal fun AppTheme.InvoiceHeaderContent() {
    // Clip comes before background, so the fill is cut to the rounded shape. The icon gets 8dp
    // padding, is sized HeaderSpacing.small and has no content description, which marks it as
    // decorative.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(CornerRadius.medium))
            .background(colors.info.background),
        content = {
            Icon(
                modifier = Modifier
                    .padding(8.dp)
                    .size(HeaderSpacing.small),
                painter = painterResource(id = R.drawable.ic_invoice_header_48),
                contentDescription = null,
            )
        },
    )
}
