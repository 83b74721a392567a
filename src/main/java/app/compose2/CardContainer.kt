/*
 * Wraps the caller's content in a JupiterCard around a Column padded 16dp horizontally and 21dp
 * vertically, with the content running in that ColumnScope.
 */
package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CardContainer(content: @Composable ColumnScope.() -> Unit) {
    JupiterCard {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 21.dp)) {
            content()
        }
    }
}
