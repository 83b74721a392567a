/*
 * Entry point for locking and unlocking doors. It switches to the injected dispatcher and runs the
 * continuation there.
 */
package app.ixrivia

import com.selvozo.models.LockingEvent
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

internal class LockEventUseCase(
    val lockGateway: LockUseCaseDependencies,
    val unlockGateway: UnlockUseCaseDependencies,
    private val dispatcher: CoroutineDispatcher
) {
    data class Params(
        val pin: String,
        val lockingEvent: LockingEvent
    )

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(params: Params): Result<ApiError, Unit> = withContext(dispatcher) {
        /**
         * Generic types are erased, so this cast only checks that the gateway returned a Result.
         * Its error and value types are not checked.
         */
        LockEventInvokeContinuation(params, this@LockEventUseCase)(this) as Result<ApiError, Unit>
    }
}
