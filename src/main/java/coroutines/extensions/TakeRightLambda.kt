/*
 * Suspending function object that maps a Result to its success value, or to null on failure.
 */
package coroutines.extensions

import result.Result

internal object TakeRightLambda : suspend (Result<Any, Any>) -> Any? {
  override suspend operator fun invoke(element: Result<Any, Any>): Any? = when (element) {
    is Result.Failure -> null
    is Result.Success -> element.value
  }
}
