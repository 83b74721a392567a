/*
 * Performs logout on the injected dispatcher inside one withContext block. It logs a breadcrumb,
 * unregisters the push token, turns demo mode off and refreshes the panel repository, in that
 * order. Only then does it pass both clear flags to the credentials source's loading state.
 */
package app.domain.core

import app.auth.credentials.CredentialsSource
import app.panel.usecase.PmsRepositoryHolder
import app.crashreporting.CrashReporter
import app.settings2.DemoModeSettings
import account.PushTokenRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class LogoutUseCase(
    private val credentialsRepository: CredentialsSource,
    private val demoModeState: DemoModeSettings,
    private val clientManager: PmsRepositoryHolder,
    private val sessionRepository: PushTokenRepository,
    private val crashReportingService: CrashReporter,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(clearCredentials: Boolean = false, clearDemoMode: Boolean = false) {
        withContext(dispatcher) {
            crashReportingService.log("Logout from use case is invoked")
            sessionRepository.unregisterToken()
            demoModeState.isDemoMode = false
            clientManager.pmsRepository.refresh()
            // Both flags are false unless the caller sets them.
            credentialsRepository.setLoadingState(clearCredentials, clearDemoMode)
        }
    }
}
