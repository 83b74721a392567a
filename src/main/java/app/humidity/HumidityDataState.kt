package app.humidity

import app.context.Context
import app.panel.usecase.PmsRepositoryHolder
import humidity.HumidityRepository
import oh.e_2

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

    constructor(source: PmsRepositoryHolder, api: HumidityRepository, context: Context) {
        this.api = api
        this.source = source
        this.context = context
    }

    /**
     * In this form the fields hold a descriptor, an argument list and a parent state, so their
     * names do not describe what they contain.
     */
    constructor(classifierDescriptor: e_2, arguments: List<*>, parent: HumidityDataState?) {
        source = classifierDescriptor
        api = arguments
        context = parent
    }
}
