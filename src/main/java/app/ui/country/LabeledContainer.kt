/*
 * Stacks the given content above an optional caption taken from a string resource id, drawn in the
 * primary colour.
 */
package app.ui.country

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LabeledContent(text: Int?, modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier = modifier) {
        content()
        // A null id shows the content alone. Otherwise the caption is indented 8dp and spans the
        // full width.
        if (text != null) {
            TextFromResource(
                modifier = Modifier.padding(start = 8.dp, top = 4.dp).fillMaxWidth(),
                resId = text,
                color = MaterialTheme.colors.primary,
            )
        }
    }
}
