/*
 * Dependencies for the status extension: a holder giving the panel id, the API client, a callback
 * that receives each result, and a dispatcher.
 */
package app.evdavo

import app.panel.PanelCallbacks
import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import network.ApiClient
import sellatro.SellaTro

class GetEvdaVoStatusUseCase(
    val panelProvider: PmsRepositoryHolder,
    val apiClient: ApiClient<SellaTro>,
    val widgetEventListener: PanelCallbacks,
    val dispatcher: CoroutineDispatcher
)
