/*
 * Describes a navigation action to the navigate_to_contacts destination and packs its fields into
 * a Bundle whenever arguments is read. contactsLeft is stored as a Parcelable or a Serializable,
 * depending on which interface ContactLefts implements. A constant isSasMode of true is added next
 * to the other values. hashCode and toString are overridden so the array is hashed and printed by
 * its elements.
 */
package contacts2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.models.people.ContactPersonDto
import java.io.Serializable
import java.util.Arrays

data class NavigateToContactDetail(
    val contactsLeft: ContactLefts,
    val allContacts: Array<ContactPersonDto>,
    val indexToEdit: String?,
    val isLastInResident: Boolean,
    val isEditionMode: Boolean
) : NavDirections {
    override val actionId: Int = com.selvozo.R.id.navigate_to_contacts

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments. If ContactLefts implements neither
            // interface, every read throws UnsupportedOperationException.
            return Bundle().apply {
                putBoolean("isSasMode", true)
                if (Parcelable::class.java.isAssignableFrom(ContactLefts::class.java)) {
                    putParcelable("contactsLeft", contactsLeft as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContactLefts::class.java)) {
                    putSerializable("contactsLeft", contactsLeft as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ContactLefts::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putParcelableArray(
                    "allContacts",
                    allContacts
                )
                // indexToEdit may be null; putString then stores null under the key.
                putString("indexToEdit", indexToEdit)
                putBoolean("isLastInResident", isLastInResident)
                putBoolean("isEditionMode", isEditionMode)
            }
        }

    // isSasMode is always true, so it takes part as a constant
    override fun hashCode(): Int {
        var result = contactsLeft.hashCode()
        // Arrays.hashCode combines element hashes, so two arrays with equal contents give the same
        // value. Each step computes 31 * result + the next field's hash.
        result = 31 * result + Arrays.hashCode(allContacts)
        // On the JVM, true.hashCode() is always 1231, so this step adds the same amount every
        // time.
        result = 31 * result + true.hashCode()
        result = 31 * result + (indexToEdit?.hashCode() ?: 0)
        result = 31 * result + isLastInResident.hashCode()
        result = 31 * result + isEditionMode.hashCode()
        return result
    }

    override fun toString(): String =
        "NavigateToContactDetail(contactsLeft=$contactsLeft, allContacts=${Arrays.toString(allContacts)}, " +
            "isSasMode=true, indexToEdit=$indexToEdit, isLastInResident=$isLastInResident, " +
            "isEditionMode=$isEditionMode)"
}
