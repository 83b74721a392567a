/*
 * Renders the page frame for the settings screen. It calls JupiterPage with a modifier built from
 * S_2.D and S_2.w, and with content that wraps PropertySettingsContent for the same fragment. The
 * whole body is skipped when the p1 flag bits match the shown pattern and the composer is
 * skipping.
 */
package com.selvozo.crow.home.settings.property

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import altelix.S_2
import app.ui2.JupiterPage

class PropertySettingsScaffold(
    private val fragment: PropertySettingsFragment
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        if ((p1 and 0x03) != 0x02 || !composer.skipping) {
            JupiterPage(
                modifier = S_2.D(Modifier, S_2.w(composer)),
                content = rememberComposableLambda(
                    -669750477,
                    true,
                    PropertySettingsContent(
                        fragment = fragment
                    ),
                    composer
                ),
                composer = composer,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
