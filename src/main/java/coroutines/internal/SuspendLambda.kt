package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base class for suspending lambdas.
 *
 * @param arity arity of the lambda.
 * @param completion the completion continuation to call when the coroutine is completed.
 */
abstract class SuspendLambda(
    final override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {

    // Without a completion the instance is shown as a lambda.
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
