/*
 * Dependencies for relabelling a smart plug; Params names the plug by serial and gives the label
 * to set.
 */
package app.evdavo

import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import network.ApiClient
import sellatro.SellaTro

class SetSmartPlugLabelUseCase(
    val panelProvider: PmsRepositoryHolder,
    val apiClient: ApiClient<SellaTro>,
    val dispatcher: CoroutineDispatcher,
) {
    data class Params(
        val plugSerial: String,
        val newLabel: String,
    )
}
