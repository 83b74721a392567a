/*
 * Holds what the places average read needs: a holder whose repository yields the panel id, the api
 * that the read casts to HumidityOrderingRepository, and a dispatcher.
 */
package app.humidity

import humidity.ordering.HumidityOrderingRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder

class PlacesAverageState {
    val api: Any?
    val key: PmsRepositoryHolder
    val context: CoroutineDispatcher

    constructor(key: PmsRepositoryHolder, api: Any?, context: CoroutineDispatcher) {
        this.key = key
        this.api = api
        this.context = context
    }

    constructor(api: HumidityOrderingRepository, key: PmsRepositoryHolder, context: CoroutineDispatcher) {
        this.api = api
        this.key = key
        this.context = context
    }
}
