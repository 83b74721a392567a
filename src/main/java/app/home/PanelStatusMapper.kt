package app.home

import com.selvozo.domain.panel.model.PanelModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * I map the panel data into the panel status thing the home screen is displaying.
 */
class PanelStatusMapper(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // This cast is non-null, so a null or any non-PanelModel value from upstream throws
        // instead of being skipped.
        val model = value as PanelModel
        val newValue = PanelStatusPresentationModel(model.installationStatus, model.id)
        collector.emit(newValue)
    }
}
