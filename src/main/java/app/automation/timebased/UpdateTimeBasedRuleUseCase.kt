/*
 * Wraps updating as a use case that holds the resolver, session and dispatcher read by its
 * suspendedSource extension.
 */
package app.automation.timebased

import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineDispatcher
import resolver.ClassResolver
import kotlinx.coroutines.withContext

class UpdateTimeBasedRuleUseCase(
    val api: ClassResolver,
    val session: PmsRepositoryHolder,
    val environment: CoroutineDispatcher
) {
    data class Params(val rule: TimeBasedRuleModel)

    val dispatcher get() = environment

    suspend fun execute(params: Params) = suspendedSource(params)

    /**
     * Calling the instance switches to the environment dispatcher, execute runs in the caller's
     * context, and dispatcher only exposes environment.
     */
    suspend operator fun invoke(params: Params) = withContext(environment) { suspendedSource(params) }
}
