/*
 * Adapter whose a() returns false and which reports FalseSupplier as its function delegate, so
 * every instance equals any other such adapter over FalseSupplier.
 */
package ui.preview

import kotlin.jvm.internal.FunctionAdapter

class ConstantFalseKey : B2.b_2.a_2, FunctionAdapter {

    override fun a(): Boolean = false

    override val functionDelegate: Function<*>
        get() = FalseSupplier

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        if (other is B2.b_2.a_2 && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
