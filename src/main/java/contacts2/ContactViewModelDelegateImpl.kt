/*
 * Holds the contact screen's ContactModel in Compose state and changes it from coroutines started
 * in the given scope. onAction fetches the list, onContactSelected swaps two entries and saves the
 * whole list, and onContactUpdated sends the current model to the delete use case. Each replaces
 * contact with the new model or, on failure, keeps a model carrying an error message id. onDismiss
 * clears that error and the change notice, and updateContacts and consumeContactsMessages only
 * forward to onAction and onDismiss.
 */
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

class ContactViewModelDelegateImpl(
    private val coroutineScope: CoroutineScope,
    private val repository: GetContactsListUseCase,
    private val mapper: ContactsMapper,
    private val updateRepository: SetContactPersonsUseCase,
    private val deleteRepository: DeleteContactUseCase
) : ContactActionListener {
    /**
     * Backed by Compose state, so composables that read contact recompose on each assignment; the
     * first value is a loading model.
     */
    private val state = mutableStateOf(ContactModel(loading = true))

    /**
     * Renames the JVM getter, because the default name getContact would clash with the overridden
     * getContact() below.
     */
    @get:JvmName("contactModel")
    var contact: ContactModel
        get() = state.value
        set(value) {
            state.value = value
        }

    override fun getContact(): ContactModel = contact

    override fun onContactSelected(smsCode: String, type: ContactPersonDto.Type, fromIndex: Int, toIndex: Int) {
        coroutineScope.launch {
            contact.run {
                // Kept so the old order can be restored if saving fails
                val previousContact = copy()
                // The mapper builds the reordered model from fromIndex, toIndex and type; it is
                // shown before saving, and on success it simply stays.
                contact = mapper.swap(ContactsMapper.ContactSwap(
                    contact, fromIndex, toIndex, type
                ))
                val contactPersons = contact.run {
                    // Sent as one list in this order: residents, then neighbours, then other
                    // contacts.
                    residents + neighbours + otherContacts
                }
                val result = updateRepository.invoke(
                    SetContactPersonsUseCase.Params(smsCode, contactPersons)
                )
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Failure -> {
                        // Puts back the order from before the swap and adds the message id for the
                        // failure.
                        contact = previousContact.copy(
                            error = smsCodeErrorMessageId(result.error)
                        )
                    }
                }
            }
        }
    }

    /**
     * The cast selects the nullable overload below; without it this call would resolve to itself
     * and recurse forever.
     */
    override fun onAction(event: ContactChangeEvent) = onAction(event as ContactChangeEvent?)

    /**
     * Both overloads erase to the same JVM signature, so this one needs its own JVM name.
     */
    @JvmName("onNullableAction")
    fun onAction(action: ContactChangeEvent?) {
        coroutineScope.launch {
            // Marks loading first so the screen shows progress while the list is fetched.
            contact = contact.run { copy(loading = true) }

            contact = contact.run {
                val result = repository.invoke()
                when (result) {
                    is Result.Success -> {
                        result.value.run {
                            // With no action the fetched model is used as is; otherwise it carries
                            // the event's value and its change type, so a DeleteEvent becomes
                            // Changes.DELETE.
                            action?.run {
                                copy(
                                    changesInList = ChangesInList(
                                        name = action.value,
                                        changeType = when (action) {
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
                        // Keeps the current contacts, adds the error message id and ends loading.
                        contact.copy(
                            error = smsCodeErrorMessageId(result.error),
                            loading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears both messages at once, directly rather than in a coroutine.
     */
    override fun onDismiss() {
        contact = contact.copy(
            error = null,
            changesInList = null
        )
    }

    override fun onContactUpdated(type: ContactPersonDto.Type, index: Int, smsCode: String) {
        coroutineScope.launch {
            contact = contact.run { copy(loading = true) }
            contact = contact.run {
                // Passes the whole current model with the index and type of the entry to delete;
                // on success the returned model replaces it.
                val result = deleteRepository.invoke(
                    DeleteContactUseCase.DeleteContactParams(smsCode, contact, index, type)
                )
                // Whichever branch is taken, loading is turned off afterwards.
                when (result) {
                    is Result.Success -> {
                        result.value
                    }
                    is Result.Failure -> {
                        contact.copy(
                            error = smsCodeErrorMessageId(result.error)
                        )
                    }
                }.copy(
                    loading = false
                )
            }
        }
    }

    override fun updateContacts(event: ContactChangeEvent?) = onAction(event)

    override fun consumeContactsMessages() = onDismiss()
}
