package app.automation.timebased

import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import resolver.ClassResolver

class DeleteTimeBasedRuleUseCase(
    val api: ClassResolver,
    val session: PmsRepositoryHolder,
    val environment: DispatcherProvider
) {
    /**
     * Takes the whole model, but only its id reaches the API.
     */
    data class Params(val rule: TimeBasedRuleModel)
}
