/*
 * Collector that applies each emitted theme option as the app-wide default night mode through
 * AppCompatDelegate.
 */
package app.crow.ui

import androidx.appcompat.app.AppCompatDelegate
import com.selvozo.domain.settings.model.ThemeOptionModel
import kotlinx.coroutines.flow.FlowCollector

class NightModeMapper : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        AppCompatDelegate.setDefaultNightMode(
            when (value as ThemeOptionModel) {
                ThemeOptionModel.AUTO -> -1
                ThemeOptionModel.LIGHT -> 1
                ThemeOptionModel.DARK -> 2
            }
        )
    }

    companion object {
        val instance = NightModeMapper()
    }
}
