/*
 * Maps onboarding step DTOs to domain step models through an extension on StepDto; grouped steps
 * map to their question entry, such as SmartLockQuestion.
 */
package onboarding.mapping

import com.selvozo.data.onboarding.dto.StepDto
import com.selvozo.data.onboarding.dto.StepId
import com.selvozo.domain.onboarding.model.StepModel

public object StepMapper {

    public fun StepDto.toStepModel(): StepModel? {
        // The when has no else branch, so adding a StepId value breaks compilation until it is
        // mapped here.
        return when (stepId) {
            StepId.VERIFICATION_WORDS -> StepModel.SecurityInformation.ValneRen
            StepId.CONTACTS -> StepModel.SecurityInformation.Contacts
            StepId.PETS -> StepModel.Pet.MainPage
            StepId.SMART_LOCK -> StepModel.AccessToProperty.SmartLock.SmartLockQuestion
            StepId.KEY_BOX -> StepModel.AccessToProperty.KeyBox.KeyBoxQuestion
            StepId.ACCESS_CODE -> StepModel.AccessToProperty.BuildingAccessCode.BuildingAccessCodeQuestion
            StepId.COMMUNITY_CODE -> StepModel.AccessToProperty.CommunityCode.CommunityCodeQuestion
            StepId.FUSE_BOX -> StepModel.UtilityLocations.FuseBox.FuseBoxQuestion
            StepId.WATER_VALVE -> StepModel.UtilityLocations.WaterValve.WaterValveQuestion
            StepId.DIRECTIONS -> StepModel.Directions
            // UNKNOWN yields null, so callers have to drop or handle such steps themselves.
            StepId.UNKNOWN -> null
        }
    }
}
