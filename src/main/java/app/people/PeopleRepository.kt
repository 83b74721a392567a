/*
 * Wraps a people service, a settings API for contact persons and an email verification service
 * behind suspend calls that turn wire DTOs into app models. Each call sends a request DTO, then
 * either maps the Result.Success payload or passes Result.Failure through. The contact-person and
 * PIN calls convert the failure side with mapLeftAsSmsCodeError, and the email resend uses
 * mapLeftAsEmailError. The companion's toPersonDto is the shared conversion for the create and
 * list calls.
 */
package app.people

import app.api.SettingsApi
import com.selvozo.data.dto.ContactDto
import com.selvozo.data.dto.ContactPersonsRequestDto
import com.selvozo.data.dto.SetContactPersonsDto
import com.selvozo.data.dto.people.AddPermanentUserDto
import com.selvozo.data.dto.people.ChangeNameDto
import com.selvozo.data.dto.people.ChangePinDto
import com.selvozo.data.dto.people.PersonExtendedDto
import com.selvozo.data.people.dto.PermanentUserDto
import com.selvozo.models.error.mapLeftAsEmailError
import com.selvozo.models.error.mapLeftAsSmsCodeError
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.models.people.KeyTag
import com.selvozo.models.people.PersonDto
import com.selvozo.models.people.UserPermission
import com.selvozo.models.people.UserType
import result.Result
import people.service.ContactsLimitsSource
import people.service.EmailVerificationService
import people.service.PeopleService

/**
 * personService is public while the other services are private; the methods keep no state of their
 * own between calls.
 */
