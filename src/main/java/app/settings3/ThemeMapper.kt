/*
 * Converts data-layer theme options into domain theme options, one emission at a time.
 */
package app.settings3

import com.selvozo.datasource.appearance.ThemeDataOption
import com.selvozo.domain.settings.model.ThemeOptionModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [ThemeDataOption] to the matching [ThemeOptionModel] and passes it downstream.
 */
internal class ThemeMapper(private val collector: FlowCollector<ThemeOptionModel>) :
    FlowCollector<ThemeDataOption> {

    override suspend fun emit(value: ThemeDataOption) {
        // The when is an expression with no else branch, so a new ThemeDataOption value fails to
        // compile until it is mapped here.
        val result = when (value) {
            ThemeDataOption.AUTO -> ThemeOptionModel.AUTO
            ThemeDataOption.LIGHT -> ThemeOptionModel.LIGHT
            ThemeDataOption.DARK -> ThemeOptionModel.DARK
        }
        collector.emit(result)
    }
}
