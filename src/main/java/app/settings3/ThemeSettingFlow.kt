/*
 * Adapts a flow of data-layer theme options into domain theme options; each collect collects the
 * source afresh through a new ThemeMapper.
 */
package app.settings3

import com.selvozo.datasource.appearance.ThemeDataOption
import com.selvozo.domain.settings.model.ThemeOptionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeSettingFlow(private val source: Flow<ThemeDataOption>) : Flow<ThemeOptionModel> {

    override suspend fun collect(collector: FlowCollector<ThemeOptionModel>) {
        source.collect(ThemeMapper(collector))
    }
}
