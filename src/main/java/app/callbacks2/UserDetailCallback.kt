/*
 * Packs three callbacks into one Function1, chosen by kind. Kind 0 passes on a new last name, kind
 * 1 places a Placeable at the origin on its own layer, and any other kind selects the OTHER
 * contact group and passes the result on.
 */
package app.callbacks2

import androidx.compose.ui.layout.Placeable
import app.ui2.MultiLambda
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

public class UserDetailCallback(
    public val kind: Int,
    public val action: Any,
    public val details: Any,
) : Function1<Any?, Unit> {
    /**
     * kind picks the branch; p1, action and details must match its types or a cast throws.
     */
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val value = p1 as String
            action as (UserNameUiModel) -> Unit
            val user = details as PermanentUserDetailUiModel
            val newName = user.userName.copy(lastName = value)
            action(newName)
        }
        1 -> {
            p1 as Placeable.PlacementScope
            val placeable = action as Placeable
            val content = details as MultiLambda
            with(p1) {
                // Placed at (0, 0) relative to the parent, and layerBlock hands the layer scope to
                // content on each layer update.
                placeable.placeWithLayer(
                    x = 0,
                    y = 0,
                    layerBlock = { content(this) },
                )
            }
        }
        else -> {
            // The Boolean is only type-checked, so OTHER is selected whether it is true or false.
            p1 as Boolean
            action as (ContactGroupsUiModel) -> Unit
            val groups = details as ContactGroupsUiModel
            val newGroups = groups.select(selection = ContactGroupsUiModel.GroupSelected.OTHER)
            action(newGroups)
        }
    }
}
