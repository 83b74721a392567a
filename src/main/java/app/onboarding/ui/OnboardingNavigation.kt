/*
 * Maps onboarding destinations onto an ordered list of StepModel values and back.
 * resolveTransition turns the current destination into the step it shows, and
 * resolveNextTransition finds that step in the available list and returns the destinations of the
 * following step and of the next group-starting step, with AllSet when none is left. countSteps
 * numbers a section by adding one for each section type up to and including its own that appears
 * in the list. With only SecurityInformation, AccessToProperty and Directions steps present,
 * Directions counts 1 + 0 (utility) + 1 (access) + 0 (pet) + 0 = 2.
 */
package app.onboarding.ui

import app.onboarding.mapper.toFlowStep
import com.selvozo.domain.onboarding.model.StepModel
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations

// Position of the step's section among the sections present in the list; security information counts as 0.
fun List<StepModel>.countSteps(
    step: StepModel
): Int = when (step) {
    is StepModel.SecurityInformation -> 0
    is StepModel.Pet -> (if (any { it is StepModel.Pet }) 1 else 0) +
            countSteps(StepModel.SecurityInformation.MainPage)

    is StepModel.AccessToProperty -> (if (any { it is StepModel.AccessToProperty }) 1 else 0) +
            countSteps(StepModel.Pet.MainPage)

    is StepModel.UtilityLocations -> (if (any { it is StepModel.UtilityLocations }) 1 else 0) +
            countSteps(StepModel.AccessToProperty.MainPage)

    is StepModel.Directions -> (if (any { it is StepModel.Directions }) 1 else 0) +
            countSteps(StepModel.UtilityLocations.MainPage)

    else -> 0
}

/**
 * Each destination is replaced by the StepModel it displays, then looked up in availableSteps.
 * INITIAL and WELCOME both resolve from Welcome.
 */
fun OnboardingDestinations.resolveTransition(
    availableSteps: List<StepModel>
): Pair<OnboardingDestinations, OnboardingDestinations> =
    when (this) {
        OnboardingDestinations.INITIAL,
        OnboardingDestinations.WELCOME -> availableSteps.resolveNextTransition(StepModel.Welcome)

        OnboardingDestinations.SECURITY_INFORMATION_MAIN -> availableSteps.resolveNextTransition(
            StepModel.SecurityInformation.MainPage
        )

        // VERIFICATION_WORDS is backed by the ValneRen step.
        OnboardingDestinations.VERIFICATION_WORDS -> availableSteps.resolveNextTransition(
            StepModel.SecurityInformation.ValneRen
        )

        OnboardingDestinations.CONTACTS -> availableSteps.resolveNextTransition(
            StepModel.SecurityInformation.Contacts
        )

        OnboardingDestinations.PET_MAIN -> availableSteps.resolveNextTransition(
            StepModel.Pet.MainPage
        )

        OnboardingDestinations.PET_HAS_PET -> availableSteps.resolveNextTransition(
            StepModel.Pet.PetQuestion
        )

        OnboardingDestinations.PET_NUMBER -> availableSteps.resolveNextTransition(
            StepModel.Pet.PetNumber
        )

        OnboardingDestinations.PET_DESCRIPTION -> availableSteps.resolveNextTransition(
            StepModel.Pet.PetType
        )

        OnboardingDestinations.ACCESS_TO_PROPERTY_MAIN -> availableSteps.resolveNextTransition(
            StepModel.AccessToProperty.MainPage
        )

        OnboardingDestinations.HAS_SMART_LOCK -> availableSteps.resolveNextTransition(
            StepModel.AccessToProperty.SmartLock.SmartLockQuestion
        )

        OnboardingDestinations.SMART_LOCK_INPUT -> availableSteps.resolveNextTransition(
            StepModel.AccessToProperty.SmartLock.SmartLockInput
        )

        OnboardingDestinations.HAS_KEY_BOX -> availableSteps.resolveNextTransition(
            StepModel.AccessToProperty.KeyBox.KeyBoxQuestion
        )

        OnboardingDestinations.KEY_BOX_INPUT -> availableSteps.resolveNextTransition(
            StepModel.AccessToProperty.KeyBox.KeyBoxInput
        )

        OnboardingDestinations.HAS_BUILDING_CODE -> availableSteps.resolveNextTransition(
            StepModel.AccessToProperty.BuildingAccessCode.BuildingAccessCodeQuestion
        )

        OnboardingDestinations.BUILDING_CODE_INPUT -> availableSteps.resolveNextTransition(
            StepModel.AccessToProperty.BuildingAccessCode.BuildingAccessCodeInput
        )

        OnboardingDestinations.HAS_COMMUNITY_CODE -> availableSteps.resolveNextTransition(
            StepModel.AccessToProperty.CommunityCode.CommunityCodeQuestion
        )

        OnboardingDestinations.COMMUNITY_CODE_INPUT -> availableSteps.resolveNextTransition(
            StepModel.AccessToProperty.CommunityCode.CommunityCodeInput
        )

        OnboardingDestinations.UTILITY_LOCATIONS_MAIN -> availableSteps.resolveNextTransition(
            StepModel.UtilityLocations.MainPage
        )

        OnboardingDestinations.FUSE_BOX_KNOWN -> availableSteps.resolveNextTransition(
            StepModel.UtilityLocations.FuseBox.FuseBoxQuestion
        )

        OnboardingDestinations.FUSE_BOX_LOCATION -> availableSteps.resolveNextTransition(
            StepModel.UtilityLocations.FuseBox.FuseBoxInput
        )

        OnboardingDestinations.WATER_VALVE_KNOWN -> availableSteps.resolveNextTransition(
            StepModel.UtilityLocations.WaterValve.WaterValveQuestion
        )

        OnboardingDestinations.WATER_VALVE_LOCATION -> availableSteps.resolveNextTransition(
            StepModel.UtilityLocations.WaterValve.WaterValveInput
        )

        OnboardingDestinations.DIRECTIONS -> availableSteps.resolveNextTransition(
            StepModel.Directions
        )

        // ALL_SET is terminal: it returns itself twice without consulting the list, even when the
        // list is empty.
        OnboardingDestinations.ALL_SET -> Pair(OnboardingDestinations.ALL_SET, OnboardingDestinations.ALL_SET)
    }

