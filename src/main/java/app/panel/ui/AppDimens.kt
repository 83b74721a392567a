package app.panel.ui

import androidx.compose.ui.unit.dp

/**
 * Sizes of the app's screens and dialogs that are not in [Dimens].
 */
object AppDimens {
    val paddingSmall = Dimens.PaddingSmall
    val cornerRadius = Dimens.cornerRadius
    val contentPadding = 16.dp
    val titleTopPadding = 24.dp
    val closeIconSize = 24.dp

    /** The size, in sp, of an icon placed inline in a line of text. */
    const val inlineIconSize = 16
}
