/*
 * Holds one automation option's icon, title and subtitle resource ids, chevron flag and test tag.
 */
package app.camera.rules

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AutomationScenario(
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val titleRes: Int,
    @StringRes
    val subtitleRes: Int,
    val showChevron: Boolean,
    val testTag: String
)
