/*
 * Translates each onboarding domain step into the wizard destination that shows it. The `when` has
 * no else branch, so it compiles only while it covers every StepModel case, and a new step must
 * get a branch here. Every branch names a different destination, so each destination leads back to
 * one step.
 */
package app.onboarding.mapper

import com.selvozo.domain.onboarding.model.StepModel
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations

// The wizard screen that shows the step.
fun StepModel.toFlowStep(): OnboardingDestinations = when (this) {
    StepModel.Welcome -> OnboardingDestinations.WELCOME
    StepModel.AllSet -> OnboardingDestinations.ALL_SET
    StepModel.SecurityInformation.MainPage -> OnboardingDestinations.SECURITY_INFORMATION_MAIN
    StepModel.SecurityInformation.ValneRen -> OnboardingDestinations.VERIFICATION_WORDS
    StepModel.SecurityInformation.Contacts -> OnboardingDestinations.CONTACTS
    StepModel.Pet.MainPage -> OnboardingDestinations.PET_MAIN
    // Some pet steps map to destinations with different names: the question step goes to
    // PET_HAS_PET and the type step goes to PET_DESCRIPTION.
    StepModel.Pet.PetQuestion -> OnboardingDestinations.PET_HAS_PET
    StepModel.Pet.PetNumber -> OnboardingDestinations.PET_NUMBER
    StepModel.Pet.PetType -> OnboardingDestinations.PET_DESCRIPTION
    StepModel.AccessToProperty.MainPage -> OnboardingDestinations.ACCESS_TO_PROPERTY_MAIN
    // Each access method pairs a question step with an input step. Question steps map to the HAS_
    // destinations and input steps map to the matching _INPUT ones.
    StepModel.AccessToProperty.SmartLock.SmartLockQuestion -> OnboardingDestinations.HAS_SMART_LOCK
    StepModel.AccessToProperty.SmartLock.SmartLockInput -> OnboardingDestinations.SMART_LOCK_INPUT
    StepModel.AccessToProperty.KeyBox.KeyBoxQuestion -> OnboardingDestinations.HAS_KEY_BOX
    StepModel.AccessToProperty.KeyBox.KeyBoxInput -> OnboardingDestinations.KEY_BOX_INPUT
    StepModel.AccessToProperty.BuildingAccessCode.BuildingAccessCodeQuestion -> OnboardingDestinations.HAS_BUILDING_CODE
    StepModel.AccessToProperty.BuildingAccessCode.BuildingAccessCodeInput -> OnboardingDestinations.BUILDING_CODE_INPUT
    StepModel.AccessToProperty.CommunityCode.CommunityCodeQuestion -> OnboardingDestinations.HAS_COMMUNITY_CODE
    StepModel.AccessToProperty.CommunityCode.CommunityCodeInput -> OnboardingDestinations.COMMUNITY_CODE_INPUT
    StepModel.UtilityLocations.MainPage -> OnboardingDestinations.UTILITY_LOCATIONS_MAIN
    // The utility steps are paired the same way, but they map to KNOWN and LOCATION destinations.
    StepModel.UtilityLocations.FuseBox.FuseBoxQuestion -> OnboardingDestinations.FUSE_BOX_KNOWN
    StepModel.UtilityLocations.FuseBox.FuseBoxInput -> OnboardingDestinations.FUSE_BOX_LOCATION
    StepModel.UtilityLocations.WaterValve.WaterValveQuestion -> OnboardingDestinations.WATER_VALVE_KNOWN
    StepModel.UtilityLocations.WaterValve.WaterValveInput -> OnboardingDestinations.WATER_VALVE_LOCATION
    // Branch order does not change the result, because each case matches exactly one branch.
    StepModel.Directions -> OnboardingDestinations.DIRECTIONS
}
