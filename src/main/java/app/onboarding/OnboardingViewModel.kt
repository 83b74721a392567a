/*
 * Holds the onboarding screen state in one Compose mutable state that is read and written through
 * the `state` property; the extension functions in this package replace it the same way, with
 * copy. On creation it launches loadOnboardingData in viewModelScope. updateContacts splits a full
 * contact list by type into residents, neighbours and other contacts. It then recomputes the
 * remaining slots from the stored limits and records which entry changed, raising the contacts
 * loading flag around the write.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions2.AddressRepository
import app.actions2.AuthenticationTokenUseCase
import app.actions2.OnboardingServices
import app.domain.core.LogoutUseCase
import app.panel.usecase.PmsGetPanelUseCase
import app.paging.PagingProvider
import app.tracking.TrackingListener
import com.selvozo.domain.people.model.Changes
import com.selvozo.domain.people.model.ChangesInList
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.ui.onboarding.model.StateUiModel
import contacts.ContactsMapper
import feedback.interactor.GooglePlayReviewPrompt
import services.AppServices
import repository.OnboardingRepository
import kotlinx.coroutines.launch
import onboarding2.GetOnboardingStepsUseCase
import onboarding2.GetOnboardingDataUseCase
import onboarding2.OnboardingDependencies
import onboarding2.SetOnboardingContactUseCase
import location.LocationRepository
import androidx.compose.runtime.mutableStateOf
import onboarding2.StoreOnboardingStepUseCase

class OnboardingViewModel(
    internal val contactRepository: GetOnboardingDataUseCase,
    private val tracker : LogoutUseCase,
    val services: OnboardingServices,
    internal val resources: StoreOnboardingStepUseCase,
    val locationRepository : LocationRepository,
    internal val utilityRepository: StoreOnboardingStepUseCase,
    internal val errorReporter: StoreOnboardingStepUseCase,
    val contactsMapper: ContactsMapper,
    internal val preferences: SetOnboardingContactUseCase,
    private val appConfig: GetOnboardingStepsUseCase,
    private val sessionStore: PmsGetPanelUseCase,
    internal val userProfile: StoreOnboardingStepUseCase,
    internal val dispatcher: StoreOnboardingStepUseCase,
    val onboardingRepository: OnboardingRepository,
    val addressRepository: AddressRepository,
    val onboardingServices: OnboardingServices,
    private val trackingUtil: TrackingListener
): ViewModel() {

    /**
     * A Compose MutableState rather than a Flow, so composables that read `state` recompose when a
     * new value is assigned.
     */
    private val stateFlow = mutableStateOf(StateUiModel())

    /**
     * Always assign a fresh copy; changing a nested object in place would not notify readers.
     */
    var state: StateUiModel
        get() = stateFlow.value
        set(value) { stateFlow.value = value }

    init {
        viewModelScope.launch {
            loadOnboardingData()
        }
    }

    /**
     * Changes only contacts.loading and keeps every other field of the current state.
     */
    internal fun setContactsLoading(boolean: Boolean) {
        state = state.copy(contacts = state.contacts.copy(loading = boolean))
    }

    fun updateContacts(fullList: List<ContactPersonDto>, name: String, changes: Changes) {
        viewModelScope.launch {
            setContactsLoading(true)
            // Read after the loading flag is raised, so this snapshot and the copy built from it
            // still carry loading = true until it is cleared below.
            val contacts = state.contacts
            // Contacts of any type other than PERMANENT, NEIGHBOUR or ICE appear in none of the
            // three lists.
            val residentList = fullList.filter {
                it.type == ContactPersonDto.Type.PERMANENT
            }
            val neighbourList = fullList.filter {
                it.type == ContactPersonDto.Type.NEIGHBOUR
            }
            val iceList = fullList.filter {
                it.type == ContactPersonDto.Type.ICE
            }
            // Example: with a resident limit of 3 and 2 PERMANENT contacts, leftResidents becomes
            // 1.
            state = state.copy(
                contacts = contacts.copy(
                    residents = residentList,
                    neighbours = neighbourList,
                    otherContacts = iceList,
                    // Remaining slots per contact type after the update
                    contactLefts = ContactLefts(
                        leftResidents = contacts.contactLimits.resident - residentList.size,
                        leftNeighbours = contacts.contactLimits.neighbour - neighbourList.size,
                        leftOtherContacts = contacts.contactLimits.other - iceList.size
                    ),
                    changesInList = ChangesInList(name, changes)
                )
            )
            setContactsLoading(false)
        }
    }
}
