package contacts2

import androidx.compose.runtime.mutableStateOf
import app.media.smsCodeErrorMessageId
import com.selvozo.domain.people.model.Changes
import com.selvozo.domain.people.model.ChangesInList
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto
import contacts.ContactsMapper
import contacts.DeleteContactUseCase
import contacts.GetContactsListUseCase
import contacts.SetContactPersonsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.Result

/**
 * Each action launches on coroutineScope and publishes results by replacing the whole contact
 * model in state.
 */
internal class ContactViewModelDelegateImpl(
    private val coroutineScope: CoroutineScope,
    private val repository: GetContactsListUseCase,
    private val mapper: ContactsMapper,
    private val updateRepository: SetContactPersonsUseCase,
    private val deleteRepository: DeleteContactUseCase
) : ContactActionListener {
    /**
     * Starts in the loading state until a fetched or updated model replaces it.
     */
    private val state = mutableStateOf(ContactModel(isLoading = true))

    override var contact: ContactModel
        get() = state.value
        set(value) {
            state.value = value
        }

    override fun onContactSelected(smsCode: String, type: ContactPersonDto.Type, fromIndex: Int, toIndex: Int) {
        coroutineScope.launch {
            contact.run {
                // Kept so the old order can be restored if saving fails
                val previousContact = copy()
                // The swap is shown right away, before the save finishes. previousContact undoes
                // it if the save fails.
                contact = mapper.swap(ContactsMapper.SwapParams(
                    contact, fromIndex, toIndex, type
                ))
                val contactPersons = contact.run {
                    // Every group is sent in this order, not just the group that was reordered.
                    residents + neighbours + otherContacts
                }
                val result = updateRepository.invoke(
                    SetContactPersonsUseCase.SetContactPersonsParams(smsCode, contactPersons)
                )
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Failure -> {
                        // The rollback uses the pre-swap snapshot, so the local reorder is dropped
                        // and the error is attached.
                        contact = previousContact.copy(
                            errorMessageId = result.exception.smsCodeErrorMessageId()
                        )
                    }
                }
            }
        }
    }

    override fun onAction(action: ContactChangeEvent?) {
        coroutineScope.launch {
            // The loading flag is published before the suspending fetch, so it is visible while
            // the fetch runs.
            contact = contact.run { copy(isLoading = true) }

            contact = contact.run {
                val result = repository.invoke()
                when (result) {
                    is Result.Success -> {
                        result.data.run {
                            // With a null action the fetched model is used as is. Otherwise it is
                            // tagged with the event's value and the matching Changes kind.
                            action?.run {
                                copy(
                                    changes = ChangesInList(
                                        value = action.value,
                                        action = when (action) {
                                            is ContactChangeEvent.InsertEvent -> Changes.INSERT
                                            is ContactChangeEvent.DeleteEvent -> Changes.DELETE
                                            is ContactChangeEvent.EditEvent -> Changes.EDIT
                                        }
                                    )
                                )
                            } ?: this
                        }
                    }
                    is Result.Failure -> result.run {
                        // On failure the current lists are kept and only the error message id is
                        // added.
                        contact.copy(
                            errorMessageId = exception.smsCodeErrorMessageId()
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the error and the change notice together, so neither reappears after dismissal.
     */
    override fun onDismiss() {
        contact = contact.copy(
            errorMessageId = null,
            changes = null
        )
    }

    override fun onContactUpdated(type: ContactPersonDto.Type, index: Int, smsCode: String) {
        coroutineScope.launch {
            contact = contact.run { copy(isLoading = true) }
            contact = contact.run {
                val result = deleteRepository.invoke(
                    DeleteContactUseCase.DeleteContactParams(smsCode, contact, index, type)
                )
                // The trailing copy resets isLoading on both the success and the failure branch.
                when (result) {
                    is Result.Success -> {
                        result.data
                    }
                    is Result.Failure -> {
                        contact.copy(
                            errorMessageId = result.exception.smsCodeErrorMessageId()
                        )
                    }
                }.copy(
                    isLoading = false
                )
            }
        }
    }
}
