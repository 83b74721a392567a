package app.liveapp.temperature

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetTemperatureAlertsContinuation(
  val delegate: LiveAppTemperatureViewModelDelegateImpl,
  continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

  /**
   * Holds the value delivered on resume so that getTemperatureAlerts can read it when it
   * continues.
   */
  var result: Any? = null
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Flag the continuation as resumed so the state machine reuses it
    label = label.or(Int.MIN_VALUE)
    return delegate.getTemperatureAlerts(this)
  }
}
