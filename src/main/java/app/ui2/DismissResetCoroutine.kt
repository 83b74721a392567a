package app.ui2

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Animates the swipe state back to settled, then marks the item as no longer visible. */
class DismissResetCoroutine(
    val dismissState: SwipeToDismissBoxState,
    val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // reset() suspends until the settle animation ends, so visibility flips only afterwards.
        // If cancelled first, the item stays visible.
        dismissState.reset()
        visibleState.value = false
    }
}
