/*
 * Runs a panel arming action on the given dispatcher. The domain action in Params is translated
 * one-to-one into its data-layer counterpart and sent to the repository with the optional PIN, and
 * the repository's result is returned.
 */
package app.panel.usecase

import com.selvozo.data.panel.dto.ArmingActionDto
import com.selvozo.domain.panel.model.ArmingActionModel
import kotlinx.coroutines.withContext
import panel.repository.ArmingRepository
import kotlinx.coroutines.CoroutineDispatcher

class PmsArmingPanelUseCase(
    private val pmsRepository: ArmingRepository,
    private val dispatcher: CoroutineDispatcher
) {

    data class Params(
        val armingAction: ArmingActionModel,
        val pinCode: String?
    )

    suspend operator fun invoke(params: Params) = withContext(dispatcher) {
        /**
         * This when is an expression without else, so a new ArmingActionModel value stops
         * compilation until it is mapped here.
         */
        val armingAction = when (params.armingAction) {
            ArmingActionModel.ARM_FULL -> ArmingActionDto.ARM_FULL
            ArmingActionModel.ARM_PARTIAL -> ArmingActionDto.ARM_PARTIAL
            ArmingActionModel.DISARM -> ArmingActionDto.DISARM
            ArmingActionModel.ARM_ANNEX -> ArmingActionDto.ARM_ANNEX
            ArmingActionModel.DISARM_ANNEX -> ArmingActionDto.DISARM_ANNEX
        }
        /**
         * A null pinCode is passed to the repository as it is.
         */
        pmsRepository.executeArmingAction(armingAction, params.pinCode)
    }
}
