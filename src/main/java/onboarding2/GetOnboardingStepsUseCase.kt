/*
 * Builds the ordered list of onboarding screens for the current panel. `invoke` loads the panel,
 * cached where possible. If the panel can already be activated, it returns only `AllSet`.
 * Otherwise it fetches the panel's steps from `OnboardingApi`, removes repeated entries and
 * expands them into screens with `toStepModels`. Any failure from either call is returned
 * unchanged.
 */
package onboarding2

import com.selvozo.models.error.ApiError
import onboarding.OnboardingApi
import app.panel.usecase.PmsGetPanelUseCase
import com.selvozo.data.onboarding.dto.StepId
import com.selvozo.data.onboarding.dto.StepsResponseDto
import com.selvozo.domain.onboarding.model.StepModel
import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.domain.panel.model.PanelModel
import onboarding.mapping.StepMapper
import result.Result

class GetOnboardingStepsUseCase(
    private val panelRepository: PmsGetPanelUseCase,
    private val apiProvider: OnboardingApi,
) {
    /**
     * Calls `fetchPanel` with `forceRefresh = false`, so a cached panel may be used. A panel
     * failure is passed through as is, and the onboarding API is then never called.
     */
    suspend operator fun invoke(): Result<ApiError, List<StepModel>> =
        when (
            val panelResult = panelRepository.fetchPanel(
                forceRefresh = false,
            )
        ) {
            is Result.Success -> {
                val panel: PanelModel = panelResult.value
                // Returns early when the status is `CanActivate`, so no steps request is made and
                // the flow is a single `AllSet` screen.
                if (panel.installationStatus == InstallationStatusModel.CanActivate) {
                    Result.Success(listOf(StepModel.AllSet))
                } else {
                    // Requests the steps by `panel.id`. On success it removes repeated entries and
                    // then maps them; on failure it returns the API error unchanged.
                    when (val stepsResult = apiProvider.getOnboardingSteps(panel.id)) {
                        is Result.Success ->
                            Result.Success(stepsResult.value.removeDuplicateSteps().toStepModels())
                        is Result.Failure -> stepsResult
                    }
                }
            }
            is Result.Failure -> panelResult
        }
}

/**
 * `distinct` drops only entries that are equal as whole objects. Two entries with the same
 * `stepId` but other differing fields both stay.
 */
private fun StepsResponseDto.removeDuplicateSteps(): StepsResponseDto {
    return copy(
        steps = steps.distinct(),
    )
}

/**
 * Builds the screens in a fixed order: `Welcome`, security information, pets, property access,
 * utility locations, directions, then `AllSet`. This order does not depend on the order of
 * `steps`. For example, steps CONTACTS, KEY_BOX and DIRECTIONS give `Welcome`,
 * `SecurityInformation.MainPage`, the mapped contacts model, `AccessToProperty.MainPage`,
 * `KeyBoxQuestion`, `KeyBoxInput`, the mapped directions model and `AllSet`. Mapped models that
 * come out null are dropped.
 */
