/*
 * Forwards each panel model's id downstream; FlowAdapter uses it when kind is 0.
 */
package app.home

import com.selvozo.domain.panel.model.PanelModel
import kotlinx.coroutines.flow.FlowCollector

class PanelIdCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<PanelModel> {
    override suspend fun emit(value: PanelModel) {
        downstream.emit(value.id)
    }
}
