/*
 * Shows account details as read-only fields. Every text input layout is disabled first. Then the
 * view model's account LiveData is handed to the data binding, which fills the fields each time a
 * new value is emitted.
 */
package com.selvozo.crow.account.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selvozo.crow.databinding.AccountInformationFragmentBinding
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import inputlayout.setInputEnabled

/**
 * Fragment that contains the AccountInformationFragment view and binds it with the [AccountInformationFragmentBinding].
 * The [viewModel] provides the account information that is shown.
 */
@AndroidEntryPoint
class AccountInformationFragment : Fragment(R.layout.account_information_fragment) {

    private val binding by viewBinding(AccountInformationFragmentBinding::bind)
    private val viewModel: AccountInformationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val textInputLayouts = listOf(
            binding.accountInformationUsername,
            binding.accountInformationEmail,
            binding.accountInformationInitials,
            binding.accountInformationContactInfo,
            binding.customerId
        )

        // Disabling each layout keeps its value on screen but stops the user from editing it; the
        // customer ID field is disabled along with the four account fields.
        textInputLayouts.forEach { textInputLayout ->
            textInputLayout.setInputEnabled(false)
        }

        binding.let {
            it.information = viewModel.accountInformation
            // Without a lifecycle owner the binding cannot observe the information LiveData, so
            // the fields would not be filled or updated.
            it.lifecycleOwner = viewLifecycleOwner
        }
    }
}
