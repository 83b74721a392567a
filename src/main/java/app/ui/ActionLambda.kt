/*
 * Runs one of two fixed actions chosen by tag, which the constructor sets. Tag 0 holds a
 * DraraRixViewModel in value and renders ContextMenuComposables.menuContent with it. Tag 1 holds a
 * p0_2 scope and passes it to the stored lambda, but only when composer.B allows it.
 */
package app.ui

import K.p0_2
import kotlin.Unit

class ActionLambda : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    val tag: Int
    val action: androidx.compose.runtime.internal.ComposableLambda
    val value: Any

    constructor(model: DraraRixViewModel, content: androidx.compose.runtime.internal.ComposableLambda, flags: Int) {
        tag = 0
        value = model
        action = content
    }

    constructor(content: androidx.compose.runtime.internal.ComposableLambda, scope: p0_2) {
        tag = 1
        action = content
        value = scope
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        if (tag == 0) {
            // The flags are fixed: 385 sets bits 0, 7 and 8, and mixBits returns it unchanged.
            val x = ClampUtils.mixBits(385)
            ContextMenuComposables.menuContent(value as DraraRixViewModel, action, composer, x)
            return Unit
        } else {
            // This is false only when the low two bits are exactly 2. For example, changed 2 gives
            // false and changed 3 gives true.
            val flag = (changed and 3) != 2
            if (composer.B(changed and 1, flag)) {
                action.l(
                    value as p0_2,
                    composer,
                    0
                )
            } else {
                composer.x()
            }
        }
    }
}
