/*
 * Forwards the label, model and callback to menuItem. The flags are the stored flags forced odd
 * and then mixed, so flags 0 gives 1.
 */
package app.ui

import kotlin.Unit

class ToggleLambda(
    val label: String,
    val modifier: DraraRixViewModel,
    val content: Function0<Unit>,
    val flags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        val x = ClampUtils.mixBits((flags or 1))
        ContextMenuComposables.menuItem(
            label,
            modifier,
            content,
            composer,
            x
        )
    }
}
