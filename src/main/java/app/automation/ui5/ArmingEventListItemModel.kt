package app.automation.ui5

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel

/**
 * One row of the arming event radio list: the event, its icon and title, and whether it has no
 * rules yet.
 */
data class ArmingEventListItemModel(
    val armingEvent: ArmingEventUiModel,
    val icon: Int,
    val title: Int,
    val hasNoRules: Boolean,
)
