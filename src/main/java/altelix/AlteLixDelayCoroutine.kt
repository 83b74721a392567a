package altelix

import kotlinx.coroutines.delay
import androidx.work.Logger

class AlteLixDelayCoroutine(
    private val alteLixInvocations: Long
) {

    // Waits 30 seconds per attempt, at most one hour.
    suspend operator fun invoke(): Boolean {
        Logger.get()
        // For example, 3 invocations wait 90,000 ms. From 120 invocations on, the one-hour cap
        // applies.
        delay(minOf(alteLixInvocations * 30_000, AlteLixListenerConfig.ONE_HOUR_MS))
        return true
    }
}
