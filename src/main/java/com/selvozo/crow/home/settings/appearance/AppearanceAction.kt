/*
 * Defines the two user actions of the appearance settings: switching the theme option or switching
 * the accent option.
 */
package com.selvozo.crow.home.settings.appearance

import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.ThemeOptionModel

sealed class AppearanceAction {
    data class ChangeAppearance(val themeOptionModel: ThemeOptionModel) : AppearanceAction()
    data class ChangeAccent(val accentOptionModel: AccentOptionModel) : AppearanceAction()
}
