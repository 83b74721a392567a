/*
 * Composes the confirm dialog's body for a given AppTheme. It is built with the confirm callback
 * and the two strings. When invoked, it works out whether the theme changed. Unless skipping is
 * allowed, it wraps ConfirmTextContent, ThemedTextContent and DetailTextContent in composable
 * lambdas and passes them, with the confirm callback, to s_2.a.
 */
package app.dialog.confirm

import androidx.compose.material3.s_2
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import composition.ComposableLambdaFactory
import content.ThemedTextContent
import androidx.compose.runtime.Composer
class ConfirmDialogContent(
    val onConfirm: () -> Unit,
    val title: String,
    val detail: String,
) : Function3<AppTheme, Composer, Int, Unit> {

    override fun invoke(theme: AppTheme, composer: Composer, changed: Int) {
        var bitmask = changed

        // Record whether the theme changed so the content can be skipped when nothing did.
        when {
            // This runs only when the caller's low bits 0x6 are unset. Bit 8 selects an identity
            // check through changedInstance instead of an equality check through changed. The
            // result is recorded as 4 for changed or 2 for unchanged.
            bitmask and 6 == 0 -> bitmask = bitmask or when {
                (if (bitmask and 8 == 0) composer.changed(theme) else composer.changedInstance(theme)) -> 4
                else -> 2
            }
        }
        when {
            // The content is skipped only when the masked bits equal 18: theme unchanged (bit 1),
            // bit 4 set by the caller and bit 0 clear, with the composer skipping.
            bitmask and 0x13 != 18 || !composer.isSkipping() -> {
                val confirm = onConfirm
                // Each lambda has its own fixed key, so the composer can tell the three slots
                // apart across recompositions.
                val confirmButton = ComposableLambdaFactory.create(
                    453678133,
                    ConfirmTextContent(theme, confirm),
                    composer
                )
                val titleContent = ComposableLambdaFactory.create(
                    880912305,
                    ThemedTextContent(1, title, theme),
                    composer
                )
                val detailContent = ComposableLambdaFactory.create(
                    -1159762800,
                    DetailTextContent(theme, detail),
                    composer
                )

                // The same confirm callback goes both as the first argument and inside the confirm
                // button content.
                s_2.a(
                    confirm,
                    confirmButton,
                    Modifier.Companion,
                    null,
                    titleContent,
                    detailContent,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1769520,
                    0,
                    16280
                )

            }

            else -> composer.skipToGroupEnd()
        }
    }
}
