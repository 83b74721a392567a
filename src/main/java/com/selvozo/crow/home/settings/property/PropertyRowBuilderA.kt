/*
 * Builds the security-questions action row for the property settings list. Each call reads the
 * localized label through the theme and returns a ListRow.Action. Clicking the row sends a
 * SecurityQuestions option carrying settingsModel.propertyName to onOptionClick. All of this runs
 * between startReplaceGroup and endReplaceGroup, so those two calls must stay paired.
 */
package com.selvozo.crow.home.settings.property

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.selvozo.crow.R
import com.selvozo.domain.settings.model.SettingsModel
import designsystem.ListRow
import app.panel.ui.AppTheme as JupiterThemeScope

class PropertyRowBuilderA(
    private val theme: JupiterThemeScope,
    private val onOptionClick: (PropertySettingsOption) -> Unit,
    private val settingsModel: SettingsModel
) : (Composer, Int) -> ListRow.Action {
    override fun invoke(composer: Composer, p1: Int): ListRow.Action {
        composer.startReplaceGroup(-32146761)
        // The click lambda is remembered with onOptionClick and settingsModel as keys, so it is
        // rebuilt only when one of those instances changes. The value callback has no keys and is
        // created once for the group.
        val row = ListRow.Action(
            label = theme.stringResource(R.string.settings_security_questions_label, composer, 0),
            onRowClick = remember(onOptionClick, settingsModel) {
                {
                    onOptionClick(
                        PropertySettingsOption.SecurityQuestions(
                            name = settingsModel.propertyName
                        )
                    )
                }
            },
            value = remember { { _: Any? -> } },
        )
        composer.endReplaceGroup()
        return row
    }
}