// Destination of the following step, and of the next step that starts a new group.
fun List<StepModel>.resolveNextTransition(
    currentStep: StepModel
): Pair<OnboardingDestinations, OnboardingDestinations>  {
    // indexOf matches by equals. If currentStep is absent it returns -1, so a non-empty list
    // yields its first element as the next step and the group search scans the whole list, while
    // an empty list yields AllSet for both.
    val currentIndex = indexOf(currentStep)
    // The last step has no successor, so AllSet follows it.
    val nextStep = if (currentIndex < size - 1) {
        this[currentIndex + 1]
    } else {
        StepModel.AllSet
    }
    // fromIndex may equal size, which gives an empty sublist and so AllSet. With steps
    // [SecurityInformation.MainPage, ValneRen, Contacts, Pet.MainPage], ValneRen
    // yields (Contacts, Pet.MainPage) and Pet.MainPage yields (AllSet, AllSet).
    val nextStepGroup = subList(currentIndex + 1, size).find {
        // Group starts are the section main pages plus the KeyBox, BuildingAccessCode,
        // CommunityCode and WaterValve questions. SmartLockQuestion, PetQuestion and
        // FuseBoxQuestion are not listed, so they are never chosen as a group start. Example: from
        // HAS_SMART_LOCK with KeyBoxQuestion next, both halves of the pair are KeyBoxQuestion.
        it in listOf(
            StepModel.SecurityInformation.MainPage,
            StepModel.Pet.MainPage,
            StepModel.AccessToProperty.MainPage,
            StepModel.AccessToProperty.KeyBox.KeyBoxQuestion,
            StepModel.AccessToProperty.BuildingAccessCode.BuildingAccessCodeQuestion,
            StepModel.AccessToProperty.CommunityCode.CommunityCodeQuestion,
            StepModel.UtilityLocations.MainPage,
            StepModel.UtilityLocations.WaterValve.WaterValveQuestion,
            StepModel.Directions,
            StepModel.AllSet
        )
    } ?: StepModel.AllSet
    // Both chosen steps are turned back into destinations with toFlowStep.
    return Pair(nextStep.toFlowStep(), nextStepGroup.toFlowStep())
}
