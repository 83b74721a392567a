/*
 * Coroutine scope that, when closed, cancels the Job in its context, if the context has one.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class ViewModelCoroutineScope(override val coroutineContext: CoroutineContext) :
    AutoCloseable,
    CoroutineScope {

    override fun close() {
        coroutineContext.cancel(null)
    }
}