private fun StepsResponseDto.toStepModels(): List<StepModel> {
    // `Welcome` always comes first. Even an empty step list yields `Welcome` followed by `AllSet`.
    return listOf(StepModel.Welcome) +
        // SecurityInformation
        steps.filter { step ->
            step.stepId == StepId.VERIFICATION_WORDS || step.stepId == StepId.CONTACTS
        }.mapNotNull { with(StepMapper) { it.toStepModel() } }.let { stepModels ->
            if (stepModels.isNotEmpty()) {
                // The security main page goes in only when at least one VERIFICATION_WORDS or
                // CONTACTS step maps to a non-null model. Those mapped models follow it in their
                // response order.
                listOf(StepModel.SecurityInformation.MainPage) + stepModels
            } else {
                // The whole security section is left out when no such step maps to a non-null
                // model.
                emptyList()
            }
        } + // Pet
        steps.filter { step ->
            step.stepId == StepId.PETS
        }.mapNotNull { with(StepMapper) { it.toStepModel() } }.let { stepModels ->
            val add = if (stepModels.isNotEmpty()) {
                // The mapped pet models only decide whether this section appears. The four pet
                // pages are fixed, however many PETS steps there are.
                listOf(
                    StepModel.Pet.MainPage,
                    StepModel.Pet.PetQuestion,
                    StepModel.Pet.PetNumber,
                    StepModel.Pet.PetType,
                )
            } else {
                // No non-null PETS mapping means no pet pages.
                emptyList()
            }
            // `add` is the value of this `let` block, so it is what gets appended to the list.
            add
        } + // AccessToProperty
        (
            // Smart lock
            steps.filter { step ->
                step.stepId == StepId.SMART_LOCK
            }.map { with(StepMapper) { it.toStepModel() } }.let { stepModels ->
                if (stepModels.isNotEmpty()) {
                    // Here `map` is used rather than `mapNotNull`. Any SMART_LOCK step therefore
                    // adds the question and input pair, even if the mapper returns null for it.
                    listOf(
                        StepModel.AccessToProperty.SmartLock.SmartLockQuestion,
                        StepModel.AccessToProperty.SmartLock.SmartLockInput,
                    )
                } else {
                    // With no SMART_LOCK step, this subsection adds nothing to the access list.
                    emptyList()
                }
            } +
                // Key box
                steps.filter { step ->
                    step.stepId == StepId.KEY_BOX
                }.map { with(StepMapper) { it.toStepModel() } }.let { stepModels ->
                    if (stepModels.isNotEmpty()) {
                        // Any KEY_BOX step adds one fixed question and input pair. Repeated
                        // KEY_BOX entries still add only one pair.
                        listOf(
                            StepModel.AccessToProperty.KeyBox.KeyBoxQuestion,
                            StepModel.AccessToProperty.KeyBox.KeyBoxInput,
                        )
                    } else {
                        // With no KEY_BOX step, this subsection adds nothing.
                        emptyList()
                    }
                } +
                // Building access code
                steps.filter { step ->
                    step.stepId == StepId.ACCESS_CODE
                }.map { with(StepMapper) { it.toStepModel() } }.let { stepModels ->
                    if (stepModels.isNotEmpty()) {
                        // Any ACCESS_CODE step adds the building access code question and input
                        // pair.
                        listOf(
                            StepModel.AccessToProperty.BuildingAccessCode.BuildingAccessCodeQuestion,
                            StepModel.AccessToProperty.BuildingAccessCode.BuildingAccessCodeInput,
                        )
                    } else {
                        // With no ACCESS_CODE step, this subsection adds nothing.
                        emptyList()
                    }
                } + // Community code
                steps.filter { step ->
                    step.stepId == StepId.COMMUNITY_CODE
                }.map { with(StepMapper) { it.toStepModel() } }.let { stepModels ->
                    if (stepModels.isNotEmpty()) {
                        // Any COMMUNITY_CODE step adds the community code question and input pair.
                        listOf(
                            StepModel.AccessToProperty.CommunityCode.CommunityCodeQuestion,
                            StepModel.AccessToProperty.CommunityCode.CommunityCodeInput,
                        )
                    } else {
                        // With no COMMUNITY_CODE step, this subsection adds nothing.
                        emptyList()
                    }
                }
            ).let { stepModels ->
            if (stepModels.isNotEmpty()) {
                // The access main page is placed before whichever of the four access pairs are
                // present. It appears only if at least one pair does.
                listOf(StepModel.AccessToProperty.MainPage) + stepModels
            } else {
                // When none of the four access step types is present, the whole access section is
                // left out, main page included.
                emptyList()
            }
        } + // UtilityLocation
        (
            // Fuse box
            steps.filter { step ->
                step.stepId == StepId.FUSE_BOX
            }.map { with(StepMapper) { it.toStepModel() } }.let { stepModels ->
                if (stepModels.isNotEmpty()) {
                    // Any FUSE_BOX step adds the fuse box question and input pair, whatever the
                    // mapper returns.
                    listOf(
                        StepModel.UtilityLocations.FuseBox.FuseBoxQuestion,
                        StepModel.UtilityLocations.FuseBox.FuseBoxInput,
                    )
                } else {
                    // With no FUSE_BOX step, this subsection adds nothing.
                    emptyList()
                }
            } +
                // Water valve
                steps.filter { step ->
                    step.stepId == StepId.WATER_VALVE
                }.map { with(StepMapper) { it.toStepModel() } }.let { stepModels ->
                    if (stepModels.isNotEmpty()) {
                        // Any WATER_VALVE step adds the water valve question and input pair.
                        listOf(
                            StepModel.UtilityLocations.WaterValve.WaterValveQuestion,
                            StepModel.UtilityLocations.WaterValve.WaterValveInput,
                        )
                    } else {
                        // With no WATER_VALVE step, this subsection adds nothing.
                        emptyList()
                    }
                }
            ).let { stepModels ->
            if (stepModels.isNotEmpty()) {
                // The utility main page goes before the fuse box and water valve pairs, and only
                // when at least one of them is present.
                listOf(StepModel.UtilityLocations.MainPage) + stepModels
            } else {
                // When neither utility step is present, this section is empty. Next come the
                // non-null DIRECTIONS models, one per remaining entry, and then the closing
                // `AllSet`.
                emptyList()
            }
        } + // Directions
        steps.filter { step ->
            step.stepId == StepId.DIRECTIONS
        }.map { with(StepMapper) { it.toStepModel() } }.let { stepModels ->
            stepModels.filterNotNull()
        } + listOf(
            StepModel.AllSet,
        )
}
