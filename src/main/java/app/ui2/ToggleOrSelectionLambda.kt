/*
 * A zero-argument callback whose branch is set by the constructor that built it. Kinds 0 and 1
 * flip a Boolean held in state and set w on the n_2 owner. The Z_2 constructor fixes kind 2, which
 * reads the controller's drag start, active handle and paragraph layout to compute a packed x/y
 * point. If any input is missing, the sentinel value is used instead, and either result is wrapped
 * in c_2.
 */
package app.ui2

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.Z_2
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.n_2
import d1.l_2
import r0.c_2

class ToggleOrSelectionLambda : Function0<Any?> {
    val state: MutableState<Any?>
    val owner: Any
    val kind: Int

    constructor(owner: Z_2, state: MutableState<Any?>) {
        this.owner = owner
        this.state = state
        kind = 2
    }

    constructor(state: MutableState<Any?>, owner: n_2, kind: Int) {
        this.owner = owner
        this.state = state
        this.kind = kind
    }

    override fun invoke(): Any? =
        when (kind) {
            0, 1 -> {
                // Here state must hold a Boolean, or the cast throws.
                state.value = !(state.value as Boolean)
                (owner as n_2).w = true
                Unit
            }
            else -> {
        // In kind 2, state must hold an l_2 instead. The high 32 bits of its a field, halved,
        // become the distance limit applied below.
        val selection = (state.value as l_2).a
        val controller = owner as Z_2
        val dragBegin = controller.g()
        // The sentinel is used when there is no drag start or the text u is empty or absent. The
        // != false test treats a null as empty.
        val sourceOffset =
            if (dragBegin == null ||
                controller.d
                    ?.a
                    ?.a
                    ?.u
                    ?.isEmpty() != false
            ) {
                // both packed coordinates are NaN
                9205357640488583168L
            } else {
                // The start handle reads the high 32 bits of k().b_4; the end handle and the cursor
                // read the low 32 bits.
                val index =
                    when (controller.r.value as Handle?) {
                        Handle.SelectionStart -> {
                        (controller.k().b_4 shr 32).toInt()
                        }

                        Handle.SelectionEnd, Handle.Cursor -> {
                        (controller.k().b_4 and 0xFFFFFFFFL).toInt()
                        }

                        // With no active handle, index is null and the result falls back to the
                        // sentinel.
                        null -> null
                    }
                index?.let { offset ->
                controller.d?.d()?.let { result ->
                    val source = controller.d?.a?.a ?: return@let null
                    // The offset is mapped and then clamped. For example, 12 in a 10-character
                    // text becomes 10.
                    val mapped = controller.b_4.b(offset).coerceIn(0, source.u.length)
                    val dragX = Float.fromBits(result.d(dragBegin.a).shr(32).toInt())
                    val paragraph = result.a
                    val wordStart = paragraph.b.d(mapped)
                    val xLine = paragraph.e(wordStart)
                    val xLeft = paragraph.f(wordStart)
                    // dragX is clamped into the span between the two x values, so 5 with a span of
                    // 20 to 30 gives 20.
                    val xNearest = dragX.coerceIn(minOf(xLine, xLeft), maxOf(xLine, xLeft))
                    // If the limit is 40, then a gap of 25 exceeds 20 and the sentinel is
                    // returned.
                    if (!l_2.b(selection, 0L) && kotlin.math.abs(dragX - xNearest) > (selection shr 32).toInt() / 2) {
                        9205357640488583168L
                    } else {
                        // The y value is the midpoint of f and b at wordStart, so 100 and 120 give
                        // 110.
                        val layout =
                            result.a.b
                                .f(wordStart)
                                .let { top -> top + (result.a.b.b(wordStart) - top) / 2 }
                        // x in the high 32 bits, y in the low 32 bits
                        xNearest.toRawBits().toLong().shl(32) or (layout.toRawBits().toLong() and 0xFFFFFFFFL)
                    }
                }
                } ?: 9205357640488583168L
        }
        c_2(sourceOffset)
    }
}
}
