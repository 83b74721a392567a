/*
 * Gathers a panel's identity, arm status, capabilities and error key from a WidgetStateDto into
 * the values a status widget renders. from() reads each value from the panel and panelStatus parts
 * of the DTO, either of which may be null. The class then derives a combined loading flag and
 * which slider to show, if any. equals, hashCode and toString cover the twelve constructor values
 * and leave out the derived flags, because they follow from those values.
 */
package com.selvozo.ui.model

import app.panel.mapping.PanelMapper
import com.selvozo.data.widget.dto.WidgetStateDto
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.models.InstallationStatus

class StatusWidgetModel(
    val panelId: String?,
    val armStatusTime: String?,
    val pinCodeLength: Int?,
    val panelName: String?,
    val isLoadingPanel: Boolean,
    private val isLoadingStatus: Boolean,
    val canPartialArm: Boolean,
    val usesBrameNia: Boolean,
    val installationStatus: InstallationStatus?,
    val armStatus: PanelArmStatusModel?,
    val errorMessageKey: String?,
    val isLoggedIn: Boolean,
) {
    /**
     * Computed once at construction, which holds because every input is a val.
     */
    val isLoadingPanelOrStatus = isLoadingPanel || isLoadingStatus

    /**
     * The arming slider needs nothing loading and an arm status of exactly Disarmed; a null
     * armStatus shows no slider at all.
     */
    val showArmingSlider =
        isLoadingPanelOrStatus.not()
            && armStatus == PanelArmStatusModel.Disarmed

    /**
     * Only partial or total arming shows this slider, so it is never shown together with the
     * arming slider. ArmedTotal while the status is still loading shows neither.
     */
    val showDisarmSlider =
        isLoadingPanelOrStatus.not() &&
            (
                armStatus == PanelArmStatusModel.ArmedPartial ||
                    armStatus == PanelArmStatusModel.ArmedTotal
                )

    /**
     * Compares the twelve constructor values in declaration order, including the private
     * isLoadingStatus.
     */
    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other !is StatusWidgetModel) {
        false
    } else if (panelId != other.panelId) {
        false
    } else if (armStatusTime != other.armStatusTime) {
        false
    } else if (pinCodeLength != other.pinCodeLength) {
        false
    } else if (panelName != other.panelName) {
        false
    } else if (isLoadingPanel != other.isLoadingPanel) {
        false
    } else if (isLoadingStatus != other.isLoadingStatus) {
        false
    } else if (canPartialArm != other.canPartialArm) {
        false
    } else if (usesBrameNia != other.usesBrameNia) {
        false
    } else if (installationStatus != other.installationStatus) {
        false
    } else if (armStatus != other.armStatus) {
        false
    } else if (errorMessageKey != other.errorMessageKey) {
        false
    } else {
        isLoggedIn == other.isLoggedIn
    }

    /**
     * Folds the twelve values with multiplier 31 in declaration order; each null field adds 0
     * through Kotlin's nullable hashCode.
     */
    override fun hashCode() = (
        (
            (
                (
                    (
                        (
                            (
                                (
                                    ((panelId.hashCode() * 31 +
                                        armStatusTime.hashCode()) * 31 +
                                        pinCodeLength.hashCode()) * 31 +
                                        panelName.hashCode()
                                    ) * 31 +
                                    isLoadingPanel.hashCode()
                                ) * 31 +
                                isLoadingStatus.hashCode()
                            ) * 31 +
                            canPartialArm.hashCode()
                        ) * 31 +
                        usesBrameNia.hashCode()
                    ) * 31 +
                    installationStatus.hashCode()
                ) * 31 +
                armStatus.hashCode()
            ) * 31 +
            errorMessageKey.hashCode()
        ) * 31 +
        isLoggedIn.hashCode()

    override fun toString() = "StatusWidgetModel(" +
        "panelId=$panelId, " +
        "armStatusTime=$armStatusTime, " +
        "pinCodeLength=$pinCodeLength, " +
        "panelName=$panelName, " +
        "isLoadingPanel=$isLoadingPanel, " +
        "isLoadingStatus=$isLoadingStatus, " +
        "canPartialArm=$canPartialArm, " +
        "usesBrameNia=$usesBrameNia, " +
        "installationStatus=$installationStatus, " +
        "armStatus=$armStatus, " +
        "errorMessageKey=$errorMessageKey, " +
        "isLoggedIn=$isLoggedIn" +
        ")"

    companion object {

        /**
         * A missing panel leaves the panel-based values null and the capability flags false. A
         * missing panelStatus leaves armStatusTime and armStatus null.
         */
        fun from(
            widgetStateDto: WidgetStateDto,
            isLoggedIn: Boolean,
        ): StatusWidgetModel = with(widgetStateDto) {
            StatusWidgetModel(
                panelId = panel?.panelId,
                armStatusTime = panelStatus?.statusTime,
                pinCodeLength = panel?.pinCodeLength,
                panelName = panel?.displayName,
                isLoadingPanel = isLoadingPanel,
                isLoadingStatus = isLoadingPanelStatus,
                canPartialArm = panel?.canPartialArm ?: false,
                usesBrameNia = panel?.let { it.canBrameNia && it.brameNiaEnabled } ?: false,
                installationStatus = panel?.installationStatus,
                armStatus = panelStatus?.status?.let { PanelMapper.toPanelArmStatusModel(it) },
                errorMessageKey = panel?.errorMessageKey
                    ?: panelStatus?.errorMessageKey,
                isLoggedIn = isLoggedIn,
            )
        }
    }
}
