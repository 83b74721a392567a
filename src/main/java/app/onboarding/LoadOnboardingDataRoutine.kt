/*
 * Loads the onboarding data from the contact repository in a coroutine and turns it into the
 * screen state. getState and setState here are the state accessors that the delete, refresh and
 * save routines also use. On success, the steps are mapped to flow steps and the contacts are
 * split by type into residents, neighbours and other contacts, each with a remaining allowance
 * worked out from the limits. A new StateUiModel then replaces the old one. On failure, only a
 * welcome error and a single Welcome step are set. The loading flag is raised before the request
 * and cleared after either branch.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.onboarding.mapper.toFlowStep
import kotlinx.coroutines.launch
import com.selvozo.models.people.ContactPersonDto
import result.Result
import app.media.ErrorStringMapper
import com.selvozo.domain.onboarding.model.OnboardingContactDomainModel
import com.selvozo.domain.onboarding.model.StepModel
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.domain.people.model.LimitsUiModel
import com.selvozo.ui.onboarding.model.OnboardingUiModel
import com.selvozo.ui.onboarding.model.StateUiModel
import com.selvozo.ui.onboarding.model.UtilityLocationsUiModel

/**
 * Written as an expression body, so callers get the Job returned by launch.
 */
fun OnboardingViewModel.loadOnboardingData() = viewModelScope.launch {
    setState(getState().copy(isLoading = true))

    when (val onboardingData = contactRepository.getOnboardingData()) {
        is Result.Success -> {
            val userName = onboardingData.value.userName
            val stepsToProcess = onboardingData.value.steps
            val panelList = onboardingData.value.panelList

            // The UI steps are mapped here, but the unmapped domain steps are also stored in the
            // state and used for the category count.
            val processedSteps = stepsToProcess.map {
                ContactUiMapper.mapStep(it)
            }

            // Progress counts the main pages that are present in the step list
            val onboarding = OnboardingUiModel(
                name = userName,
                steps = processedSteps,
                categoriesCount = stepsToProcess.count { it in listOf(
                                                                    StepModel.SecurityInformation.MainPage,
                                                                    StepModel.Pet.MainPage,
                                                                    StepModel.AccessToProperty.MainPage,
                                                                    StepModel.UtilityLocations.MainPage,
                                                                    StepModel.Directions
                ) }
            )

            // Inside apply, contacts, limits and canAdministerContacts are read from the
            // repository's contact data, not from the view model.
            onboardingData.value.contacts.apply {
                // A remaining allowance is the limit minus the number of contacts of that type,
                // with no clamping. For example, a resident limit of 2 with one resident gives
                // leftResidents 1, and with three residents gives -1.
                val contactModel = ContactModel(
                    contactNumber = contacts.size,
                    residents = contacts.filter { it.contactType == OnboardingContactDomainModel.ContactType.RESIDENT }
                        .map { ContactUiMapper.mapContact(it) },
                    neighbours = contacts.filter { it.contactType == OnboardingContactDomainModel.ContactType.NEIGHBOUR }
                        .map { ContactUiMapper.mapContact(it) },
                    otherContacts = contacts.filter { it.contactType == OnboardingContactDomainModel.ContactType.OTHER }
                        .map { ContactUiMapper.mapContact(it) },
                    contactLefts = ContactLefts(
                        leftResidents = limits.resident - this.contacts.count { it.contactType == OnboardingContactDomainModel.ContactType.RESIDENT },
                        leftNeighbours = limits.neighbour - this.contacts.count { it.contactType == OnboardingContactDomainModel.ContactType.NEIGHBOUR },
                        leftOtherContacts = limits.other - this.contacts.count { it.contactType == OnboardingContactDomainModel.ContactType.OTHER }
                    ),
                    contactLimits = LimitsUiModel(
                        resident = limits.resident,
                        neighbour = limits.neighbour,
                        other = limits.other
                    ),
                    canAdministerContacts = canAdministerContacts
                )

                // A new StateUiModel is built, not a copy of the old one. Any field not passed
                // here, such as isLoading, takes the model's default, and utilityLocations
                // restarts empty.
                setState(
                    StateUiModel(
                        onboardingData = onboarding,
                        contacts = contactModel,
                        utilityLocations = UtilityLocationsUiModel(),
                        panelList = panelList,
                        steps = stepsToProcess
                    )
                )
            }
        }

        is Result.Failure -> {
            // copy keeps the existing contacts, but onboardingData is replaced whole. So only
            // welcomeError is set, and the rest of that model takes its defaults.
            setState(
                getState().copy(
                    onboardingData = OnboardingUiModel(
                        welcomeError = ErrorStringMapper.apiErrorMessageId(
                            onboardingData.error)),
                    steps = listOf(StepModel.Welcome)
                )
            )
        }
    }

    // Runs after both branches and reads the state again, so it keeps whatever the branch just
    // wrote.
    setState(getState().copy(isLoading = false))
}

internal fun OnboardingViewModel.getState(): StateUiModel = state

/**
 * Replaces the whole state, so routines read it, copy it with changes, and write it back.
 */
internal fun OnboardingViewModel.setState(value: StateUiModel) {
    state = value
}

/** Maps the onboarding domain models to the ones the onboarding UI state holds. */
private object ContactUiMapper {
    /**
     * Delegates to toFlowStep from the onboarding mapper package.
     */
    fun mapStep(step: StepModel) = step.toFlowStep()

    // Residents are the panel's permanent contacts and "other" contacts its ICE contacts, as
    // OnboardingViewModel.updateContacts splits them.
    fun mapContact(contact: OnboardingContactDomainModel) = ContactPersonDto(
        firstName = contact.firstName,
        lastName = contact.lastName,
        home = contact.homePhone,
        work = contact.workPhone,
        mobile = contact.mobilePhone,
        type = when (contact.contactType) {
            // This when is used as an expression without an else branch, so each ContactType value
            // needs a branch here.
            OnboardingContactDomainModel.ContactType.RESIDENT -> ContactPersonDto.Type.PERMANENT
            OnboardingContactDomainModel.ContactType.NEIGHBOUR -> ContactPersonDto.Type.NEIGHBOUR
            OnboardingContactDomainModel.ContactType.OTHER -> ContactPersonDto.Type.ICE
        },
    )
}
