package app.settings3

import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.settings.model.SettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [SettingsModel].
 *
 * The source of [PanelModel]s is supplied by the factory that makes this [SettingsFlow].
 */
class SettingsFlow(
    private val source: Flow<PanelModel>,
    private val factory: SettingsFlowFactory
) : Flow<SettingsModel> {

    /**
     * Each collect call collects the panel source again, so every collector gets its own mapper.
     */
    override suspend fun collect(collector: FlowCollector<SettingsModel>) {
        source.collect(SettingsMapper(collector, factory))
    }
}
