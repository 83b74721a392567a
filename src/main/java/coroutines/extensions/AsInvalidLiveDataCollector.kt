/*
 * Collects a ResultFlow and emits each failure's error into a LiveDataScope, skipping successes;
 * invoke runs the whole collection through InvalidLiveDataEmitter.
 */
package coroutines.extensions

import androidx.lifecycle.LiveDataScope
import flows.ResultFlow
import kotlinx.coroutines.flow.FlowCollector
import result.Result

internal class AsInvalidLiveDataCollector(
  val flow: ResultFlow<Result<Any, Any>>,
) {
  suspend operator fun invoke(liveData: LiveDataScope<Any>): Unit = flow.collect(
    InvalidLiveDataEmitter(downstream = liveData),
  )

  class InvalidLiveDataEmitter(
    val downstream: LiveDataScope<Any>,
  ) : FlowCollector<Result<Any, Any>> {
    override suspend fun emit(value: Result<Any, Any>): Unit = value.emitInvalid()

    suspend fun Result<Any, Any>.emitInvalid(): Unit {
      // downstream.emit suspends, so upstream collection pauses while each error is delivered to
      // the LiveData.
      when (this) {
        is Result.Failure -> downstream.emit(error)
        else -> Unit
      }
    }
  }
}
