/*
 * Wraps AnimatedVisibility content in a class: each invocation shows an AnimatedButton with no
 * advance handler, whose back handler is a ResetStateAction built over visibleState.
 */
package app.onboarding.contacts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui2.ResetStateAction
import contacts2.AnimatedButton

class AnimatedVisibilityLambda(
    val visibleState: MutableState<Boolean>
) :
    @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Remembered without keys, so the same action instance survives recompositions.
        val onBackPressed = remember {
            ResetStateAction(visibilityState = visibleState)
        }
        AnimatedButton(
            onBackPressed = onBackPressed,
            onAdvance = null
        )
    }
}
