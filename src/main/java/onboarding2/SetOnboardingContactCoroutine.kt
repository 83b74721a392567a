package onboarding2

import com.selvozo.data.onboarding.dto.ContactsDto
import com.selvozo.data.onboarding.dto.OnboardingContactDto
import com.selvozo.models.people.ContactPersonDto
import result.Result

class SetOnboardingContactCoroutine(
    private val useCase: SetOnboardingContactUseCase,
    private val params: SetOnboardingContactUseCase.Params,
) {
    /**
     * Sends the whole contact list for the current panel and returns the API result as is.
     */
    suspend operator fun invoke(): Result<Unit> {
        val panelId = useCase.contactRepository.panelContext.getPanelId()

        val onboardingContactsDto = ContactsDto(
            contacts = params.updatedContacts.map {
                // A missing mobile is sent as an empty string. Home and work pass through
                // unchanged.
                OnboardingContactDto(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    type = when (it.type) {
                        // This when has no else branch, so a new contact type fails to compile
                        // until it is mapped here.
                        ContactPersonDto.Type.RESIDENT -> OnboardingContactDto.ContactType.RESIDENT
                        ContactPersonDto.Type.NEIGHBOUR -> OnboardingContactDto.ContactType.NEIGHBOUR
                        ContactPersonDto.Type.OTHER -> OnboardingContactDto.ContactType.OTHER
                    },
                    mobile = it.mobile ?: "",
                    home = it.home,
                    work = it.work,
                )
            },
        )
        return useCase.apiProvider.onboardingApi.setOnboardingContacts(
            panelId,
            onboardingContactsDto,
        )
    }
}
