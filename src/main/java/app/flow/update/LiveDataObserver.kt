/*
 * Adapts a ValidationLambda into a LiveData Observer that passes each emitted error list straight
 * to it.
 */
package app.flow.update

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver<T>(private val lambda: ValidationLambda<T>) : Observer<List<T>>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = lambda

    override fun onChanged(value: List<T>) {
        lambda(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Wrappers around the same lambda compare equal, so LiveData can treat them as one
            // observer.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
