/*
 * A suspend function object whose invocation returns the result of create() on the wrapped
 * MultiAction.
 */
package app.paging

import app.people.userdetail.MultiAction

internal class PagerFlowSuspendLambda(
    val pagingSource: MultiAction,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = pagingSource.create()
}
