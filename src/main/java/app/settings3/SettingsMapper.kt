package app.settings3

import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.settings.model.SettingsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] used to accept the emission of [PanelModel] and pass a [SettingsModel]
 * downstream.
 *
 * The factory's login is passed along, and its `hasAppearanceSettingsFeature()` decides the
 * appearance settings flag of the [SettingsModel] before passing it downstream.
 */
internal class SettingsMapper(
    private val collector: FlowCollector<SettingsModel>,
    private val factory: SettingsFlowFactory
) : FlowCollector<PanelModel> {

    override suspend fun emit(value: PanelModel) {
        // The appearance flag is read from the login again for every panel emitted.
        val result = SettingsModel.from(
            value,
            factory.login,
            factory.login.hasAppearanceSettingsFeature(),
        )
        // Exactly one settings model goes downstream per panel; none are dropped.
        collector.emit(result)
    }
}
