/*
 * Keeps the suspended state of a delegate getTemperatureLiveAppData call. On resume it stores the
 * result, sets the label's top bit and passes this continuation back into the delegate.
 */
package app.liveapp.temperature

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetTemperatureLiveAppDataContinuation(
  val delegate: LiveAppTemperatureViewModelDelegateImpl,
  continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

  var firstArg: Any? = null
  var secondArg: Any? = null
  var thirdArg: Any? = null
  var flag = false
  var result: Any? = null
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Flag the continuation as resumed so the state machine reuses it
    label = label.or(Int.MIN_VALUE)
    return delegate.getTemperatureLiveAppData(null, null, this)
  }
}
