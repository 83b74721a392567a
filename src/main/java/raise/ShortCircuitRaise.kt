/*
 * Adapts a RaiseContext to any error type, discarding the error and raising Unit instead.
 */
package raise

internal class ShortCircuitRaise<in E>(val scope: RaiseContext) :
  Raise<E> {
  override fun raise(error: E): Nothing {
    scope.raise(error = Unit)
  }
}
