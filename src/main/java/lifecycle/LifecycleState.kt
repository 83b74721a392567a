package lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow

/** Collects this flow while the composition's lifecycle is at least started, showing [initial] until the first value. */
@Composable
fun <T> Flow<T>.rememberLifecycleState(initial: T): State<T> = collectAsStateWithLifecycle(initial)

/** Observes this live data while the composition's lifecycle is at least started, showing [initial] until it has a value. */
@Composable
fun <T> LiveData<T>.rememberLifecycleState(initial: T): State<T> = asFlow().collectAsStateWithLifecycle(initial)
