package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The header of HeaderComponent.kt, for callers that name it through HeaderComponent.
 */
object HeaderComponent {
    @Composable
    fun showHeader(
        text: String,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        description: String? = null,
        trailing: (@Composable RowScope.() -> Unit)? = null,
    ) {
        app.ui2.showHeader(
            text = text,
            modifier = modifier,
            subtitle = subtitle,
            description = description,
            trailing = trailing,
        )
    }

    // doors and windows: the header as MagnetsScreenContent calls it
    @Composable
    operator fun invoke(label: String, modifier: Modifier = Modifier) = showHeader(text = label, modifier = modifier)
}
