/*
 * Passes a value to the callback, waits 300 ms, then clears the shared job reference.
 */
package app.home.actions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun debounceContinuation(onDebounced: (Any?) -> Unit, value: Any, jobRef: Ref.ObjectRef<Job?>) {
    onDebounced(value)
    delay(timeMillis = 300)
    jobRef.element = null
}
