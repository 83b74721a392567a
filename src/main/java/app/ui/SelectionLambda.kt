/*
 * Forwards the stored popup model, callback and handles to menuPopup. The flags come only from the
 * stored flags, forced odd and then mixed, so flags 4 gives mixBits(5), which is 3.
 */
package app.ui

import androidx.compose.foundation.text.selection.i0_2
import kotlin.Unit

class SelectionLambda(
    val selectionState: MenuPopupModel,
    val onSelect: Function0<Unit>,
    val handles: i0_2,
    val flags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        val x = ClampUtils.mixBits((flags or 1))
        ContextMenuComposables.menuPopup(
            selectionState,
            onSelect,
            handles,
            composer,
            x
        )
    }
}
