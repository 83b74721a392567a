/*
 * Runs updateArmingSettings on the pairing dependencies' repository, which the getter casts to
 * ArmingRepository on every access.
 */
package app.panel.usecase

import app.pairing.PairingDependencies
import panel.repository.ArmingRepository

class PmsActivatePanelInvoke(private val useCase: PairingDependencies) {
    private val pmsRepository: ArmingRepository get() = useCase.repository as ArmingRepository
    suspend operator fun invoke() = pmsRepository.updateArmingSettings()
}
