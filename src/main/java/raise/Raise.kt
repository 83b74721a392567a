/*
 * Scope that aborts with a typed error, where bind unwraps a success or raises the failure's
 * error.
 */
package raise

import result.Result

public interface Raise<in Error> {
  public fun raise(r: Error): Nothing

  public fun <A> Result<Error, A>.bind(): A = when (this) {
    is Result.Failure -> raise(error)
    is Result.Success -> value
  }
}
