/*
 * Composable body of placeholderIconComposable: it draws one ActionIcons icon through a stored
 * lambda.
 */
package app.automation.arming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.automation.ui3.ActionIcons
import com.selvozo.R

/**
 * Renders the icon with id R.drawable.composable_singletons_painter; used by [WizardComposableCache.placeholderIconComposable].
 */
object PlaceholderIconContent : Function2<Composer, Int, Unit> {
    private val icon: @Composable () -> Unit = { ActionIcons.Icon(R.drawable.composable_singletons_painter) }

    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0–1 equal to 2 mean the arguments are unchanged, so while the composer is also
        // skipping, the previous icon stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
