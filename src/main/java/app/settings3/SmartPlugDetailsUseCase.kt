/*
 * Holds the session and settings API that getSmartPlugDetails reads; the class adds no members of
 * its own.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder
import settings.SettingsRepository

class SmartPlugDetailsUseCase(
    val session: PmsRepositoryHolder,
    val api: SettingsRepository,
    val dispatcher: CoroutineDispatcher
) {

}
