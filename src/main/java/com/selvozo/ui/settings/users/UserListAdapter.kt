/*
 * Fills one row of the user list from an AppUser: name, phone and a translated access-group label.
 * The model is stored in the view's tag so row handlers can read back which user was tapped.
 */
package com.selvozo.ui.settings.users

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvozo.R
import com.selvozo.extensions.getStringId
import com.selvozo.models.AppUser
import com.selvozo.services.TranslationService
import com.selvozo.ui.controls.RoundedListAdapter

class UserListAdapter(context: Context, result: List<AppUser>, private val translationService: TranslationService)
    : RoundedListAdapter<AppUser>(context, R.layout.settings_users_item, result) {
    override fun setValues(view: View, item: AppUser) {
        view.tag = item
        view.findViewById<TextView>(R.id.name).text = item.fullName
        view.findViewById<TextView>(R.id.phone).text = item.phoneNumber
        val translatedAccessGroup = translationService.translate(item.accessGroup.getStringId())
        // Invites get a prefix, so an invited user shows the translated invited_as text, a space,
        // then the translated group.
        val accessGroup = if (item.isInvite) "${translationService.translate(R.string.invited_as)} $translatedAccessGroup" else translatedAccessGroup
        view.findViewById<TextView>(R.id.access_group).text = accessGroup
    }
}
