/*
 * Shows the account screen by binding its layout to a Hilt-injected AccountViewModel and observing
 * that view model's UI state once the view exists. A static helper lets code outside the fragment
 * switch the biometric setting. It writes to the view model's biometric store, then pushes the
 * value into the view model's state flow, which rebuilds the account option list.
 */
package com.selvozo.crow.account

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.selvozo.crow.databinding.AccountFragmentBinding
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding

import com.selvozo.services.Login
import com.selvozo.services.TranslationService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import androidx.fragment.app.Fragment as BaseFragment
import ui.UiStateObserver

@AndroidEntryPoint
class AccountFragment : BaseFragment(R.layout.account_fragment) {

    private val binding by viewBinding(AccountFragmentBinding::bind)
    private val viewModel: AccountViewModel by viewModels()
    lateinit var settingsRepository: TranslationService
    @Inject lateinit var login: Login

    companion object {
        @JvmStatic
        fun toggleBiometric(accountFragment: AccountFragment, isBiometricChecked: Boolean) {
            val vm = accountFragment.viewModel
            val bm = vm.biometricStore
            // The store is written only when the requested value differs from what it holds. The
            // flow is still set, so the switch shown in the list always matches the request.
            if (isBiometricChecked != bm.isEnabled())
                bm.setEnabled(isBiometricChecked)
            vm.biometricEnabled.value = isBiometricChecked
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.uiState.observe(viewLifecycleOwner, UiStateObserver(this, 0))
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
