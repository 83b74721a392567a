/*
 * Builds a suspend block that runs the lock-languages use case on its own dispatcher, needing no
 * PIN, between two calls on the loading holder, then passes the result on.
 */
package app.settings4

import app.settings3.LockLanguageInvoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

public fun getLockLanguagesTask(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = {
    val loading = viewModel.lockLanguagesLoading
    loading.l(true)
    val useCase = viewModel.getLockLanguagesUseCase
    val result = withContext(useCase.dispatcher, LockLanguageInvoke(useCase))
    loading.l(false)
    viewModel.lockLanguagesResult.l(result)
}
