/*
 * Turns the Result values of the source's t flow into online flags. A success is cast to
 * PanelStatusModel and reports isOnline(), while any failure reports false. A null value fails the
 * non-null cast and throws.
 */
package app.home

import com.selvozo.domain.panel.model.PanelStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import qi.Y_2

class OnlineStatusFlow(
    val source: Y_2
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.t.collect(OnlineStatusCollector(collector))
    }

    class OnlineStatusCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val onlineBoolean = when (val result = value as Result<*, *>) {
                is Result.Success -> (result.result as PanelStatusModel).isOnline()
                is Result.Failure -> false
            }

            collector.emit(onlineBoolean)
        }
    }
}
