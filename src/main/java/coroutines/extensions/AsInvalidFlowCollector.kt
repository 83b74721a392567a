/*
 * Collects a flow of Results and passes only each failure's error to a downstream collector, with
 * invoke driving collection through InvalidFlowEmitter.
 */
package coroutines.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Result

internal class AsInvalidFlowCollector(
  val flow: Flow<Result<Any, Any>>,
) {
  suspend operator fun invoke(collector: FlowCollector<Any?>): Unit = flow.collect(
    collector = InvalidFlowEmitter(downstream = collector),
  )

  class InvalidFlowEmitter(
    val downstream: FlowCollector<Any?>,
  ) : FlowCollector<Result<Any, Any>> {
    override suspend fun emit(value: Result<Any, Any>): Unit = value.emitInvalid()

    suspend fun Result<Any, Any>.emitInvalid(): Unit {
      // Successes are skipped, so the downstream sees only errors, in upstream order.
      when (this) {
        is Result.Failure -> downstream.emit(value = error)
        else -> Unit
      }
    }
  }
}
