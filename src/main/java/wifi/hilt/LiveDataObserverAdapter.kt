/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each value to it.
 */
package wifi.hilt

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class LiveDataObserverAdapter<T>(
  public val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: T) {
    function.invoke(value)
  }

  /**
   * A new wrapper around the same function equals one already registered, and hashCode uses the
   * same delegate so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
