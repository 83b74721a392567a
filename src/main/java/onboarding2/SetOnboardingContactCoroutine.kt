/*
 * Sends the caller's updated contacts to the onboarding API. It reads the panel id from the use
 * case's repository holder and converts each `ContactPersonDto` into an `OnboardingContactDto`.
 * The whole list goes out in one request, and the API's result is returned unchanged.
 */
package onboarding2

import com.selvozo.data.onboarding.dto.ContactsDto
import com.selvozo.data.onboarding.dto.OnboardingContactDto
import com.selvozo.models.people.ContactPersonDto
import result.Result
import com.selvozo.models.error.ApiError

class SetOnboardingContactCoroutine(
    private val useCase: SetOnboardingContactUseCase,
    private val params: SetOnboardingContactUseCase.Params,
) {
    /**
     * Gets the panel id before building the request, because `setOnboardingContacts` needs it
     * together with the contacts payload.
     */
    suspend operator fun invoke(): Result<ApiError, Unit> {
        val panelId = useCase.contactRepository.pmsRepository.getPanelId()

        val onboardingContactsDto = ContactsDto(
            contacts = params.updatedContacts.map {
                // Copies each contact's names and phone numbers. A missing mobile number is sent
                // as an empty string, while home and work numbers are passed on as they are, null
                // included.
                OnboardingContactDto(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    contactType = when (it.type) {
                        // The `when` must cover every contact type. Adding a new
                        // `ContactPersonDto.Type` value means adding a branch here before the code
                        // compiles.
                        ContactPersonDto.Type.PERMANENT -> OnboardingContactDto.ContactType.RESIDENT
                        ContactPersonDto.Type.NEIGHBOUR -> OnboardingContactDto.ContactType.NEIGHBOUR
                        // ICE contacts have no type of their own in the onboarding payload, so
                        // they are sent as OTHER.
                        ContactPersonDto.Type.ICE -> OnboardingContactDto.ContactType.OTHER
                    },
                    mobilePhone = it.mobile ?: "",
                    homePhone = it.home,
                    workPhone = it.work,
                )
            },
        )
        // Returns whatever success or `ApiError` the API call produces. No retry or mapping is
        // done here.
        return useCase.apiProvider.onboardingApi.setOnboardingContacts(
            panelId,
            onboardingContactsDto,
        )
    }
}
