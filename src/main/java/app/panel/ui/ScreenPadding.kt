package app.panel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/**
 * Insets a screen's content from the left and right edges by [Dimens.screenPadding].
 */
fun Modifier.screenPadding(): Modifier = padding(horizontal = Dimens.screenPadding)
