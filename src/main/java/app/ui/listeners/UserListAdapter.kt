/*
 * Fills each user row of a list with the user's name, phone number and a localized access-group
 * label. Legal owners and admins get their own labels, and every other access group falls back to
 * the plain user label. For pending invites, the invited status text is put before the group
 * label.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.selvozo.domain.panel.model.AccessGroupModel
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.tc.R
import app.ui.common.ItemArrayAdapter
import localization.StringProvider
import app.util.CompositionHelper
import java.util.ArrayList

internal class UserListAdapter(
    context: android.content.ContextWrapper,
    list: ArrayList<AppUserModel>,
    private val stringProvider: StringProvider,
) : ItemArrayAdapter<AppUserModel>(R.layout.cell_user, context, list) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(view: View, item: AppUserModel) {
        // The row view carries the bound user model as its tag.
        view.tag = item
        view.findViewById<TextView>(R.id.name)!!.text = item.fullName
        view.findViewById<TextView>(R.id.phone)!!.text = item.phoneNumber
        val groupId = when (item.accessGroup) {
            AccessGroupModel.LEGAL_OWNER -> R.string.settings_users_access_group_legal_owner
            AccessGroupModel.ADMIN -> R.string.settings_users_access_group_admin
            else -> R.string.settings_users_access_group_user
        }
        var group = stringProvider.getStringById(groupId)
        if (item.isInvite) {
            // For an invite, the label becomes the invited status text, a space, then the group
            // label, so an invited admin shows the invited text followed by the admin label.
            group = CompositionHelper.join(
                stringProvider.getStringById(R.string.settings_users_status_invited),
                " ",
                group
            )
        }
        view.findViewById<TextView>(R.id.access_group)!!.text = group
    }
}
