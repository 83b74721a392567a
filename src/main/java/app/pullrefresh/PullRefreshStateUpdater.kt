/*
 * Syncs PullRefreshState with the latest refreshing flag, threshold and trigger distance each time
 * it is invoked as a plain function object. A change in the refreshing flag resets velocity and
 * animates the indicator to the trigger distance or back to zero. A changed trigger distance while
 * refreshing animates the indicator to the new distance. Animations run in the state's scope under
 * its mutex.
 */
package app.pullrefresh

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class PullRefreshStateUpdater(
    private val state: PullRefreshState,
    private val refreshing: Boolean,
    private val threshold: Ref.FloatRef,
    private val refreshTrigger: Ref.FloatRef,
) : () -> Unit {
    override fun invoke() {
        if (state.isRefreshing != refreshing) {
            state.refreshing.value = refreshing
            state.velocity.floatValue = 0f
            // Example: becoming refreshing with a trigger of 80 animates the offset from its
            // current value to 80, and stopping animates it to 0.
            val indicatorOffset = if (refreshing) state.refreshTrigger.floatValue else 0f
            state.scope.launch {
                state.mutatorMutex.mutate {
                    animate(
                        initialValue = state.indicatorOffset.floatValue,
                        targetValue = indicatorOffset,
                    ) { value, _ ->
                        state.indicatorOffset.floatValue = value
                    }
                }
            }
        }

        // The threshold is copied on every call without animation.
        state.threshold.floatValue = threshold.element

        if (state.refreshTrigger.floatValue != refreshTrigger.element) {
            state.refreshTrigger.floatValue = refreshTrigger.element
            if (state.isRefreshing) {
                val indicatorOffset = refreshTrigger.element
                state.scope.launch {
                    state.mutatorMutex.mutate {
                        animate(
                            initialValue = state.indicatorOffset.floatValue,
                            targetValue = indicatorOffset,
                        ) { value, _ ->
                            state.indicatorOffset.floatValue = value
                        }
                    }
                }
            }
        }
    }
}
