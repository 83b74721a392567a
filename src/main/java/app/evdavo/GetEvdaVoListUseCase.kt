/*
 * Dependencies read by the list extension: panel access, the status use case and a dispatcher.
 */
package app.evdavo

import app.panel.usecase.PmsGetPanelUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetEvdaVoListUseCase(
    val api: PmsGetPanelUseCase,
    val statusUseCase: GetEvdaVoStatusUseCase,
    val dispatcher: CoroutineDispatcher
)
