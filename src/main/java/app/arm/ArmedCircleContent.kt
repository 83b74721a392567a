/*
 * Wraps a BoxScope content lambda: it ORs into rowNr a flag for whether scope changed, skips the
 * group when the mask shows no change and panelNr is skipping, and otherwise calls content with
 * bits 1–3.
 */
package app.arm

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope

internal class ArmedCircleContent(
    private val content: Function3<BoxScope, Composer, Int, Unit>,
) : Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(scope: BoxScope, panelNr: Composer, rowNr: Int) {
        var changed = rowNr
        if (changed and 6 == 0) {
            changed = changed or if (panelNr.changed(scope)) 4 else 2
        }
        if (changed and 0x13 == 18 && panelNr.skipping) {
            panelNr.skipToGroupEnd()
        } else {
            content(scope, panelNr, changed and 0xe)
        }
    }
}
