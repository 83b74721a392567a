/*
 * Shows a bottom sheet for picking a phone type and hands the choice back to the screen below.
 * Navigation arguments supply a state that fills the layout and provides the mode and index
 * returned with the choice. Each type button stores the result and closes the sheet. Cancel closes
 * it without storing anything.
 */
package com.selvozo.crow.home.people.contacts.contact.utils

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvozo.crow.R
import com.selvozo.crow.databinding.SelectPhoneDialogBinding
import com.selvozo.crow.home.people.models.PhoneType
import com.selvozo.crow.home.people.models.SelectedPhoneType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import selector.PhoneTypeSelectorArgs
import com.selvozo.extensions.viewBinding

class PhoneTypeSelector : BottomSheetDialogFragment() {

    private val binding by viewBinding(SelectPhoneDialogBinding::bind)
    /**
     * Holds the navigation arguments rather than a view model, and is read for both binding and
     * the result.
     */
    private val viewModel: PhoneTypeSelectorArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.select_phone_dialog, container, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setState(viewModel.state)

        binding.phoneTypeMobile.setOnClickListener { onPhoneTypeSelected(PhoneType.MOBILE) }
        binding.phoneTypeHome.setOnClickListener { onPhoneTypeSelected(PhoneType.HOME) }
        binding.phoneTypeWork.setOnClickListener { onPhoneTypeSelected(PhoneType.WORK) }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetStyleWrapper

    /**
     * The SelectedPhoneType is stored under the key "SELECTED_PHONE_TYPE", so the receiving screen
     * must read that same key. If there is no previous entry, the safe calls skip the write and
     * the sheet still closes.
     */
    fun onPhoneTypeSelected(type: PhoneType) {
        // Hand the chosen type back to the previous screen
        findNavController().previousBackStackEntry
            ?.savedStateHandle?.set(
                "SELECTED_PHONE_TYPE",
                SelectedPhoneType(
                    type,
                    viewModel.state.mode,
                    viewModel.state.index
                )
            )
        // Dismissing only after the write means the result is already stored when the previous
        // destination resumes.
        dismiss()
    }
}
