/*
 * Emits the no-error state into an ApiResultState flow collector.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResultState>.emitNoError() {
    emit(ApiResultState.NoError)
}
