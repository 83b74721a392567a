/*
 * Holds what the suspend invoke extension reads: state holders that are cast at call time, panel
 * list and load use cases, a tracker and a dispatcher, supplied by injection.
 */
package app.demo

import app.pairing.PairingDependencies
import app.panel.usecase.PmsGetPanelListUseCase
import app.panel.usecase.PmsLoadNewPanelUseCase
import app.tracking.TrackingListener
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class StartDemoModeUseCase @Inject constructor(
        val demoState: PairingDependencies,
        val panelListSource: PmsGetPanelListUseCase,
        val panelSelector: PmsLoadNewPanelUseCase,
        val trackingUtil: TrackingListener,
        val dispatcher: CoroutineDispatcher,
)
