/*
 * Builds the quick-arm action row. Clicking the row sends a BrameNia option carrying
 * settingsModel.propertyName to onOptionClick. The handler passes that string under
 * "backButtonLabel" instead of "name". Construction happens inside one replace group that is
 * opened and closed within the call.
 */
package com.selvozo.crow.home.settings.property

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.selvozo.crow.R
import com.selvozo.domain.settings.model.SettingsModel
import designsystem.ListRow
import app.panel.ui.AppTheme as JupiterThemeScope

class PropertyRowBuilderF(
    private val theme: JupiterThemeScope,
    private val onOptionClick: (PropertySettingsOption) -> Unit,
    private val settingsModel: SettingsModel
) : (Composer, Int) -> ListRow.Action {
    override fun invoke(composer: Composer, p1: Int): ListRow.Action {
        composer.startReplaceGroup(-1101998574)
        // Only the click lambda depends on the model. It is rebuilt when onOptionClick or
        // settingsModel changes, while the no-op value callback stays the same instance.
        val row = ListRow.Action(
            label = theme.stringResource(R.string.settings_quick_arm_label, composer, 0),
            onRowClick = remember(onOptionClick, settingsModel) {
                {
                    onOptionClick(
                        PropertySettingsOption.BrameNia(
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
