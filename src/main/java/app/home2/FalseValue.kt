package app.home2

import B2.b_2
import kotlin.jvm.internal.FunctionAdapter

// Listener that always answers false; equality follows the wrapped [FalseProvider].
class FalseValue : b_2.a_2, FunctionAdapter {

    override fun a(): Boolean = false

    override fun getFunctionDelegate(): Function<*> = FalseProvider

    override fun equals(other: Any?): Boolean {
        if (other is b_2.a_2 && other is FunctionAdapter) {
            // Any two FalseValue objects are equal, because both delegate to the same
            // FalseProvider.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
