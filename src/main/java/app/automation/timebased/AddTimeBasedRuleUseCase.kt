/*
 * Wraps the add operation as a use case that holds the API resolver, session and dispatcher read
 * by its suspendedSource extension.
 */
package app.automation.timebased

import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineDispatcher
import resolver.ClassResolver
import kotlinx.coroutines.withContext

class AddTimeBasedRuleUseCase(
    val api: ClassResolver,
    val session: PmsRepositoryHolder,
    val environment: CoroutineDispatcher
) {
    data class Params(val rule: TimeBasedRuleModel)

    val dispatcher get() = environment

    /**
     * Runs on the caller's coroutine context, while invoke first switches to the environment
     * dispatcher.
     */
    suspend fun execute(params: Params) = suspendedSource(params)

    suspend operator fun invoke(params: Params) = withContext(environment) { suspendedSource(params) }
}
