package usecase

import app.panel.usecase.PmsSyncUseCase
import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the Wi-Fi checks need to see whether the current panel is armed; the check itself is
 * app.wifi.interactor.CheckArmingStatusCoroutine.
 */
class CheckArmingStatusUseCase(
    val api: PmsSyncUseCase,
    val session: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher,
)
