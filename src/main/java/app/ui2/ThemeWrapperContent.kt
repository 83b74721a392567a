package app.ui2

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Forwards every argument to IconButton unchanged. It is skipped only when the flags masked with 3
 * read 2 and the composer is skipping.
 */
class ThemeWrapperContent(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: IconButtonColors,
    val content: ComposableLambda,
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        if (changed and 3 != 2 || !composer!!.skipping) {
            IconButton(
                onClick,
                modifier,
                enabled,
                colors,
                content,
                composer, 0, 16
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
