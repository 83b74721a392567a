package app.lanredex.place

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Every 10 minutes execute [block] as long as this job hasn't been cancelled
 */
internal fun CoroutineScope.repeatUntilCancelled(block: suspend CoroutineScope.() -> Unit): Job = launch {
    while (isActive) {
        Logger.d("Running repeating job block")
        block()
        // The block runs at once; each later run starts 600,000 ms (10 minutes) after the previous
        // block returns.
        delay(10 * 60_000L)
    }
    Logger.d("Coroutine job cancelled, leaving loop")
}
