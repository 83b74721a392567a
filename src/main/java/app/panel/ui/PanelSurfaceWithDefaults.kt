package app.panel.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import localization.StringProvider

/**
 * [AutoPanelSurface] with the default branding, strings from [translationService], and the
 * content on a surface whose corners are rounded unless [rounded] is false.
 */
@Composable
fun PanelSurfaceWithDefaults(
    translationService: StringProvider?,
    rounded: Boolean = true,
    content: @Composable () -> Unit
) {
    AutoPanelSurface(stringProvider = translationService) {
        Surface(
            shape = if (rounded) RoundedCornerShape(16.dp) else RectangleShape,
            color = MaterialTheme.colorScheme.surface,
            content = content
        )
    }
}
