/*
 * Immutable snapshot the screen renders from; the defaults describe an idle state with no
 * temperatures and no error, and a non-null errorStatus replaces the list.
 */
package app.home.temperatures

import com.selvozo.domain.panel.model.TemperatureModel
import com.selvozo.domain.temperatures.model.tc.TemperatureTcErrorModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class TemperatureTcUiState(
    val isCheckingStatus: Boolean = false,
    val isLoading: Boolean = false,
    val isPanelOnline: Boolean = false,
    val temperatures: ImmutableList<@JvmSuppressWildcards TemperatureModel> =
        persistentListOf<@JvmSuppressWildcards TemperatureModel>(),
    val errorStatus: TemperatureTcErrorModel? = null,
)