class PeopleRepository(
    val personService: PeopleService,
    private val contactService: SettingsApi,
    private val staticService: ContactsLimitsSource,
    private val emailService: EmailVerificationService,
) {
    /**
     * validationCode and every field of user are sent unchanged. A created person is mapped with
     * toPersonDto; the other branch is returned unchanged.
     */
    suspend fun addPermanentUserForPanel(
        panelId: String,
        validationCode: String,
        user: PermanentUserDto,
    ) =
        when (
            val result =
                personService
                    .createPerson(
                        panelId,
                        AddPermanentUserDto(
                            validationCode = validationCode,
                            firstName = user.firstName,
                            lastName = user.lastName,
                            initials = user.initials,
                            phoneNumber = user.phoneNumber,
                            isChild = user.isChild,
                            isLegalOwner = user.isLegalOwner,
                            isSystemUser = user.isSystemUser,
                            isAppUser = user.isAppUser,
                            isAdminUser = user.isAdminUser,
                            panelPinCode = user.panelPinCode,
                        ),
                    )
        ) {
            is Result.Success -> Result.Success(result.value.toPersonDto())
            is Result.Failure -> result
        }

    /**
     * Each returned person goes through toPersonDto, and an empty list stays empty; the failure is
     * returned without any error remapping, unlike the contact and PIN calls.
     */
    suspend fun getPeopleForPanel(panelId: String) =
        when (val result = personService.getPersons(panelId)) {
            is Result.Success -> Result.Success(result.value.map { it.toPersonDto() })
            is Result.Failure -> result
        }

    /**
     * The service's payload is discarded, so callers only get Unit on the Result.Success branch.
     */
    suspend fun changeName(
        panelId: String,
        personName: EditPermanentUserName,
    ) =
        when (
            val result =
                personService
                    .changeName(
                        panelId,
                        ChangeNameDto(
                            name = personName.name,
                            surname = personName.surname,
                            initials = personName.initials,
                        ),
                    )
        ) {
            is Result.Success -> Result.Success(Unit)
            is Result.Failure -> result
        }

    /**
     * A null contacts list is treated as empty, and any entry whose type ContactPersonDto.Type.of
     * can't resolve is dropped rather than failing the call. For example, three contacts with one
     * unknown type yield two. The failure branch is remapped by mapLeftAsSmsCodeError after the
     * when.
     */
    suspend fun getContactPersons(
        panelId: String,
        agentId: String,
    ) =
        when (
            val result =
                contactService
                    .getContactPersons(ContactPersonsRequestDto(panelId, agentId))
        ) {
            is Result.Success ->
                Result.Success(
                    result.value.contacts
                        .orEmpty()
                        .mapNotNull { contactDto ->
                            ContactPersonDto.Type.of(contactDto.type)?.let {
                                // Only the type is converted; the names and the home, work and
                                // mobile fields are copied as they are.
                                ContactPersonDto(
                                    firstName = contactDto.firstName,
                                    lastName = contactDto.lastName,
                                    home = contactDto.home,
                                    work = contactDto.work,
                                    mobile = contactDto.mobile,
                                    type = it,
                                )
                            }
                        },
                )
            is Result.Failure -> result
        }.mapLeftAsSmsCodeError()

    /**
     * Each contact becomes a ContactDto through its constructor; here agentId is passed before
     * panelId, the reverse of the request DTO order in getContactPersons.
     */
    suspend fun setContactPersons(
        panelId: String,
        agentId: String,
        contacts: List<ContactPersonDto>,
    ) =
        contactService
            .setContactPersons(
                SetContactPersonsDto(
                    agentId,
                    panelId,
                    contacts.map(::ContactDto),
                ),
            ).mapLeftAsSmsCodeError()

    /**
     * The old PIN travels as validationCode and the new one as panelPinCode, with agentId passed
     * before panelId.
     */
    suspend fun changePin(
        panelId: String,
        agentId: String,
        oldPinCode: String,
        newPinCode: String,
    ) =
        personService
            .changePin(
                agentId,
                panelId,
                ChangePinDto(
                    validationCode = oldPinCode,
                    panelPinCode = newPinCode,
                ),
            ).mapLeftAsSmsCodeError()

    /**
     * Takes no panel or agent, and failures are mapped as email errors rather than SMS-code
     * errors.
     */
    suspend fun resendEmail() =
        emailService.resendVerificationEmail().mapLeftAsEmailError()

    /**
     * Unlike getContactPersons, the success payload is returned as the service gives it, with no
     * filtering by contact type.
     */
    suspend fun getTcContactPersons(
        panelId: String,
        agentId: String,
    ) =
        contactService
            .getTcContactPersons(ContactPersonsRequestDto(panelId, agentId))
            .mapLeftAsSmsCodeError()

    /**
     * initials may be null and is handed to ChangeNameDto as null.
     */
    data class EditPermanentUserName(
        val name: String,
        val surname: String,
        val initials: String?,
    )

    companion object {
        // keyTag is set only when tag.color is non-null; userType and permissions are derived
        // independently from the same access flags.
        fun PersonExtendedDto.toPersonDto(): PersonDto =
            PersonDto(
                id = id,
                firstName = firstName,
                lastName = lastName,
                initials = initials,
                keyTag = tag.color?.let(::KeyTag),
                userType =
                    when {
                        // The branch order sets precedence: an owner who is also an admin and a
                        // child becomes Owner, and an admin child becomes Admin. Regular results
                        // only when none of the three flags is set.
                        access.isLegalOwner -> UserType.Owner
                        access.isAdminUser -> UserType.Admin
                        access.isChild -> UserType.Child
                        else -> UserType.Regular
                    },
                permissions =
                    listOfNotNull(
                        UserPermission.System.takeIf { access.isSystemUser },
                        UserPermission.App.takeIf { access.isAppUser },
                        UserPermission.AdministerUsers.takeIf {
                            // A null featureAccesses counts as no access because null == true is
                            // false. The list keeps the order System, App, AdministerUsers, Admin
                            // with absent ones dropped, so a system admin user gets [System,
                            // Admin].
                            access.featureAccesses?.contains("CanAdministratePeople") == true
                        },
                        UserPermission.Admin.takeIf { access.isAdminUser },
                    ),
            )
    }
}
