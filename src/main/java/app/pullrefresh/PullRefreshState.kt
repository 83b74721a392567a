/*
 * Holds the Compose snapshot state shared by the pull-refresh pieces: the refreshing flag,
 * indicator offset, velocity, threshold and trigger distance, plus the scope and mutex used for
 * offset animations. Progress is derived from this state, so its readers are notified only when
 * the computed value changes.
 */
package app.pullrefresh

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

internal class PullRefreshState(
    val scope: CoroutineScope,
    private val config: State<Boolean>,
    refreshTrigger: Float,
    threshold: Float,
) {
    private val progressState = derivedStateOf { calculateProgress(this) }
    val progress: Float get() = progressState.value

    val refreshing: MutableState<Boolean> = mutableStateOf(false)
    val isRefreshing: Boolean get() = refreshing.value

    val indicatorOffset: MutableFloatState = mutableFloatStateOf(0f)
    val velocity: MutableFloatState = mutableFloatStateOf(0f)
    val threshold: MutableFloatState = mutableFloatStateOf(threshold)

    val refreshTrigger: MutableFloatState = mutableFloatStateOf(refreshTrigger)
    /**
     * Updaters run offset animations under mutate, so a newer animation cancels the one still
     * running.
     */
    val mutatorMutex = MutatorMutex()
}
