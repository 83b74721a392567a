/*
 * Bundles the session holder and settings repository that the lock-language invoke extension reads
 * to build its request.
 */
package app.settings3

import app.panel.usecase.PmsRepositoryHolder
import settings.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetLockLanguagesUseCase(
    val session: PmsRepositoryHolder,
    val api: SettingsRepository,
    private val dispatcher: CoroutineDispatcher,
)
