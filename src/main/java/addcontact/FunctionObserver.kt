/*
 * Adapts a plain function to a LiveData Observer so that two observers wrapping the same function
 * compare equal and share a hash code.
 */
package addcontact

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Equal to any observer that adapts the same function
    override fun equals(other: Any?): Boolean {
        return when {
            // Only observers that also expose a function delegate can match.
            other is Observer<*> -> other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
