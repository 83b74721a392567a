/*
 * Raise scope that leaves a builder by throwing: while its counter is non-zero, raise throws
 * ErrorMessage carrying the error and this context, and otherwise it throws LeakedRaiseException.
 */
package raise

import atomic.CounterHolder
import java.util.concurrent.atomic.AtomicInteger

internal class RaiseContext :
  Raise<Any?> {
  val atomicCounter: CounterHolder = CounterHolder()

  override fun raise(error: Any?): Nothing {
    // A non-zero counter means the raise scope is still active.
    val counterScope: AtomicInteger = atomicCounter.counter as AtomicInteger
    if (counterScope.get() != 0) {
      throw ErrorMessage(error, this)
    }
    // Reached once the counter is zero, for example after reset, so a raise that outlives its
    // builder fails loudly.
    throw LeakedRaiseException(
      "'raise' or 'bind' was leaked outside of its context scope.\n"
        .plus("Make sure all calls to 'raise' and 'bind' occur within the lifecycle of ")
        .plus("nullable { }, either { } or similar builders.\n")
        .plus("\n")
        .plus("See Arrow documentation on 'Typed errors' for further information.")
    )
  }

  /**
   * After this, any later raise on this context is reported as leaked rather than caught by the
   * builder.
   */
  fun reset(): Unit {
    (atomicCounter.counter as AtomicInteger).getAndSet(0)
  }
}
