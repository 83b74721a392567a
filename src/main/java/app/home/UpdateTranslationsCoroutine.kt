/*
 * Suspend function object, run with a coroutine scope, that updates translations through the view
 * model's credentials repository.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class UpdateTranslationsCoroutine(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.credentialsRepository.updateTranslations()
    }
}
