/*
 * Builds the contacts screen model. It first checks for a validated PIN, then force-refreshes the
 * panel, then loads the contact persons, then loads the limits. The list is split by type into
 * residents, neighbours and ICE contacts, and each category's free slots are computed against its
 * limit. Any failure along the way ends the call and is returned as is.
 */
package contacts

import people.service.ContactsLimitsSource
import com.selvozo.data.dto.ContactsLimitsDto
import account.AccountRepository
import app.panel.usecase.PmsGetPanelUseCase
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.domain.people.model.LimitsUiModel
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.models.error.SmsCodeError
import result.Result
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class GetContactsListUseCase(
    private val panelRepository: PmsGetPanelUseCase,
    private val getContactPersonsUseCase: GetContactPersonsUseCase,
    private val limitsRepository: ContactsLimitsSource,
    private val smsCodeProvider: AccountRepository,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Result<SmsCodeError, ContactModel> = withContext(dispatcher) {
        // Without a validated PIN, the call returns Success with a default ContactModel and makes
        // no panel, contact or limits request.
        val smsCode = smsCodeProvider.getValidatedPin() ?: return@withContext Result.Success(
            ContactModel()
        )

        // forceRefresh = true asks for a fresh panel rather than a cached one. Its hasAccessTo
        // decides canAdministerContacts below.
        val panelId = when (val result = panelRepository.fetchPanel(forceRefresh = true)) {
            is Result.Success -> {
                result.value
            }

            is Result.Failure -> {
                return@withContext result
            }
        }

        // A failure from loading contacts passes through map untouched, so the limits are
        // requested only after contacts load successfully.
        val result = getContactPersonsUseCase(smsCode).map {
            val hasLimits: Result<SmsCodeError, ContactsLimitsDto> = limitsRepository.getLimits()
            when (hasLimits) {
                is Result.Success -> {
                    hasLimits.value
                }

                is Result.Failure -> {
                    // This returns from the whole withContext block, so a limits failure replaces
                    // the contacts result rather than being nested inside it.
                    return@withContext hasLimits
                }
            }.let { limits ->
                val residents = it.filter { it.type == ContactPersonDto.Type.PERMANENT }
                val neighbours = it.filter { it.type == ContactPersonDto.Type.NEIGHBOUR }
                val ice = it.filter { it.type == ContactPersonDto.Type.ICE }
                // Free slots are the limit minus the count in that category, floored at zero. For
                // example, a limit of 5 with 3 residents leaves 2, and a limit of 5 with 7
                // residents leaves 0.
                LimitsUiModel(
                    limits.residents.last,
                    limits.neighbours.last,
                    limits.emergency.last
                ).let { domainLimits ->
                    ContactModel(
                        contactNumber = it.count(),
                        residents = residents,
                        neighbours = neighbours,
                        otherContacts = ice,
                        contactLefts = ContactLefts(
                            leftResidents = (domainLimits.resident - residents.count()).coerceAtLeast(
                                0
                            ),
                            leftNeighbours = (domainLimits.neighbour - neighbours.count()).coerceAtLeast(
                                0
                            ),
                            leftOtherContacts = (domainLimits.other - ice.count()).coerceAtLeast(0)
                        ),
                        contactLimits = domainLimits,
                        loading = false,
                        canAdministerContacts = panelId.hasAccessTo.canAdministerPeople
                    )
                }
            }
        }
        result
    }
}
