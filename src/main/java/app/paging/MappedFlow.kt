/*
 * Presents a state flow of pairs as a flow of their non-null second elements by wrapping each
 * downstream collector in a MappedCollector before collecting the state flow.
 */
package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class MappedFlow(
    val flow: MutableStateFlow<Pair<Any?, Any?>>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(MappedCollector<Any?>(collector))
    }
}
