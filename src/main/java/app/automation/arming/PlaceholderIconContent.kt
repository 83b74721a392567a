package app.automation.arming

import androidx.compose.runtime.Composer
import app.automation.ui3.ActionIcons

/**
 * Renders the icon with id 2131231059; used by [WizardComposableCache.placeholderIconComposable].
 */
object PlaceholderIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the flags mark the call unchanged and the composer allows skipping; the icon
        // takes no inputs, so redrawing would give the same result.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ActionIcons.Icon(2131231059, null, 0.0f, null, composer, 0, 14)
    }
}
