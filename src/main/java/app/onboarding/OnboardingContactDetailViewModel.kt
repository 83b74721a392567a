/*
 * Holds the state of a contact add or edit form during onboarding and applies the result to a
 * Compose-observable list of contacts. At construction the public state flow starts eagerly, so it
 * loads the default phone prefix, loads the edited contact if an index was given, and then applies
 * the remaining-slot counts. The UI then moves through the add or edit steps with nextStep and
 * previousStep and feeds edits through updateContactDetail. The save and remove methods write to
 * contactPersonsFlow and set a terminal step. Tracking events are sent through trackingUtil at the
 * start, at step changes and on save.
 */
package app.onboarding

import app.panel.usecase.PmsGetPanelUseCase
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.TrackingListener
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.trackingutils.ContactsEvent.ContactsAddingAction
import com.selvozo.trackingutils.ContactsEvent.ContactsEditingAction
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel.AddSteps
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel.EditionSteps
import com.selvozo.ui.people.contacts.model.Error
import com.selvozo.ui.people.contacts.model.PhoneNumberUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import com.selvozo.ui.people.contacts.util.DuplicateNumber
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.common.model.removeInitialsBlankSpace
import contact.duplicate.findDuplicateNumber
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import mapper.toUiModel
import result.Result
import sector.util.validateUserName

/**
 * A null contactIndex selects the add flow and a non-null one the edit flow; the index must be
 * valid for contactPersons, since it is read directly when the state starts.
 */
