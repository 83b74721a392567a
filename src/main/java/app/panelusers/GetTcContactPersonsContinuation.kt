/*
 * Asks the people repository for the current panel's contact persons matching the phone, on the
 * dispatcher.
 */
package app.panelusers

import kotlinx.coroutines.withContext

suspend operator fun GetTcContactPersonsUseCase.invoke(contactsPhone: String) = withContext(dispatcher) {
    contactPersonsApi.getTcContactPersons(
        repository.pmsRepository.getPanelId(),
        contactsPhone
    )
}
