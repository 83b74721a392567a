/*
 * Renders the inside of a card as a clickable column: a header row, then the two data-driven
 * slots. The click handler, slots and data come from JupiterContextContent, which builds this
 * class once per composition.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.Spacing

/**
 * Card body: a header row with [leadingContent] and [topRight], followed by
 * [trailingContent] and [bodyContent], both rendered for [data].
 */
class JupiterCardContent<T>(
    val onClick: () -> Unit,
    val trailingContent: @Composable (T) -> Unit,
    val data: T,
    val bodyContent: @Composable (T) -> Unit,
    val leadingContent: @Composable () -> Unit,
    val topRight: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // clickable comes before padding, so taps on the padded edges also trigger onClick.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxSize()
                .padding(
                    start = Spacing.medium,
                    top = Spacing.small,
                    end = Spacing.medium,
                    bottom = Spacing.medium
                ),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                leadingContent()
                topRight()
            }
            // Despite its name, trailingContent is the second child, directly under the header row
            // and above bodyContent.
            trailingContent(data)
            bodyContent(data)
        }
    }
}