class OnboardingContactDetailViewModel @AssistedInject constructor(
    @Assisted private val contactLefts: ContactLefts,
    @Assisted private val contactPersons: ArrayList<ContactPersonDto>,
    @Assisted private val contactIndex: Int?,
    @Assisted private val residentSelectable: Boolean,
    @Assisted private val neighbourSelectable: Boolean,
    private val prefixRepository: PmsGetPanelUseCase,
    private val trackingUtil: TrackingListener
) : ViewModel() {

    /**
     * Stays null in the add flow; in the edit flow it holds the contact as first loaded, which
     * isThereChanges compares against.
     */
    private val draftDetail = MutableStateFlow<ContactDetailUiModel?>(null)
    private val contactDetailStateFlow = MutableStateFlow(ContactDetailUiModel())
    /**
     * Copied first, so saves and removals change this list and never the contactPersons list
     * passed in.
     */
    val contactPersonsFlow = contactPersons.toList().toMutableStateList()


    /**
     * SharingStarted.Eagerly starts collection in viewModelScope at construction, so this block
     * runs once, before any UI subscribes.
     */
    val contactDetailState = contactDetailStateFlow.onStart {
        loadDefaultPrefix()

        // In edit mode the whole state is replaced by the mapped contact, so nothing set earlier
        // in the state is carried into it.
        if (contactIndex != null) {
            trackingUtil.onError(ContactsEditingAction.EditingStartAction)
            contactDetailStateFlow.update {
                val contactDetail = contactPersons[contactIndex].toUiModel { }
                contactDetail.copy(
                    step = EditionSteps.Overview,
                    residentEnabled = contactDetail.contactGroup.resident.selected && residentSelectable,
                    otherEnabled = neighbourSelectable
                ).apply {
                    draftDetail.value = copy()
                }
            }
        } else {
            trackingUtil.onError(ContactsAddingAction.AddingStartAction)
            trackingUtil.onError(ContactsAddingAction.AddingNameAction)
        }

        // Left counts are always applied, after any edited contact has been loaded.
        contactDetailStateFlow.apply {
            update {
                it.copy(
                    contactGroup = it.contactGroup.copy(
                        resident = it.contactGroup.resident.copy(spaceLeft = contactLefts.leftResidents),
                        neighbour = it.contactGroup.neighbour.copy(spaceLeft = contactLefts.leftNeighbours),
                        other = it.contactGroup.other.copy(spaceLeft = contactLefts.leftOtherContacts)
                    )
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ContactDetailUiModel())

    /**
     * Compares only the name, the three numbers and the three group selections; step, error and
     * warning changes don't count. In the add flow draftDetail is null, so the result is true. In
     * edit mode, changing the mobile number gives true, and changing it back to an equal value
     * gives false again.
     */
    val isThereChanges: StateFlow<Boolean> = draftDetail.combine(contactDetailStateFlow) { draftState, updatedState ->
        draftState?.let { draftMap ->
            with(draftMap) {
                userName != updatedState.userName || phoneNumbers.mobilePhone != updatedState.phoneNumbers.mobilePhone || phoneNumbers.homePhone != updatedState.phoneNumbers.homePhone || phoneNumbers.workPhone != updatedState.phoneNumbers.workPhone || contactGroup.resident.selected != updatedState.contactGroup.resident.selected || contactGroup.neighbour.selected != updatedState.contactGroup.neighbour.selected || contactGroup.other.selected != updatedState.contactGroup.other.selected
            }
        } ?: true

    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * On success, mobilePhone gets a prefix-only entry only when none exists; an existing mobile
     * number keeps its own prefix. On failure the state is left unchanged, so defaultPrefix keeps
     * its earlier value.
     */
    private suspend fun loadDefaultPrefix() = contactDetailStateFlow.update { state ->
        when (val result = prefixRepository.fetchPanel(false)) {
            is Result.Success -> {
                val prefix = result.value.phonePrefix
                state.copy(
                    phoneNumbers = state.phoneNumbers.copy(
                        defaultPrefix = prefix, mobilePhone = state.phoneNumbers.mobilePhone ?: PhoneNumberUiModel(
                            prefix = prefix
                        )
                    )
                )
            }

            is Result.Failure -> state
        }
    }

    /**
     * Adds one empty number field per call: home first, and work only if home already exists. If
     * both exist, nothing changes.
     */
    fun fillMissingPhoneNumber() {
        if (contactDetailStateFlow.value.phoneNumbers.homePhone == null) {
            contactDetailStateFlow.update {
                it.copy(
                    phoneNumbers = it.phoneNumbers.copy(
                        homePhone = PhoneNumberUiModel(contactDetailStateFlow.value.phoneNumbers.defaultPrefix)
                    )
                )
            }
        } else if (contactDetailStateFlow.value.phoneNumbers.workPhone == null) {
            contactDetailStateFlow.update {
                it.copy(
                    phoneNumbers = it.phoneNumbers.copy(
                        workPhone = PhoneNumberUiModel(contactDetailStateFlow.value.phoneNumbers.defaultPrefix)
                    )
                )
            }
        }
    }

    /**
     * Calls onValid only when findDuplicateNumber returns null. Otherwise onValid is not called,
     * and the state gets an error built from the duplicate kind.
     */
    fun validateDuplicateNumber(updatedContact: ContactDetailUiModel, onValid: () -> Unit) {
        val duplicateNumber = findDuplicateNumber(
            contactPersons.toList(), contactIndex, updatedContact
        )

        if (duplicateNumber == null) {
            onValid.invoke()
            return
        } else when (duplicateNumber) {
            DuplicateNumber.IN_SAME_CONTACT -> duplicateNumber
            DuplicateNumber.IN_OTHER_CONTACT -> duplicateNumber
        }
        contactDetailStateFlow.update { it.copy(error = Error(duplicateNumber.error)) }
    }

    /**
     * Only the error is cleared; the step and the entered data stay as they are.
     */
    fun clearError() = contactDetailStateFlow.update { it.copy(error = null) }

    /**
     * Name goes to PhoneNumber and PhoneNumber to SelectContactGroup, which then stays put. Any
     * other step, such as Done or an edit step, goes to Overview. Every call also clears the
     * error.
     */
    fun nextStep() = contactDetailStateFlow.update {
        val nextStep = when (it.step) {
            AddSteps.Name -> AddSteps.PhoneNumber
            AddSteps.PhoneNumber -> AddSteps.SelectContactGroup
            AddSteps.SelectContactGroup -> AddSteps.SelectContactGroup
            else -> EditionSteps.Overview
        }
        // Calling again at SelectContactGroup keeps that step and sends the group event again.
        when (nextStep) {
            AddSteps.PhoneNumber -> trackingUtil.onError(ContactsAddingAction.AddingNumberAction)
            AddSteps.SelectContactGroup -> trackingUtil.onError(ContactsAddingAction.AddingGroupAction)
            else -> Unit
        }
        it.copy(step = nextStep, error = null)
    }

    /**
     * Name and Done stay where they are, and each edit step goes back to Overview.
     */
    fun previousStep() = contactDetailStateFlow.update {
        val previousStep = when (it.step) {
            AddSteps.Name -> AddSteps.Name
            AddSteps.PhoneNumber -> AddSteps.Name
            AddSteps.SelectContactGroup -> AddSteps.PhoneNumber
            AddSteps.Done -> AddSteps.Done
            else -> EditionSteps.Overview
        }
        it.copy(step = previousStep, error = null)
    }

    /**
     * Null arguments keep the current values, and a non-null name is trimmed by
     * removeInitialsBlankSpace and then passed through validateUserName before it is stored.
     */
    fun updateContactDetail(
        userName: UserNameUiModel? = null,
        phoneNumbers: PhoneNumbersUiModel? = null,
        contactGroups: ContactGroupsUiModel? = null
    ) =
        contactDetailStateFlow.update {
            // Deselecting resident while it is selected and selectable only raises the warning. In
            // that case the name and numbers from the same call are dropped too.
            if (it.contactGroup.resident.selected && residentSelectable && contactGroups?.resident?.selected == false) {
                it.copy(showResidentWarning = true)
            } else {
                it.copy(
                    userName = (userName?.removeInitialsBlankSpace()
                        ?.let { name -> validateUserName(name) }
                        ?: it.userName),
                    phoneNumbers = phoneNumbers ?: it.phoneNumbers,
                    contactGroup = contactGroups ?: it.contactGroup
                )
            }
        }

    /** Moves on from the phone step only when no number is duplicated. */
    fun nextIfValidPhone() = validateDuplicateNumber(contactDetailStateFlow.value) { nextStep() }

    /** Adds the new contact to the list and ends the add flow. */
    fun saveAddContact() {
        // The start and success events wrap the list change, and the step becomes Done only after
        // the contact has been added.
        trackingUtil.onError(ContactsAddingAction.AddingSaveAction)
        contactPersonsFlow.add(contactDetailStateFlow.value.toContactPerson())
        trackingUtil.onError(ContactsAddingAction.AddingSuccessAction)
        contactDetailStateFlow.update { it.copy(step = AddSteps.Done) }
    }

    /** Replaces the edited contact with the form's state and ends the edit flow. */
    fun saveEditContact() {
        trackingUtil.onError(ContactsEditingAction.EditingSaveAction)
        // When contactIndex is null nothing is replaced, yet the step still becomes EditDone.
        contactIndex?.let { contactPersonsFlow[it] = contactDetailStateFlow.value.toContactPerson() }
        trackingUtil.onError(ContactsEditingAction.EditingSuccessAction)
        contactDetailStateFlow.update { it.copy(step = EditionSteps.EditDone) }
    }

    /** Removes the edited contact from the list and ends the edit flow. */
    fun removeContact() {
        // Removal uses the index, so the list shrinks and later entries shift down by one; with a
        // null index only the step changes.
        contactIndex?.let { contactPersonsFlow.removeAt(it) }
        contactDetailStateFlow.update { it.copy(step = EditionSteps.DeleteDone) }
    }

    /**
     * Clears only the flag set by the resident-deselect check in updateContactDetail.
     */
    fun cleanAlerts() = contactDetailStateFlow.update { it.copy(showResidentWarning = false) }

    /** The inverse of mapper.toUiModel: numbers as prefix + number, blank ones left out. */
    private fun ContactDetailUiModel.toContactPerson() = ContactPersonDto(
        firstName = userName.firstName,
        lastName = userName.lastName,
        home = phoneNumbers.homePhone?.takeIf { it.number.isNotBlank() }?.let { it.prefix + it.number },
        work = phoneNumbers.workPhone?.takeIf { it.number.isNotBlank() }?.let { it.prefix + it.number },
        mobile = phoneNumbers.mobilePhone?.takeIf { it.number.isNotBlank() }?.let { it.prefix + it.number },
        type = when {
            // Neighbour wins over other; a contact with neither selected becomes PERMANENT. For
            // example, a number with prefix "+1" and number "5550100" is stored as "+15550100".
            contactGroup.neighbour.selected -> ContactPersonDto.Type.NEIGHBOUR
            contactGroup.other.selected -> ContactPersonDto.Type.ICE
            else -> ContactPersonDto.Type.PERMANENT
        }
    )

    /**
     * Assisted injection supplies the five per-screen values, and the prefix use case and tracking
     * listener come from the dependency graph.
     */
    @AssistedFactory
    interface ContactViewModelFactory {
        fun create(
            contactLefts: ContactLefts,
            contactPersons: ArrayList<ContactPersonDto>,
            contactIndex: Int?,
            residentSelectable: Boolean,
            neighbourSelectable: Boolean
        ): OnboardingContactDetailViewModel
    }

}
