/*
 * Sends the SMS code and contacts for the current panel to the people repository, on the
 * dispatcher.
 */
package app.panelusers

import kotlinx.coroutines.withContext

suspend operator fun SetTcContactPersonsUseCase.invoke(params: SetTcContactPersonsUseCase.Params) = withContext(dispatcher) {
    contactPersonsApi.setContactPersons(
        repository.pmsRepository.getPanelId(),
        params.smsCode,
        params.contacts
    )
}
