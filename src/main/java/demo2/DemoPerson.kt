/*
 * Models one demo person as an immutable value; changing access yields a new copy with a rebuilt
 * AccessDto and leaves the original instance as it was.
 */
package demo2

import com.selvozo.data.dto.people.AccessDto
import com.selvozo.data.dto.people.ChangeAccessDto
import com.selvozo.data.dto.people.TagDto

data class DemoPerson(
    val id: String,
    val firstName: String,
    val lastName: String,
    val initials: String?,
    val tag: TagDto,
    val phone: String?,
    val access: AccessDto,
    val email: String?
) {

    /**
     * Each nullable field of newAccess replaces the current value only when it is non-null, so a
     * ChangeAccessDto carrying just isAdminUser = true changes that one flag and keeps the other
     * five values as they were.
     */
    fun updateAccess(newAccess: ChangeAccessDto): DemoPerson {
        return this.copy(
            access = AccessDto(
                isLegalOwner = newAccess.isLegalOwner ?: this.access.isLegalOwner,
                isSystemUser = newAccess.isSystemUser ?: this.access.isSystemUser,
                isAppUser = newAccess.isAppUser ?: this.access.isAppUser,
                isAdminUser = newAccess.isAdminUser ?: this.access.isAdminUser,
                isChild = newAccess.isChild ?: this.access.isChild,
                featureAccesses = newAccess.featureAccesses
                    ?: this.access.featureAccesses
            )
        )
    }

}
