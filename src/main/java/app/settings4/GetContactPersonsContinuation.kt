/*
 * Builds a suspend block that runs the contact-persons fetch on the use case's dispatcher with the
 * login PIN. The fetch sits between two calls on the loading holder, and the result is handed over
 * afterwards.
 */
package app.settings4

import app.panelusers.GetTcContactPersonsContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

public fun getContactPersonsTask(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = {
    val loading = viewModel.contactPersonsLoading
    loading.l(true)
    val pinCode = viewModel.login.pinCode
    val useCase = viewModel.getContactPersonsUseCase
    val result = withContext(useCase.dispatcher, GetTcContactPersonsContinuation(useCase, pinCode))
    loading.l(false)
    viewModel.contactPersonsResult.l(result)
}
