/*
 * Builds the list of communications to show for the current panel. It fetches the panel first, and
 * a failed fetch is returned as is. On success, the panel id, the user's known features and the
 * vendor name are sent to the data source. Each returned DTO is then mapped into a
 * CommunicationModel, with defaults filling any missing fields. The result is either a
 * Result.Failure passed through unchanged or a Result.Success holding the mapped list, so the
 * return type is Any.
 */
package app.branelor.interactor

import com.selvozo.data.branelor.dto.CommunicationsDto
import com.selvozo.domain.branelor.model.CommunicationActionModel
import com.selvozo.domain.branelor.model.CommunicationButton
import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.domain.branelor.model.CommunicationType
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.UserFeature
import result.Result
import java.util.Locale

class GetCommunicationsContinuation(
    val dependencies: PanelRequestService,
    val features: Set<UserFeature>,
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any {
        // The false argument is passed straight to fetchPanel; the panel must load first because
        // its id and vendor are both needed for the communications request.
        val panel = dependencies.getPanelUseCase.fetchPanel(false)
        val panelData = when (panel) {
            is Result.Success -> panel.value as PanelModel
            is Result.Failure -> return panel
        }
        // UNKNOWN features are dropped so they never reach the request.
        val features = features.filter { it != UserFeature.UNKNOWN }
        // Feature names are joined with semicolons, so {A, B} becomes "A;B".
        val featureCodes = features.joinToString(";", transform = { it.name })
        // Locale.ROOT keeps the lowercased vendor name the same on every device locale; the
        // Turkish locale, for example, would otherwise change how "I" is lowercased.
        val lowerCase = panelData.vendor.name.lowercase(Locale.ROOT)
        val communications = dependencies.dataSource
            .getCommunications(panelData.id, featureCodes, lowerCase)
        return when (communications) {
            is Result.Success -> Result.Success(
                (communications.value as List<CommunicationsDto>).map { communicationsDto ->
                    val id = communicationsDto.id ?: ""
                    val action = communicationsDto.action
                    // When the action has a modal, the modal's button supplies the call to action
                    // and action.cta is not read; without a modal, action.cta is used directly.
                    val cta = if (action != null) {
                        val modal = action.modal
                        if (modal != null) {
                            val button = modal.button
                            val communicationButton = if (button != null) {
                                // A button without a style falls back to "primary", and missing
                                // label, panel id or link values become empty strings.
                                CommunicationButton(
                                    button.label ?: "",
                                    button.style ?: "primary",
                                    button.cta?.eventType.toCommunicationEventType(),
                                    button.cta?.panelId ?: "",
                                    button.cta?.link ?: "",
                                )
                            } else {
                                null
                            }
                            CommunicationActionModel(
                                modal.longDescriptionKey ?: "",
                                modal.longDescriptionUrl ?: "",
                                communicationButton,
                            )
                        } else {
                            val eventType = action.cta?.eventType.toCommunicationEventType()
                            val panelId = action.cta?.panelId ?: ""
                            val link = action.cta?.link ?: ""
                            // Only the event type, panel id and link are set here; the description
                            // fields and the button keep the model's defaults.
                            CommunicationActionModel(eventType = eventType, panelId = panelId, externalLink = link)
                        }
                    } else {
                        null
                    }
                    val type = communicationsDto.type
                    var communicationType = CommunicationType.INFO
                    // The type string is matched against enum names ignoring case, so "info"
                    // selects INFO; a null or unmatched type leaves the INFO default in place.
                    for (communicationType2 in CommunicationType.values()) {
                        if (communicationType2.name.equals(type, ignoreCase = true)) {
                            communicationType = communicationType2
                            break
                        }
                    }
                    // A communication is closable unless the DTO explicitly says false, so a null
                    // value also counts as closable.
                    val closable = communicationsDto.closable != false
                    // A missing priority becomes 0, while descriptionKey is passed through even
                    // when it is null.
                    CommunicationModel(
                        id,
                        cta,
                        communicationType,
                        closable,
                        communicationsDto.headlineKey ?: "",
                        communicationsDto.descriptionKey,
                        communicationsDto.priority ?: 0,
                        communicationsDto.code ?: "",
                        campaignCode = communicationsDto.campaignCode ?: "",
                    )
                },
            )
            is Result.Failure -> communications
        }
    }
}
