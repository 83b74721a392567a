package app.humidity

import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder
import humidity.ordering.HumidityOrderingRepository

// One holder shared by several constructor shapes; the fields keep whatever each shape passes in.
class HumidityDataState {
    val api: Any?
    val source: Any?
    val context: Any?

    constructor(source: Any?, api: Any?, context: Any?) {
        this.source = source
        this.api = api
        this.context = context
    }

    constructor(source: PmsRepositoryHolder, api: HumidityOrderingRepository, context: CoroutineDispatcher) {
        this.api = api
        this.source = source
        this.context = context
    }
}
