/*
 * Holds the arguments of a Material IconButton and, when invoked in composition, renders that
 * button with them, passing the content through unchanged.
 */
package app.ui2

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ThemeWrapperContent(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: IconButtonColors,
    val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        IconButton(onClick, modifier, enabled, colors, content = content)
    }
}
