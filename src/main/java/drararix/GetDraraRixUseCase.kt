/*
 * Builds the automation view for the signed-in user from three sources: the panel, the panel's
 * time-based rules and the permanent users. The panel is fetched first, because its id is needed
 * for the rules call. The user list decides admin rights, and the login together with the panel
 * capabilities decides the support level. Only arm-state-change rules are mapped into the result.
 */
package drararix

import automation.DraraRixApi
import com.selvozo.data.automation.dto.ActionTypeDto
import com.selvozo.domain.automation.model.AutomationConfiguration
import com.selvozo.domain.automation.model.AutomationRestrictionsModel
import com.selvozo.domain.automation.model.DraraRixModel
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.panel.model.PanelCapabilityModel
import com.selvozo.models.Login
import com.selvozo.models.error.PanelError
import com.selvozo.models.people.UserType
import app.people.permanent.GetPermanentUsersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mapping.AutomationRuleMapper
import app.panel.usecase.PmsGetPanelUseCase
import resolver.ClassResolver
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

class GetDraraRixUseCase(
    val automationApi: ClassResolver,
    val panelProvider: PmsGetPanelUseCase,
    val usersProvider: GetPermanentUsersUseCase,
    val login: Login,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * Declared as an extension on CoroutineScope, so callers must invoke it inside a scope. Any
     * panel failure becomes NoPanelAvailable, and then no rules or users are requested.
     */
    suspend operator fun CoroutineScope.invoke(): Result<Any, DraraRixModel> {
        val panel = when (val panelRes = panelProvider.fetchPanel(false)) {
            is Result.Failure -> return Result.Failure(PanelError.NoPanelAvailable)
            is Result.Success -> panelRes.value
        }

        // The service is cast to DraraRixApi, so any other type throws. Each async is
        // awaited at once, so the two calls run one after the other.
        val rulesRes = async { (automationApi.provider as DraraRixApi).getTimeBasedRules(panel.id) }.await()
        val users = async {
            usersProvider.run()
        }.await()

        // A failed user fetch counts as not admin rather than as an error. Only an entry whose
        // personId equals the login's and whose type is Owner or Admin gives true. The same person
        // listed with any other type gives false.
        val isAdmin = when (users) {
            is Result.Failure<*> -> false
            is Result.Success -> users.value.users.any {
                    u ->
                u.personId == login.personId && (u.userType == UserType.Owner || u.userType == UserType.Admin)
            }
        }

        // Both conditions are required. A login with the feature on a panel lacking
        // ScheduledArming gets NONE.
        val supportLevel = if (login.hasArmingAutomationFeature() && panel.hasCapability(PanelCapabilityModel.ScheduledArming)) {
            AutomationSupportLevel.ARMING
        } else {
            AutomationSupportLevel.NONE
        }

        // Only the rules result can fail the whole call. Its error is passed through unchanged,
        // while the user and support-level work has already run.
        return when (rulesRes) {
            is Result.Failure -> Result.Failure(rulesRes.error)
            is Result.Success -> {
                val rules = rulesRes.value
                val configuration = AutomationConfiguration(isAdmin = isAdmin, supportLevel = supportLevel)
                // Rules of other action types are dropped. For example, three rules with one
                // ArmStateChange give one model, while maxRules still comes from the service
                // restriction.
                val ruleModels =
                    rules.rules.filter { it.action.type == ActionTypeDto.ArmStateChange }.map { AutomationRuleMapper.toRuleModel(it) }
                Result.Success(DraraRixModel(configuration, ruleModels, restrictions = AutomationRestrictionsModel(rules.restriction.maxRules)))
            }
        }
    }
}
