/*
 * Rebuilds the navigation arguments for a contact detail screen from a Bundle and gives them value
 * semantics. fromBundle reads each key in turn, failing on the two required ones and filling
 * defaults for the four optional ones. equals, hashCode and toString are written out so the
 * allContacts array is compared, hashed and printed by its content rather than by identity.
 */
package app.contacts.compose

import android.os.Bundle
import android.os.Parcelable
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.models.people.ContactPersonDto
import java.io.Serializable
import androidx.navigation.NavArgs

data class ContactDetailFragmentArgs(
    val contactsLeft: ContactLefts,
    val allContacts: Array<ContactPersonDto>,
    val isSasMode: Boolean,
    val indexToEdit: String?,
    val isLastInResident: Boolean,
    val isEditionMode: Boolean
) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactDetailFragmentArgs {
            // The class loader is set before any read so the parcelable values in the bundle can
            // be rebuilt with this app's classes.
            bundle.setClassLoader(ContactDetailFragmentArgs::class.java.classLoader)

            val isSasMode: Boolean
            if (bundle.containsKey("isSasMode")) {
                isSasMode = bundle.getBoolean("isSasMode")
            } else {
                // An absent key means true here, unlike the other two flags, which fall back to
                // false. A bundle holding only contactsLeft and allContacts yields isSasMode=true,
                // indexToEdit=null, isLastInResident=false and isEditionMode=false.
                isSasMode = true
            }
            val contactsLeft: ContactLefts
            // A missing key throws IllegalArgumentException. A present key still fails with
            // UnsupportedOperationException if ContactLefts, checked by reflection, is neither
            // Parcelable nor Serializable. A stored null fails the elvis below.
            if (!bundle.containsKey("contactsLeft")) {
                throw IllegalArgumentException("Required argument \"contactsLeft\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ContactLefts::class.java) &&
                !Serializable::class.java.isAssignableFrom(ContactLefts::class.java)
            ) {
                throw UnsupportedOperationException(
                    ContactLefts::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                contactsLeft = bundle.get("contactsLeft") as ContactLefts?
                    ?: throw IllegalArgumentException("Argument \"contactsLeft\" is marked as non-null but was passed a null value.")
            }
            val allContacts: Array<ContactPersonDto>
            if (!bundle.containsKey("allContacts")) {
                throw IllegalArgumentException("Required argument \"allContacts\" is missing and does not have an android:defaultValue")
            } else {
                // Each element is cast to ContactPersonDto, so any other parcelable type throws
                // ClassCastException. The mapped list is copied into a new array, so the result
                // does not hold the array returned by the bundle.
                allContacts = bundle.getParcelableArray("allContacts")
                    ?.map { parcel -> (parcel as ContactPersonDto) }
                    ?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"allContacts\" is marked as non-null but was passed a null value.")

            }
            val indexToEdit: String?
            if (bundle.containsKey("indexToEdit")) {
                // A key that is present but holds null gives null here, the same as an absent key.
                indexToEdit = bundle.getString("indexToEdit")
            } else {
                indexToEdit = null
            }

            val isLastInResident: Boolean
            if (bundle.containsKey("isLastInResident")) {
                isLastInResident = bundle.getBoolean("isLastInResident")
            } else {
                isLastInResident = false
            }
            val isEditionMode: Boolean
            if (bundle.containsKey("isEditionMode")) {
                isEditionMode = bundle.getBoolean("isEditionMode")
            } else {
                isEditionMode = false
            }
            return ContactDetailFragmentArgs(
                contactsLeft,
                allContacts,
                isSasMode,
                indexToEdit,
                isLastInResident,
                isEditionMode
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactDetailFragmentArgs) return false

        if (contactsLeft != other.contactsLeft) return false
        // Array equality is otherwise by reference, so contentEquals is used; two args built from
        // separate bundles with equal contacts count as equal.
        if (!allContacts.contentEquals(other.allContacts)) return false
        if (isSasMode != other.isSasMode) return false
        if (indexToEdit != other.indexToEdit) return false
        if (isLastInResident != other.isLastInResident) return false
        if (isEditionMode != other.isEditionMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contactsLeft.hashCode()
        // contentHashCode keeps hashCode in line with the content-based equals. Each field is
        // folded in with the 31 * result step, in the same order as equals.
        result = 31 * result + allContacts.contentHashCode()
        result = 31 * result + isSasMode.hashCode()
        result = 31 * result + (indexToEdit?.hashCode() ?: 0)
        result = 31 * result + isLastInResident.hashCode()
        result = 31 * result + isEditionMode.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the contacts themselves instead of the array's identity string.
        return "ContactDetailFragmentArgs(contactsLeft=$contactsLeft, allContacts=${allContacts.contentToString()}, isSasMode=$isSasMode, indexToEdit=$indexToEdit, isLastInResident=$isLastInResident, isEditionMode=$isEditionMode)"
    }
}
