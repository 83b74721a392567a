/*
 * A row for one app user showing name, phone and translated access group, with a check icon that
 * marks whether the user is the property contact. A tap passes the row to the hosting
 * ScheduledChangeContact.
 */
package com.selvozo.ui.scheduled

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.selvozo.R
import com.selvozo.databinding.ScheduledAdminItemBinding
import com.selvozo.extensions.getStringId
import com.selvozo.models.AppUser
import com.selvozo.ui.controls.ItemBase

@SuppressLint("ViewConstructor")
class AdminItem(context: Context, val user: AppUser) : ItemBase(context) {

    private lateinit var binding: ScheduledAdminItemBinding
    /**
     * The setter only swaps the icon, so binding must already be inflated before the first
     * assignment; init sets binding first for that reason.
     */
    var isPropertyContact: Boolean = false
        set(value) {
            field = value
            binding.icon.setImageResource(
                if (value)
                    R.drawable.check_icon_red
                else
                    R.drawable.check_icon_blank)
        }

    init {
        binding = ScheduledAdminItemBinding.inflate(LayoutInflater.from(context), this, true)

        binding.name.text = user.fullName
        binding.phone.text = user.phoneNumber
        val accessGroup = translate(user.accessGroup.getStringId())
        // For an invite, the text becomes the "invited as" string, a space, then the group, e.g.
        // "Invited as" + " " + "Admin".
        binding.accessGroup.text = if (user.isInvite)
            translate(R.string.invited_as) + " " + accessGroup else
            accessGroup
        // Goes through the setter, so the icon matches the user's stored flag.
        isPropertyContact = user.isPropertyContact

        // The cast assumes the context is a ScheduledChangeContact; any other context throws
        // ClassCastException on tap.
        setOnClickListener {
            (context as ScheduledChangeContact).setPropertyContact(this)
        }
    }
}
