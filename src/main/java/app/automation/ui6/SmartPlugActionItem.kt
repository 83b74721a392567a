/*
 * Pairs a smart-plug state change with the string and drawable resource ids used to show it as a
 * choice.
 */
package app.automation.ui6

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvozo.domain.automation.model.StateChangeModel

internal data class SmartPlugActionItem(
    val stateChange: StateChangeModel,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
)
