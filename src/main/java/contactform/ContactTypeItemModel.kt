/*
 * Describes one selectable contact role in a list of choices, with its checked and enabled state,
 * and derives the label and accessibility-description resources from the role.
 */
package contactform

import androidx.annotation.StringRes
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.R

data class ContactTypeItemModel(
    val role: ContactPersonDto.Type,
    val isChecked: Boolean,
    val isEnabled: Boolean
) {
    @StringRes
    val labelRes: Int
    @StringRes
    val contentDescriptionRes: Int

    init {
        // The when lists all three roles with no else branch, so a new Type constant forces a new
        // resource pair here.
        val (labelId, contentDescriptionId) = when (role) {
            ContactPersonDto.Type.PERMANENT -> Pair(R.string.code_type_permanent, R.string.cd_contact_role_permanent)
            ContactPersonDto.Type.NEIGHBOUR -> Pair(R.string.code_type_neighbour, R.string.code_type_neighbour_cd)
            ContactPersonDto.Type.ICE -> Pair(R.string.code_type_ice, R.string.cd_contact_role_ice)
        }

        labelRes = labelId
        contentDescriptionRes = contentDescriptionId
    }
}
