package app.systemaccess

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.CardContainer

/**
 * A card holding one warning: the content is laid out in a row at least 56 dp high, with the same
 * vertical padding as the warning card on the permanent-user page.
 */
@Composable
fun WarningCard(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    CardContainer(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(vertical = 12.dp),
            content = content,
        )
    }
}
