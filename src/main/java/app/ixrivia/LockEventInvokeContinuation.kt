/*
 * Carries out one lock or unlock request for a serial and PIN, choosing the matching gateway call
 * from the event type.
 */
package app.ixrivia

import com.selvozo.models.LockingEvent
import kotlinx.coroutines.CoroutineScope

internal class LockEventInvokeContinuation(
    private val params: LockEventUseCase.Params,
    private val useCase: LockEventUseCase
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        val lockingEvent = params.lockingEvent
        // Both use cases take (serial, pin).
        val action = when (lockingEvent) {
            is LockingEvent.Lock -> useCase.lockGateway::lockDoor

            is LockingEvent.Unlock -> useCase.unlockGateway::unlockDoor
        }
        // The gateway's result comes back untyped as Any?, and LockEventUseCase casts it to its
        // declared result type.
        return action(lockingEvent.serial, params.pin)

    }
}
