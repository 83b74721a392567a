package insets

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/**
 * Keeps a screen's content clear of the system bars and display cutouts.
 */
fun Modifier.screenInsets(): Modifier = safeDrawingPadding()
