package misc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while the composition's lifecycle is at least started, showing [initial] until the first value. */
@Composable
fun <T> rememberLifecycleState(flow: Flow<T>, initial: T): State<T> = flow.collectAsStateWithLifecycle(initial)

/** Observes [liveData] while the composition's lifecycle is at least started, showing [initial] until it has a value. */
@Composable
fun <T> rememberLifecycleState(liveData: LiveData<T>, initial: T): State<T> = liveData.asFlow().collectAsStateWithLifecycle(initial)
