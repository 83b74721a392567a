package app.ixrivia

import com.selvozo.models.LockingEvent
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

internal class LockEventUseCase(
    val lockGateway: LockUseCaseDependencies,
    val unlockGateway: UnlockUseCaseDependencies,
    private val dispatcher: DispatcherProvider
) {
    /**
     * The event type picks lock or unlock; the pin goes with either.
     */
    data class Params(
        val pin: String,
        val lockingEvent: LockingEvent
    )
}
