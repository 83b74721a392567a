package app.home

import com.selvozo.crow.R
import app.datetime.PanelTime
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.jupiter.models.InfoModel
import com.selvozo.jupiter.models.PropertyPresentationModel
import com.selvozo.models.error.PanelError
import com.selvozo.models.lanredex.HouseEntrancesDto
import com.selvozo.models.lanredex.hasOpenEntrances
import result.Result
import app.status.StatusFormatter as StatusMessageFormatter

/**
 * I am a helper that converts property data into the information
 * we need to show what's happening at a property on the screen.
 * I need to:
 * * work out what the arming state is (the previous state is shown while showPreviousArmState is set and it is known),
 * * work out the status message for the panel's arming state and last sync time,
 * * work out if the panel's entrances have been left open.
 */
class PropertyPresentationMapper(private val viewModel: HomeViewModel) {

    fun map(propertyState: PropertyPanelDataModel,
            showPreviousArmState: Boolean,
            entrances: Result<PanelError, HouseEntrancesDto>,
            panelItems: List<PanelListItemModel>): PropertyPresentationModel {
        // A failed entrance lookup counts as no open entrances, so an error never produces the
        // open-house message.
        val hasOpenEntrances = when (entrances) {
            is Result.Success -> entrances.value.hasOpenEntrances()
            is Result.Failure -> false
        }
        // The previous state is used only when it is known; an Unknown trigger falls back to the
        // panel's current status.
        val displayArmState = if (showPreviousArmState && propertyState.panelChangeTrigger != PanelArmStatusModel.Unknown) {
            propertyState.panelChangeTrigger
        } else {
            propertyState.panelStatus.alarmStatus
        }
        // This when has no else branch, so a new PanelArmStatusModel value will not compile until
        // it is mapped here.
        val armViewState = when (displayArmState) {
            PanelArmStatusModel.Unknown -> ArmViewState.UNKNOWN
            PanelArmStatusModel.Disarmed -> ArmViewState.DISARMED
            PanelArmStatusModel.ArmedPartial -> ArmViewState.ARMED_PARTIAL
            PanelArmStatusModel.ArmedTotal -> ArmViewState.ARMED_TOTAL
        }
        // Arguments are positional and must follow the constructor order. The multiple-panels flag
        // is true only for two or more panels.
        return PropertyPresentationModel(
            propertyState.panel.displayName.orEmpty(),
            armViewState,
            infoModel(
                propertyState,
                showPreviousArmState,
                hasOpenEntrances),
            propertyState.expanded,
            showPreviousArmState,
            panelItems.size > 1,
            propertyState.panel.canPartialArm)
    }

    /**
     * Build the InfoModel with a status message and its visibility.
     * If there are still open entrances then we also change the message to mention that.
     */
    private fun infoModel(
        propertyState: PropertyPanelDataModel,
        showPreviousArmState: Boolean,
        hasOpenEntrances: Boolean
    ): InfoModel {
        val statusFormatter = viewModel.statusFormatter
        val panelStatus = propertyState.panelStatus
        // An unknown time gives an empty string, so the open-house messages are still formatted,
        // just without a time.
        val timeStatus = statusFormatter.formatStatus(panelStatus.panelTime).orEmpty()
        val formatArg = timeStatus
        // The open-house messages check the current alarmStatus, not the previous state being
        // displayed.
        val statusMessage = if (hasOpenEntrances && panelStatus.alarmStatus == PanelArmStatusModel.ArmedTotal) {
            statusFormatter.resources.getFormattedString(R.string.arming_house_open, formatArg)
        } else if (hasOpenEntrances && panelStatus.alarmStatus == PanelArmStatusModel.ArmedPartial) {
            statusFormatter.resources.getFormattedString(R.string.arming_partial_house_open, formatArg)
        } else {
            armStatusMessage(panelStatus.alarmStatus, panelStatus.panelTime, statusFormatter)
        }

        // The open-house message is hidden while the previous state is shown. An Unknown status
        // always shows its message.
        val shouldShow = when {
            !showPreviousArmState && hasOpenEntrances && panelStatus.isArmedOrPartiallyArmed -> true
            panelStatus.alarmStatus == PanelArmStatusModel.Unknown -> true
            else -> false
        }
        return InfoModel(
            statusMessage,
            shouldShow
        )
    }

    /**
     * Return a string describing the arming status, with the last sync time when it is known.
     */
    private fun armStatusMessage(
        panelStatus: PanelArmStatusModel,
        panelTime: PanelTime?,
        statusFormatter: StatusMessageFormatter
    ): String {
        val statusResId = when (panelStatus) {
            PanelArmStatusModel.Disarmed -> if (panelTime != null) R.string.status_disarmed_last_sync else R.string.status_disarmed
            PanelArmStatusModel.ArmedPartial -> if (panelTime != null) R.string.status_armed_partial_last_sync else R.string.arming_partial_now
            PanelArmStatusModel.ArmedTotal -> if (panelTime != null) R.string.status_armed_total_last_sync else R.string.status_armed_total
            // With a known time, Unknown means the status is still loading rather than unknown.
            PanelArmStatusModel.Unknown -> if (panelTime != null) R.string.loading_status_message else R.string.status_unknown
        }
        // Only a known status with a known time is formatted, so the loading and unknown strings
        // never get a time argument.
        return if (panelStatus != PanelArmStatusModel.Unknown && panelTime != null) {
            val timeStatus = statusFormatter.formatStatus(panelTime)
            statusFormatter.resources
                    .getStringById(statusResId)
                    .format(timeStatus)
        } else {
            statusFormatter.resources.getStringById(statusResId)
        }
    }
}
