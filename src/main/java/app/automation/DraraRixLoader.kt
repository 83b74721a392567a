/*
 * Loads the automation model for the current panel. It reads the panel, picks a support level from
 * the login's features and the panel's capabilities, then fetches time-based rules, event-based
 * rules, smart plugs and the permanent user list at the same time inside one coroutine scope. Only
 * a missing panel or a failed time-based rule fetch fails the whole load. The other fetches fall
 * back to empty data or false. The results are mapped into a DraraRixModel whose rules reuse the
 * same plug list that is exposed as the available plugs.
 */
package app.automation

import app.automation.mapper.toEventBasedRulesModel
import app.automation.mapper.toTimeBasedRuleModel
import app.evdavo.EvdaVoService

import drararix.DraraRixRepository

import com.selvozo.data.automation.dto.ActionTypeDto
import com.selvozo.data.automation.dto.EventsInfoDto
import com.selvozo.domain.automation.model.AutomationConfiguration
import com.selvozo.domain.automation.model.AutomationRestrictionsModel
import com.selvozo.domain.automation.model.DraraRixModel
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.automation.model.SmartPlugModel
import com.selvozo.domain.automation.model.SmartPlugTypeModel
import com.selvozo.domain.panel.model.PanelCapabilityModel
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.models.people.UserType
import com.selvozo.models.evdavo.SmartPlugDto

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import com.selvozo.repository.PanelRepository
import people.PermanentUsersRepository
import result.Result

class DraraRixLoader(
    private val preferences: DraraRixRepository,
    private val api: EvdaVoService,
    private val database: PanelRepository,
    private val analytics: PermanentUsersRepository,
    private val login: Login
) {

    /**
     * Because the calls run as children of coroutineScope, an exception thrown in any async block
     * cancels the sibling calls and is rethrown to the caller rather than being turned into a
     * Result.Failure.
     */
    suspend operator fun invoke(): Result<ApiError, DraraRixModel> = coroutineScope {
        // 1. Fetch panel
        val panel = when (val result = database.fetchPanel(false)) {
            is Result.Success -> result.value
            is Result.Failure -> return@coroutineScope Result.Failure(PanelError.NoPanelAvailable)
        }

        // 2. Determine capability level
        val capability = when {
            // First match wins. Event-based rules and smart plugs both need the
            // ScheduledEvdaVo capability, so a login with both features gets
            // EVENT_BASED_RULES.
            login.hasEventBasedAutomationFeature() &&
                    panel.hasCapability(PanelCapabilityModel.ScheduledEvdaVo)
                -> AutomationSupportLevel.EVENT_BASED_RULES
            login.hasEvdaVoAutomationFeature() &&
                    panel.hasCapability(PanelCapabilityModel.ScheduledEvdaVo)
                -> AutomationSupportLevel.SMART_PLUGS
            login.hasArmingAutomationFeature() &&
                    panel.hasCapability(PanelCapabilityModel.ScheduledArming)
                -> AutomationSupportLevel.ARMING
            else -> AutomationSupportLevel.NONE
        }

        // 3. Launch remote calls in parallel
        val timeBasedDeferred = async {
            // Time-based rules are requested for every support level, including NONE, because they
            // are the one result the model cannot be built without.
            preferences.provider.getTimeBasedRules(panel.id)
        }

        val eventBasedDeferred = if (capability == AutomationSupportLevel.EVENT_BASED_RULES) {
            async { preferences.provider.getEventBasedRules(panel.id) }
        } else {
            // A deferred that is already completed with an empty EventsInfoDto lets the await
            // below treat both branches the same, without making a network call when event-based
            // rules are not supported.
            CompletableDeferred<Result<ApiError, EventsInfoDto>>().apply {
                complete(Result.Success(EventsInfoDto()))
            }
        }

        val plugsDeferred = async { api.getEvdaVo() }

        // If the user list cannot be fetched, the login is treated as neither owner nor admin, and
        // the load does not fail.
        val adminDeferred = async {
            val result = analytics.getPermanentUsers()
            if (result is Result.Success) {
                result.value.users.any {
                    it.personId == login.personId &&
                            (it.userType == UserType.Owner || it.userType == UserType.Admin)
                }
            } else false
        }

        // 4. Await results
        val timeBasedResult = timeBasedDeferred.await()
        val eventBasedResult = eventBasedDeferred.await()
        val plugsResult = plugsDeferred.await()
        val isAdmin = adminDeferred.await()

        // 5. Unwrap and map
        when (timeBasedResult) {
            is Result.Success -> {
                val rulesDto = timeBasedResult.value
                // A failed plug fetch leaves an empty plug list, so the rules are still built,
                // just without any plugs.
                val evdaVo = when (plugsResult) {
                    is Result.Failure -> emptyList()
                    is Result.Success -> plugsResult.value
                }.map {
                    SmartPlugModel(
                        id = it.id.toString(),
                        label = it.label ?: "",
                        type = when (it.smartplugType) {
                            // Every plug type other than OUTDOOR is shown as INDOOR.
                            SmartPlugDto.SmartplugType.OUTDOOR -> SmartPlugTypeModel.OUTDOOR
                            else -> SmartPlugTypeModel.INDOOR
                        }
                    )
                }

                // 6. Construct DraraRixModel
                val rulesModel = DraraRixModel(
                    configuration = AutomationConfiguration(
                        isEnabledByAdmin = isAdmin,
                        capability = capability
                    ),
                    timeBasedRules = rulesDto.run {
                        // Enum comparison follows the order in which the constants are declared.
                        // Every level ordered below SMART_PLUGS keeps only arm-state-change rules,
                        // so plug actions are hidden where plugs are not supported.
                        val filtered = if (capability < AutomationSupportLevel.SMART_PLUGS)
                            rules.filter { it.action.type == ActionTypeDto.ArmStateChange }
                        else rules
                        filtered
                    }.map { dto ->
                        val model = dto.toTimeBasedRuleModel()
                        // Only the plug ids are compared, so each rule gets the full available
                        // plug list with flags set. For example, if a rule names plug "3" and the
                        // available plugs are 3 and 5, the rule gets plug 3 enabled and plug 5
                        // disabled. A plug the rule names that is not in the available list is
                        // dropped.
                        val enabledPlugIds = model.evdaVo.map { it.id }.toSet()
                        val fixedPlugs = evdaVo.map {
                            it.copy(isEnabled = it.id in enabledPlugIds)
                        }
                        model.copy(evdaVo = fixedPlugs)
                    },
                    eventBasedRules = when (eventBasedResult) {
                        is Result.Success -> eventBasedResult.value
                        else -> EventsInfoDto()
                    }.toEventBasedRulesModel(),
                    restrictions = rulesDto.restriction.run {
                        AutomationRestrictionsModel(maxRules = maxRules)
                    },
                    availableEvdaVo = evdaVo
                )
                Result.Success(rulesModel)
            }
            is Result.Failure -> Result.Failure(timeBasedResult.error)
        }
    }
}
