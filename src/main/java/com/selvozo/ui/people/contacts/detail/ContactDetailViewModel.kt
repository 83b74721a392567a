/*
 * Drives a contact form that either adds a contact to, or edits one in, the list of contact
 * persons, with all form data held in one state flow. When the public state is first collected, it
 * loads the panel's phone prefix, loads the chosen contact when editing, and fills in how many
 * places are left in each group. The form then moves between steps with nextStep and previousStep,
 * and updateDetails changes its fields. Saving or deleting rebuilds the whole list and sends it
 * with an SMS code; the flow ends by setting a done step, or shows an error message.
 */
package com.selvozo.ui.people.contacts.detail

import app.panel.usecase.PmsGetPanelUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.models.error.SmsCodeError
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
import contacts.SetContactPersonsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import contact.duplicate.findDuplicateNumber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toUiModel
import result.Result
import app.tracking.TrackingListener
import app.media.smsCodeErrorMessageId
import com.selvozo.ui.people.permanent.common.model.validateUserName

/**
 * contactId is a decimal index into contactPersons, and null means a new contact is being added;
 * when it is set it must parse and lie within the array's range, or toInt and indexing throw.
 */
class ContactDetailViewModel @AssistedInject constructor(
  @Assisted private val contactLefts: ContactLefts,
  @Assisted private val contactPersons: Array<ContactPersonDto>,
  @Assisted private val contactId: String?,
  @Assisted("residentEnabled") val residentEnabled: Boolean,
  @Assisted("otherEnabled") val otherEnabled: Boolean,
  private val contactRepository: PmsGetPanelUseCase,
  private val saveUseCase: SetContactPersonsUseCase,
  internal val trackingUtil: TrackingListener,
) :
  ViewModel() {

  /**
   * Stays null when adding, because only the edit branch of onStart sets it; when editing it holds
   * the loaded contact and is the baseline for isThereChanges.
   */
  private val initialState = MutableStateFlow<ContactDetailUiModel?>(null)

  /**
   * Every change to the form goes through update on this flow, so concurrent changes are retried
   * instead of lost.
   */
  internal val _contactDetailState = MutableStateFlow(ContactDetailUiModel())

  val contactDetailState: StateFlow<ContactDetailUiModel> = _contactDetailState
    .onStart {
      fetchMobilePhone()
      if (contactId != null) {
        trackingUtil.onError(ContactsEditingAction.EditingStartAction)
      } else {
        trackingUtil.onError(ContactsAddingAction.AddingStartAction)
        trackingUtil.onError(ContactsAddingAction.AddingNameAction)
      }
      // In the edit branch the whole state is replaced by the mapped contact, and any mapping
      // error reaches the state's error field through the callback.
      if (contactId != null) {
        _contactDetailState.update {
          val newContact = contactPersons[contactId.toInt()]
            .toUiModel { errorResId -> _contactDetailState.update { state -> state.copy(error = Error(errorResId)) } }
            .let { contact ->
              contact.copy(
                step = EditionSteps.Overview,
                residentEnabled = contact.contactGroup.resident.selected && residentEnabled,
                otherEnabled = otherEnabled,
              )
            }

          // A separate copy is stored as the edit baseline, so later form updates are compared
          // against the values as first loaded.
          initialState.value = newContact.copy()
          newContact
        }
      }

      // Runs last in both cases, so the edit branch cannot overwrite the places left in each
      // group.
      _contactDetailState.update {
        it.copy(
          contactGroup = it.contactGroup.copy(
            resident = it.contactGroup.resident.copy(spaceLeft = contactLefts.leftResidents),
            neighbour = it.contactGroup.neighbour.copy(spaceLeft = contactLefts.leftNeighbours),
            other = it.contactGroup.other.copy(spaceLeft = contactLefts.leftOtherContacts),
          ),
        )
      }
    }
    .stateIn(viewModelScope, SharingStarted.Eagerly, ContactDetailUiModel())

  // True when the edited contact differs from the state it was loaded with.
  val isThereChanges: StateFlow<Boolean> = combine(initialState, _contactDetailState) { initial, current ->
    initial?.userName != current.userName ||
      initial.phoneNumbers.mobilePhone != current.phoneNumbers.mobilePhone ||
      initial.phoneNumbers.homePhone != current.phoneNumbers.homePhone ||
      initial.phoneNumbers.workPhone != current.phoneNumbers.workPhone ||
      initial.contactGroup.resident.selected != current.contactGroup.resident.selected ||
      initial.contactGroup.neighbour.selected != current.contactGroup.neighbour.selected ||
      initial.contactGroup.other.selected != current.contactGroup.other.selected
  }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

  /**
   * fetchPanel is called inside the update lambda, so a retried update fetches again; on failure
   * the state is returned unchanged.
   */
  private suspend fun fetchMobilePhone() {
    _contactDetailState.update {
      when (val result = contactRepository.fetchPanel(false)) {
        is Result.Success -> {
          // On success the prefix becomes the default for new numbers, and a missing mobile number
          // starts out as that prefix alone; an existing mobile number is kept.
          val phone = result.value.phonePrefix
          it.copy(
            phoneNumbers = it.phoneNumbers.copy(
              defaultPrefix = phone,
              mobilePhone = it.phoneNumbers.mobilePhone ?: PhoneNumberUiModel(phone),
            )
          )
        }
        is Result.Failure -> it
      }
    }
  }

  /**
   * Adds at most one empty number per call, filling home first and then work: with no home number
   * the first call adds home and the second adds work, and once both are present a call does
   * nothing.
   */
  fun addDefaultPhoneNumber() {
    when {
      _contactDetailState.value.phoneNumbers.homePhone == null -> {
        _contactDetailState.update {
          it.copy(
            phoneNumbers = it.phoneNumbers.copy(
              homePhone = PhoneNumberUiModel(
                _contactDetailState.value.phoneNumbers.defaultPrefix
              )
            )
          )
        }
      }
      _contactDetailState.value.phoneNumbers.workPhone == null -> {
        _contactDetailState.update {
          it.copy(
            phoneNumbers = it.phoneNumbers.copy(
              workPhone = PhoneNumberUiModel(
                _contactDetailState.value.phoneNumbers.defaultPrefix
              )
            )
          )
        }
      }
    }
  }

  /**
   * The full list and the edited index (null when adding) go to findDuplicateNumber; onSuccess
   * runs only when no duplicate is found, and either duplicate kind stores that enum's message as
   * the form error.
   */
  fun checkDuplicateNumber(newContact: ContactDetailUiModel, onSuccess: () -> Unit) {
    when (val error = findDuplicateNumber(contactPersons.toList(), contactId?.toInt(), newContact)) {
      null -> onSuccess()
      DuplicateNumber.IN_SAME_CONTACT -> _contactDetailState.update { it.copy(error = Error(error.error)) }
      DuplicateNumber.IN_OTHER_CONTACT -> _contactDetailState.update { it.copy(error = Error(error.error)) }
    }
  }

  fun clearError() = _contactDetailState.update { it.copy(error = null) }

  /**
   * Add steps go forward Name, PhoneNumber, SelectContactGroup and stay on the last one, and every
   * other step, including done and edit steps, leads to Overview; the step's error is cleared as
   * it changes.
   */
  fun nextStep() {
    _contactDetailState.update { state ->
      val step = when (state.step) {
        AddSteps.Name -> AddSteps.PhoneNumber
        AddSteps.PhoneNumber -> AddSteps.SelectContactGroup
        AddSteps.SelectContactGroup -> AddSteps.SelectContactGroup
        else -> EditionSteps.Overview
      }
      // Tracking events fire only on reaching the phone number and group steps of the add flow.
      if (step == AddSteps.PhoneNumber) {
        trackingUtil.onError(ContactsAddingAction.AddingNumberAction)
      } else if (step == AddSteps.SelectContactGroup) {
        trackingUtil.onError(ContactsAddingAction.AddingGroupAction)
      }
      state.copy(
        step = step,
        error = null,
      )
    }
  }

  /**
   * Backward steps mirror nextStep: Name and Done stay put, the other add steps go back one, and
   * every other step returns to Overview.
   */
  fun previousStep() {
    _contactDetailState.update { state ->
      state.copy(
        step = when (state.step) {
          AddSteps.Name -> AddSteps.Name
          AddSteps.PhoneNumber -> AddSteps.Name
          AddSteps.SelectContactGroup -> AddSteps.PhoneNumber
          AddSteps.Done -> AddSteps.Done
          else -> EditionSteps.Overview
        },
        error = null,
      )
    }
  }

  fun saveContacts(
    smsCode: String,
    contacts: List<ContactPersonDto>,
    onError: (SmsCodeError) -> Unit,
    onSuccess: (Unit) -> Unit
  ) {
    // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared, and neither
    // callback then runs.
    viewModelScope.launch {
      when (val result = saveUseCase(SetContactPersonsUseCase.Params(smsCode, contacts))) {
        is Result.Success -> onSuccess(result.value)
        is Result.Failure -> onError(result.error)
      }
    }
  }

  fun updateDetails(
    aliasName: UserNameUiModel? = null,
    phoneNumbers: PhoneNumbersUiModel? = null,
    contactGroup: ContactGroupsUiModel? = null,
  ) {
    // If resident is selected and enabled, and the new group would deselect it, nothing is
    // applied, not even a name or number passed in the same call; only the warning flag is set,
    // and cleanAlerts clears it again.
    _contactDetailState.update { state ->
      if (state.contactGroup.resident.selected && residentEnabled && contactGroup?.resident?.selected == false) {
        state.copy(showResidentWarning = true)
      } else {
        // Arguments left null keep the current value, and a new name is trimmed of blank initials
        // and then validated before it is stored.
        state.copy(
          userName = aliasName?.removeInitialsBlankSpace()?.validateUserName() ?: state.userName,
          phoneNumbers = phoneNumbers ?: state.phoneNumbers,
          contactGroup = contactGroup ?: state.contactGroup
        )
      }
    }
  }

  /** Saves the form as a new contact, or over the edited one, with the entered SMS code; then ends the flow. */
  fun saveContact(smsCode: String) {
    // Works on a copy, so contactPersons keeps the loaded list; an edit replaces the entry at its
    // index and an add appends to the end.
    val contacts = contactPersons.toMutableList()
    val contact = _contactDetailState.value.toContactPerson()
    trackingUtil.onError(if (contactId != null) ContactsEditingAction.EditingSaveAction else ContactsAddingAction.AddingSaveAction)
    if (contactId != null) contacts[contactId.toInt()] = contact else contacts.add(contact)
    saveContacts(smsCode, contacts, ::showSaveError) {
      trackingUtil.onError(if (contactId != null) ContactsEditingAction.EditingSuccessAction else ContactsAddingAction.AddingSuccessAction)
      _contactDetailState.update { it.copy(step = if (contactId != null) EditionSteps.EditDone else AddSteps.Done) }
    }
  }

  /** Saves the list without the edited contact, with the entered SMS code; then ends the flow. */
  fun deleteContact(smsCode: String) {
    val contacts = contactPersons.toMutableList()
    // With no contactId nothing is removed, and the unchanged list is still sent.
    contactId?.let { contacts.removeAt(it.toInt()) }
    saveContacts(smsCode, contacts, ::showSaveError) {
      _contactDetailState.update { it.copy(step = EditionSteps.DeleteDone) }
    }
  }

  /**
   * Turns the save failure into a message resource shown through the form's error field.
   */
  private fun showSaveError(error: SmsCodeError) =
    _contactDetailState.update { it.copy(error = Error(smsCodeErrorMessageId(error))) }

  fun cleanAlerts() = _contactDetailState.update { it.copy(showResidentWarning = false) }

  /** The inverse of mapper.toUiModel (as the onboarding twin): numbers as prefix + number, blank ones left out. */
  private fun ContactDetailUiModel.toContactPerson() = ContactPersonDto(
    firstName = userName.firstName,
    lastName = userName.lastName,
    home = phoneNumbers.homePhone?.takeIf { it.number.isNotBlank() }?.let { it.prefix + it.number },
    work = phoneNumbers.workPhone?.takeIf { it.number.isNotBlank() }?.let { it.prefix + it.number },
    mobile = phoneNumbers.mobilePhone?.takeIf { it.number.isNotBlank() }?.let { it.prefix + it.number },
    type = when {
      // A group is chosen in a fixed order: if neighbour and other are both selected the result is
      // NEIGHBOUR, and with neither selected, resident included, it is PERMANENT.
      contactGroup.neighbour.selected -> ContactPersonDto.Type.NEIGHBOUR
      contactGroup.other.selected -> ContactPersonDto.Type.ICE
      else -> ContactPersonDto.Type.PERMANENT
    }
  )

  @AssistedFactory
  interface Factory {
    fun create(
      contactLefts: ContactLefts,
      contactPersons: Array<ContactPersonDto>,
      contactId: String?,
      @Assisted("residentEnabled") residentEnabled: Boolean,
      @Assisted("otherEnabled") otherEnabled: Boolean,
    ): ContactDetailViewModel
  }
}
