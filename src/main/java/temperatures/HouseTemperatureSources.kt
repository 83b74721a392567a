/*
 * Bundles the panel client, the holder that supplies the panel id, and a coroutine dispatcher.
 */
package temperatures

import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import panel.PanelClient

class HouseTemperatureSources(
    val api: PanelClient,
    val houseProvider: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher
)
