package flows

import arrow.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import result.Result

/**
 * Only the invalid values: each Left's error; valid values are skipped.
 */
fun <E, A> Flow<Either<E, A>>.asInvalidFlow(): Flow<E> = mapNotNull { (it as? Either.Left)?.value }

/**
 * Only the invalid values: each Failure's error; successes are skipped.
 */
fun <E, A> Flow<Result<E, A>>.asInvalidFlowCollector(): Flow<E> = mapNotNull { (it as? Result.Failure)?.error }
