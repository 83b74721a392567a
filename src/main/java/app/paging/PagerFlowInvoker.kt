/*
 * A suspend function object that runs a PagerFlowFactory built from pagerCore through
 * CoroutineLauncher.runSuspending and returns that call's result.
 */
package app.paging

import coroutines.CoroutineLauncher

internal class PagerFlowInvoker(
    val pagerCore: PagerCore<Any?, Any?>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        CoroutineLauncher.runSuspending(null, PagerFlowFactory(pagerCore, null))
}
