package app.settings4

import app.panelusers.invoke
import app.panelusers.SetTcContactPersonsUseCase
import com.selvozo.models.ContactPersons
import com.selvozo.models.people.ContactPersonDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.Result

/**
 * Nothing happens unless a successful load is currently held. The loading flag covers only the
 * save.
 */
public fun setContactPersonsTask(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = {
    val contactPersons: ContactPersons? = viewModel._contactPersons.value?.getOrNull()
    // Only previously loaded contact persons are sent back
    if (contactPersons != null) {
        viewModel._contactPersonsSent.postValue(true)
        val pinCode = viewModel.login.pinCode
        // Null names become empty strings, and a null contacts list is sent as an empty list.
        val contacts = contactPersons.contacts?.map { contact ->
            ContactPersonDto(
                contact.firstName ?: "",
                contact.lastName ?: "",
                contact.home,
                contact.work,
                contact.mobile,
                // Unknown contact types fall back to PERMANENT
                when (contact.type) {
                    // Type codes 0, 1 and 2 map to PERMANENT, NEIGHBOUR and ICE in that order.
                    0 -> ContactPersonDto.Type.PERMANENT
                    1 -> ContactPersonDto.Type.NEIGHBOUR
                    2 -> ContactPersonDto.Type.ICE
                    else -> ContactPersonDto.Type.PERMANENT
                }
            )
        } ?: emptyList()
        val params = SetTcContactPersonsUseCase.Params(pinCode.orEmpty(), contacts)
        val useCase = viewModel.setContactPersonsUseCase
        // The flag is reset only when the save succeeds; a rejected save leaves it set, as sendDirections does.
        if (useCase(params) is Result.Success) viewModel._contactPersonsSent.postValue(false)
        Result.Success(Unit)
    }
}
