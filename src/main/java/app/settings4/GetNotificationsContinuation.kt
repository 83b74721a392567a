/*
 * Builds a suspend block that fetches notification settings on the use case's dispatcher and wraps
 * success or failure in NotificationsResult. Unlike the sibling tasks, the notifications holder
 * receives the result before the loading holder is called with false.
 */
package app.settings4

import app.settings3.NotificationsSettingsInvoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.Result

public fun getNotificationsTask(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = {
    val loading = viewModel.notificationsLoading
    loading.l(true)
    val notifications = viewModel.notifications
    val useCase = viewModel.getNotificationsUseCase
    val result = withContext(useCase.dispatcher, NotificationsSettingsInvoke(useCase))
    notifications.l(
        when (result) {
            is Result.Success -> NotificationsResult.Success(result.value)
            is Result.Failure -> NotificationsResult.Error(result.value)
        }
    )
    loading.l(false)
}
