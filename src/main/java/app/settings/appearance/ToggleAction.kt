/*
 * Action chosen by kind. Kind 0 flips a Boolean state and sets w to true on the n_2 holder. Any
 * other kind acts only when target differs from the holder's a: it removes from b the entries
 * selected by KeyMatchPredicate(1, target), then invalidates c if it is not null.
 */
package app.settings.appearance

import androidx.compose.runtime.MutableState
import lambdas.KeyMatchPredicate

class ToggleAction(
    val kind: Int,
    val target: Any?,
    val holder: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                state.value = !state.value
                (holder as androidx.constraintlayout.compose.n_2).w = true
            }

            else -> {
                val state = holder as androidx.compose.material.e0_2
                val current = state.a
                val target = this.target as androidx.compose.material.i1_2?
                if (target != current) {
                    state.b.removeAll(KeyMatchPredicate(1, target))
                    state.c?.invalidate()
                }
            }
        }
    }
}
