/*
 * Picks an automation support level by reading the panel once, then matching the login's
 * automation features against the panel's capabilities in a fixed priority order.
 */
package com.selvozo.crow.home.communicationhub

import app.panel.usecase.PmsGetPanelUseCase
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.panel.model.PanelCapabilityModel
import com.selvozo.models.Login

/**
 * The automation support level of the current panel for this login, decided as in
 * app.automation.DraraRixLoader; without a panel it is NONE.
 */
class GetSupportLevelUseCase(
    private val panelUseCase: PmsGetPanelUseCase,
    private val login: Login,
) {
    suspend operator fun invoke(): AutomationSupportLevel {
        // A failed or empty panel result also yields NONE, so no capability check runs.
        val panel = panelUseCase.fetchPanel(false).getOrNull() ?: return AutomationSupportLevel.NONE
        // The first matching branch wins: a login with both event-based and smart-plug features on
        // a ScheduledEvdaVo panel gets EVENT_BASED_RULES.
        return when {
            login.hasEventBasedAutomationFeature() && panel.hasCapability(PanelCapabilityModel.ScheduledEvdaVo) ->
                AutomationSupportLevel.EVENT_BASED_RULES
            login.hasEvdaVoAutomationFeature() && panel.hasCapability(PanelCapabilityModel.ScheduledEvdaVo) ->
                AutomationSupportLevel.SMART_PLUGS
            login.hasArmingAutomationFeature() && panel.hasCapability(PanelCapabilityModel.ScheduledArming) ->
                AutomationSupportLevel.ARMING
            else -> AutomationSupportLevel.NONE
        }
    }
}
