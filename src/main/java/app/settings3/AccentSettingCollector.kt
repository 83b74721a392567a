/*
 * Wraps a collector of accent domain models so it can take data-layer accent options, translating
 * each value one-to-one before passing it on.
 */
package app.settings3

import com.selvozo.datasource.appearance.AccentDataOption
import com.selvozo.domain.settings.model.AccentOptionModel
import kotlinx.coroutines.flow.FlowCollector

class AccentSettingCollector<T>(private val upstream: FlowCollector<AccentOptionModel>) : FlowCollector<T> {
    /**
     * Each value must be an AccentDataOption; any other T fails the cast before anything is
     * emitted.
     */
    override suspend fun emit(value: T) {
        // mapping
        val mapped = when (value as AccentDataOption) {
            AccentDataOption.RED -> AccentOptionModel.RED
            AccentDataOption.GREEN -> AccentOptionModel.GREEN
            AccentDataOption.BLUE -> AccentOptionModel.BLUE
            AccentDataOption.BLACK -> AccentOptionModel.BLACK
            AccentDataOption.YELLOW -> AccentOptionModel.YELLOW
        }
        // emit
        upstream.emit(mapped)
    }
}
