package app.automation.timebased

import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import resolver.ClassResolver

class AddTimeBasedRuleUseCase(
    val api: ClassResolver,
    val session: PmsRepositoryHolder,
    val environment: DispatcherProvider
) {
    /**
     * Carries the whole model, which is mapped to an upsert DTO before sending.
     */
    data class Params(val rule: TimeBasedRuleModel)
}
