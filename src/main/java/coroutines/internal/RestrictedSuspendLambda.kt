package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Restricted version of the [SuspendLambda] base class.
 */
abstract class RestrictedSuspendLambda(
    final override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {

    // Without a completion the instance is shown as a lambda.
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
