/*
 * Builds a card for one app user that shows the name, phone number, a role label and a contact
 * icon. The icon is green when the user is the property contact and gray otherwise. The label and
 * the starting contact state are read from the user model at construction. After that,
 * setPropertyContact is the only way to change the state and the icon. Taps go to a
 * PropertyContactClickListener that receives this card.
 */
package app.scheduled.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ImageViewHolder
import app.ui.common.TranslatedLayout
import com.selvozo.domain.panel.model.AccessGroupModel
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.tc.R

class UserCardView(context: Context, val user: AppUserModel) : TranslatedLayout(context) {

    /**
     * Other code can read this, but only this class sets it: init sets it from the user model, and
     * setPropertyContact sets it later.
     */
    var propertyContact = false
        private set
    private val binding: ImageViewHolder

    init {

        val contentView = LayoutInflater.from(context).inflate(R.layout.view_user_card, this, false)
        addView(contentView)

        // Fails like a generated view binding when a required child view is missing
        binding = ImageViewHolder(
            contentView.findViewById<TextView>(R.id.chip)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.chip)),
            contentView.findViewById<ImageView>(R.id.image_check_selected)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.image_check_selected)),
            contentView.findViewById<TextView>(R.id.user_name)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.user_name)),
            contentView.findViewById<TextView>(R.id.user_phone_number)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.user_phone_number))
        )
        binding.userName.text = user.fullName
        binding.userPhoneNumber.text = user.phoneNumber
        // The label defaults to the plain user text. ADMIN and LEGAL_OWNER replace it, and every
        // other access group keeps the default.
        var textRId = R.string.user
        when (user.accessGroup) {
            AccessGroupModel.ADMIN -> textRId = R.string.shortAdmin
            AccessGroupModel.LEGAL_OWNER -> textRId = R.string.badge_legalOwnerText
            else -> Unit
        }

        var userFunction = getTranslatedString(textRId)
        // Invited users get the invite text in front, so an invited admin shows the invite string,
        // a space, and then the short admin label.
        userFunction = if (user.isInvite) "${getTranslatedString(R.string.invite)} $userFunction" else userFunction
        binding.userFunction.text = userFunction

        propertyContact = user.isPropertyContact

        if (propertyContact) {
            binding.imageView.setImageResource(R.drawable.contact_green)
        } else {
            binding.imageView.setImageResource(R.drawable.contact_gray)
        }

        setOnClickListener(PropertyContactClickListener(context, this))
    }

    /**
     * This updates only this card's flag and icon and leaves user.isPropertyContact unchanged.
     */
    fun setPropertyContact(value: Boolean) {
        propertyContact = value
        if (value) {
            binding.imageView.setImageResource(R.drawable.contact_green)
        } else {
            binding.imageView.setImageResource(R.drawable.contact_gray)
        }
    }
}
