/*
 * Collects a ResultFlow and emits only each success's value into a LiveDataScope; invoke runs
 * collection through ValidLiveDataEmitter, so failures never reach the LiveData.
 */
package coroutines.extensions

import androidx.lifecycle.LiveDataScope
import flows.ResultFlow
import kotlinx.coroutines.flow.FlowCollector
import result.Result

internal class AsValidLiveDataCollector(
  val flow: ResultFlow<Result<Any, Any>>,
) {
  suspend operator fun invoke(liveData: LiveDataScope<Any>): Unit = flow.collect(
    ValidLiveDataEmitter(downstream = liveData),
  )

  class ValidLiveDataEmitter(
    val downstream: LiveDataScope<Any>,
  ) : FlowCollector<Result<Any, Any>> {
    override suspend fun emit(value: Result<Any, Any>): Unit = value.emitValid()

    suspend fun Result<Any, Any>.emitValid(): Unit {
      // Failures fall to the else branch and are dropped without signalling the LiveData.
      when (this) {
        is Result.Success -> downstream.emit(value)
        else -> Unit
      }
    }
  }
}
