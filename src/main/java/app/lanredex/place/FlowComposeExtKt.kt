/*
 * Turns a Flow into Compose State that is collected only while a lifecycle is at or above a
 * minimum state. The StateFlow variant starts the State at the flow's current value and uses the
 * composition's local lifecycle owner. Collection runs inside produceState, where
 * repeatOnLifecycle cancels it when the lifecycle drops below the minimum state and starts it
 * again when the lifecycle returns.
 */
package app.lanredex.place

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collect values from this [Flow] into [State] while [lifecycle] is at least in [minActiveState].
 */
@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): State<T> {
    // This is also passed as a produceState key; because it is empty, collection runs in
    // produceState's own coroutine.
    val context: CoroutineContext = EmptyCoroutineContext
    // A change to any key cancels the producer and starts a new one, but the same State object is
    // kept, so it holds the old flow's last value until the new flow emits.
    return produceState(initialValue, this, lifecycle, minActiveState, context) {
        // Wrap the flow's collection with the minActive check
        lifecycle.repeatOnLifecycle(minActiveState) {
            // If we have a CoroutineContext, then collect on that context
            if (context == EmptyCoroutineContext) {
                // Each emission overwrites the State; emitting a value equal to the current one
                // does not trigger a recomposition.
                this@collectAsStateWithLifecycle.collect { this@produceState.value = it }
            }
            else withContext(context) { this@collectAsStateWithLifecycle.collect { this@produceState.value = it } }
        }
    }
}

/**
 * Reading value during composition supplies only the starting value; later values arrive through
 * lifecycle-bound collection.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
inline fun <T> StateFlow<T>.collectAsStateWithLocalLifecycle(lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current)
    = collectAsStateWithLifecycle(
        initialValue = value,
        lifecycle = lifecycleOwner.lifecycle,
        minActiveState = Lifecycle.State.STARTED
    )
