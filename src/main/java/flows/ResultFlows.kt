package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import result.Result

/**
 * Only the valid values: each Success's value; failures are skipped.
 */
fun <E, A> Flow<Result<E, A>>.data(): Flow<A> = mapNotNull { (it as? Result.Success)?.value }

/**
 * Runs [action] on each Success's value and passes every result, success or failure, on unchanged.
 */
fun <E, A> Flow<Result<E, A>>.onEachSuccess(action: suspend (A) -> Unit): Flow<Result<E, A>> =
    onEach { if (it is Result.Success) action(it.value) }
