/*
 * Marks communications as dismissed by sending their ids, together with the current panel id, to
 * the communications data source and returning that call's Result unchanged.
 */
package app.branelor.interactor

import app.communications.CommunicationsDataSource
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.data.branelor.dto.DismissCommunicationDto
import result.Result

class SetCommunicationDismissedContinuation(
    val dependencies: PanelRequestService,
    val dismissedIds: List<String>,
) {

    suspend operator fun invoke(): Result<*, *> {
        // The holder must actually be a PmsRepositoryHolder, or this cast throws
        // ClassCastException before any request is made.
        val panelId = (dependencies.pmsRepositoryHolder as PmsRepositoryHolder).pmsRepository.getPanelId()
        return dependencies.dataSource
            .setCommunicationDismissed(panelId, DismissCommunicationDto(dismissedIds))
    }
}
