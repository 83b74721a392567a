/*
 * Forwards only the second element of each pair downstream and drops every pair whose second
 * element is null.
 */
package app.paging

import kotlinx.coroutines.flow.FlowCollector

internal class MappedCollector<T>(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Pair<Any?, Any?>> {

    override suspend fun emit(value: Pair<Any?, Any?>) {
        value.second?.let { downstream.emit(it) }
    }
}
