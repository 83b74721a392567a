/*
 * Calls saveSettings on the DAO's database, which works when the DAO holds an ArmingRepository.
 */
package app.panel.usecase

import panel.repository.ArmingRepository

internal class PmsActivateVideoInvoke(private val useCase: PreferenceDao) {
    private val repository: ArmingRepository get() = useCase.database as ArmingRepository

    suspend operator fun invoke() =
        repository.saveSettings()
}
