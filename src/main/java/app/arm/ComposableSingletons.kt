/*
 * Holds composable lambdas built once when the object initialises, so every caller shares one
 * instance. VisibilityContent passes animatedContent on to ArmTransitions, while defaultContent
 * does nothing beyond honouring the skip check.
 */
package app.arm

import androidx.compose.material3.j2_2
import theme.JupiterTheme

internal object ComposableSingletons {
    @JvmField
    val defaultContent: h0.b_2 =
        h0.b_2(-1363733307, false, { _: G.i_2, composer: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0x11 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        })

    init {
        // Empty content lambdas that are created but not kept
        h0.b_2(-1623723718, false, { _: G.i_2, composer: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0x11 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        })
        h0.b_2(-1591486540, false, { _: G.i_2, composer: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0x11 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        })
    }

    @JvmField
    val animatedContent: h0.b_2 =
        h0.b_2(-1683344208, false, { scope: G.i_2, composer: androidx.compose.runtime.Composer, changed: Int ->
            var changed = changed
            // When the scope bits are unset, asks the composer whether the scope changed and
            // records 4 for changed or 2 for unchanged. For example, changed = 16 with an
            // unchanged scope becomes 18, which matches the 0x12 test below and skips if the
            // composer is skipping.
            if (changed and 0x0006 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if (changed and 0x0013 == 0x0012 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The colour and modifier are rebuilt on each non-skipped run; nothing in this
                // lambda is remembered.
                val color = JupiterTheme.colors(composer).accent
                val boxModifier = androidx.compose.foundation.layout.g_2.j(
                    scope.b(androidx.compose.ui.Modifier.Companion, m0.c_2.a_2.e),
                    24f,
                )
                j2_2.b(
                    boxModifier,
                    color,
                    2f,
                    0L,
                    0,
                    composer,
                    384,
                    24,
                )
            }
        })
}
