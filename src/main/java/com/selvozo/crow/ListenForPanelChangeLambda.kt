/*
 * While the activity is at least CREATED, runs the panel-change collection, restarting it whenever
 * the lifecycle returns to CREATED.
 */
package com.selvozo.crow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ListenForPanelChangeLambda(
    private val activity: CrowActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = Lifecycle.State.CREATED

        val collector = PanelStateCollectorLambda(activity)

        activity.repeatOnLifecycle(lifecycle, collector)
    }
}
