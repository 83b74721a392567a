/*
 * Declares a Dagger assisted factory that builds TemperatureTcViewModel from temperatures and
 * panel-online state.
 */
package app.home.temperatures

import com.selvozo.domain.panel.model.TemperatureModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface TemperatureTcViewModelAssistedFactory {
    fun create(temperatures: List<TemperatureModel>, isPanelOnline: Boolean): TemperatureTcViewModel
}
