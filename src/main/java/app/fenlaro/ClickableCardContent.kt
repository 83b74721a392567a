/*
 * Wraps a stat card's title, value and detail text in a card container that runs onClick when
 * tapped, so the whole card area is the click target.
 */
package app.fenlaro

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.CardContainer

@Composable
internal fun ClickableCardContent(
    modifier: Modifier,
    onClick: () -> Unit,
    title: String,
    value: String,
    detail: String,
) {
    CardContainer(
        modifier = modifier.clickable(onClick = onClick),
    ) {
        StatCardContent(
            title = title,
            jupiterContext = AppTheme,
            value = value,
            detail = detail,
        )
    }
}
