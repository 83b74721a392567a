package app.widget

import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.crow.R
import com.selvozo.models.InstallationStatus
import com.selvozo.ui.model.StatusWidgetModel

/** Returns icon resource based on installation status, or null when an active installation has no arm status. */
fun getStatusIcon(model: StatusWidgetModel): Int? =
    if (model.installationStatus == InstallationStatus.Active) {
        // A missing arm status makes the whole function return null; other arm statuses get a
        // transparent color, not an icon.
        when (model.armStatus ?: return null) {
            PanelArmStatusModel.ArmedPartial -> R.drawable.appwidget_ic_status_armed_partial
            PanelArmStatusModel.ArmedTotal -> R.drawable.appwidget_ic_status_armed_total
            PanelArmStatusModel.Disarmed -> R.drawable.appwidget_ic_status_disarmed
            else -> android.R.color.transparent
        }
    } else {
        // Every non-Active installation shares this icon whatever its arm status.
        R.drawable.appwidget_ic_status_not_active
    }
