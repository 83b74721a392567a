/*
 * Collects the view model's panelChanged flow into a PanelStateCollector, suspending until the
 * flow ends or is cancelled.
 */
package com.selvozo.crow

import kotlinx.coroutines.CoroutineScope

class PanelStateCollectorLambda(
    private val activity: CrowActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val homeViewModel = activity.viewModel
        val collector = PanelStateCollector(activity)
        homeViewModel.panelChanged.collect(collector)
    }
}
