/*
 * Implements B2.b_2.a_2 with a() returning false. Equality and hashing rest on the function
 * delegate, so two instances of this class compare equal and share a hash code.
 */
package app.home

import kotlin.jvm.internal.FunctionAdapter

class LambdaFunctionAdapter : B2.b_2.a_2, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = AlwaysFalseProvider
    override fun a() = false

    override fun equals(other: Any?): Boolean {
        if (other !is B2.b_2.a_2 || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
