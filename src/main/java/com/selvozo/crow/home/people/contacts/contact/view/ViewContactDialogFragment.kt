/*
 * Shows a read-only bottom sheet with one contact taken from the navigation arguments.
 * onViewCreated derives the name, the initials and which numbers are shown. It then uses the
 * contact's type to choose a title and action label, and fills every text through GetTranslation.
 * onCreateDialog adjusts the bottom sheet before it is shown.
 */
package com.selvozo.crow.home.people.contacts.contact.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvozo.crow.R
import com.selvozo.crow.databinding.ViewContactDialogBinding
import com.selvozo.models.people.ContactPerson
import dagger.hilt.android.AndroidEntryPoint
import dialogs.configureBottomSheet
import fragments.setupFragment
import javax.inject.Inject
import text.initial
import translation.GetTranslation
import viewcontact.ViewContactDialogFragmentArgs
import app.settings.temperature.setVisible

@AndroidEntryPoint
class ViewContactDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewContactDialogBinding

    @Inject
    lateinit var getTranslation: GetTranslation

    private val viewModel: ViewContactDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewContactDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupFragment(this)
        val user = viewModel.contact
        // A null home or work number is what hides that row further down.
        val hasHome = user.home != null
        val hasWork = user.work != null
        val fullName = "${user.firstName} ${user.lastName}"
        // Built by joining the initial of the first name with the initial of the last name.
        val initials = user.firstName.initial + user.lastName.initial

        // Both are declared without values, so every branch of the when below has to assign both,
        // or the code does not compile.
        val headerType: Int
        val actionType: Int
        // Permanent residents, neighbours and ICE contacts each get their own title and call
        // label; any other type throws NoWhenBranchMatchedException.
        when (user.type) {
            ContactPerson.Type.PERMANENT -> {
                headerType = R.string.view_detail_resident_title
                actionType = R.string.action_view_detail_resident_call
            }
            ContactPerson.Type.NEIGHBOUR -> {
                headerType = R.string.view_detail_neighbour_title
                actionType = R.string.action_view_detail_neighbour_call
            }
            ContactPerson.Type.ICE -> {
                headerType = R.string.view_detail_emergency_title
                actionType = R.string.action_view_detail_emergency_call
            }
            else -> throw NoWhenBranchMatchedException()
        }

        binding.run {
            imageInitials.setInitials(initials)
            close.setOnClickListener { dismiss() }
            contactName.text = fullName
            viewContactMobileNumber.apply {
                // The mobile row is always shown, while the home and work rows follow the null
                // checks above.
                setVisible(true)
                text = getTranslation.getFormattedString(arrayOf(user.mobile), R.string.view_detail_phone_number_mobile)
            }
            viewContactHomeNumber.apply {
                setVisible(hasHome)
                // The text is formatted even when the row is hidden, so a null number is still
                // passed to getFormattedString.
                text = getTranslation.getFormattedString(arrayOf(user.home), R.string.view_detail_phone_number_home)
            }
            viewContactWorkNumber.apply {
                setVisible(hasWork)
                text = getTranslation.getFormattedString(arrayOf(user.work), R.string.view_detail_phone_number_work)
            }
            title.text = getTranslation.getString(headerType)
            action.text = getTranslation.getString(actionType)
        }
    }

    /**
     * Casts the dialog created by the superclass to BottomSheetDialog and configures it before it
     * is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { configureBottomSheet(it) }
}
