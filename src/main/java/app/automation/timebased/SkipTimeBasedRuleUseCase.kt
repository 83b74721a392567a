/*
 * Wraps skipping as a use case. Unlike the other rule use cases here, its Params holds only a rule
 * id string.
 */
package app.automation.timebased

import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import resolver.ClassResolver
import kotlinx.coroutines.withContext

class SkipTimeBasedRuleUseCase(
    val api: ClassResolver,
    val session: PmsRepositoryHolder,
    val environment: CoroutineDispatcher
) {
    data class Params(val ruleId: String)

    val dispatcher get() = environment

    suspend fun execute(params: Params) = suspendedSource(params)

    /**
     * invoke runs on the environment dispatcher, and execute runs on the caller's context.
     */
    suspend operator fun invoke(params: Params) = withContext(environment) { suspendedSource(params) }
}
