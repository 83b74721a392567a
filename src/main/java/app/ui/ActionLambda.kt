package app.ui

import K.p0_2
import kotlin.Unit

/**
 * Tag 0 comes only from the model constructor and tag 1 only from the scope constructor, which
 * keeps the casts in invoke valid.
 */
class ActionLambda : Function2<Z.i_2, Int, Unit> {
    val tag: Int
    val action: h0.b_2
    val value: Any

    constructor(model: DraraRixViewModel, content: h0.b_2, flags: Int) {
        tag = 0
        value = model
        action = content
    }

    constructor(content: h0.b_2, scope: p0_2) {
        tag = 1
        action = content
        value = scope
    }

    override fun invoke(composer: Z.i_2, changed: Int): Unit {
        if (tag == 0) {
            // mixBits(385) is 385, so this call gets the same flags regardless of changed.
            val x = ClampUtils.mixBits(385)
            ContextMenuComposables.menuContent(value as DraraRixViewModel, action, composer, x)
            return Unit
        } else {
            // Content is skipped only when the low bits say nothing changed.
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
