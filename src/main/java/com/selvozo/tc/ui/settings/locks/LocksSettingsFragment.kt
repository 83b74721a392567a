/*
 * Lists the panel's locks and lets the user save a lock language picked from a dropdown.
 * onViewCreated wires the back, save and item-click listeners, subscribes to four activity-scoped
 * LiveData streams (panel loading, panel, lock languages, SMS command result) and then requests
 * the languages. frameLayout acts as a loading overlay: saving shows it, and a false loading
 * value, a new panel or the end of a save hides it. progressBar is hidden once a languages result
 * arrives, whether it succeeded or failed.
 */
package com.selvozo.tc.ui.settings.locks

import com.selvozo.utils.android.views.viewBinding
import app.ixrivia.SaveLockLanguageDependencies
import app.locks2.LockItemClickListener
import app.locks2.LockItemAdapter
import app.ui.binding.ListScreenBindingBase
import app.home.update.HomeViewModel
import app.settings4.SettingsViewModel as PanelSettingsViewModel
import app.locks2.LocksBaseFragment
import androidx.fragment.app.activityViewModels
import com.selvozo.tc.R
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.contacts.setListViewHeightBasedOnChildren
import app.ixrivia.saveLockLanguage
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.common.LanguageOption
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.LockLanguages
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.launch
import result.Result

class LocksSettingsFragment : LocksBaseFragment(R.layout.settings_locks) {

    @Inject
    lateinit var navigator: SaveLockLanguageDependencies

    /**
     * Binds lazily to the inflated layout; the !! throws if DataBindingUtil.bind returns null for
     * the view.
     */
    val binding: ListScreenBindingBase by viewBinding {
        DataBindingUtil.bind<ListScreenBindingBase>(it)!!
    }

    private val viewModel: HomeViewModel by activityViewModels()
    private val alarmViewModel: PanelSettingsViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            titleBar.setBackButtonListener { requireActivity().finish() }
            saveButton.setOnClickListener { addLockClicked() }
            listView.setOnItemClickListener(LockItemClickListener(this@LocksSettingsFragment))

            // Only false hides the overlay; a true value does not show it again.
            viewModel.loadingPanelLiveData.observe(viewLifecycleOwner) {
                if (!it) {
                    frameLayout.setGone()
                }
            }

            viewModel.getPanelLiveData.observe(viewLifecycleOwner) {
                setResults(it)
            }

            alarmViewModel.lockLanguages.observe(viewLifecycleOwner) {
                setLanguagesResult(it)
            }
            // Requested after the observer is registered. Because LiveData replays its latest
            // value to a new observer, a result kept in the shared view model from an earlier view
            // appears before the new one.
            alarmViewModel.getLockLanguages()

            alarmViewModel.smsValid.observe(viewLifecycleOwner) {
                // Maps each of the three send outcomes to one message string for the snackbar.
                val message = when (it) {
                    SmsValidResult.Sent -> R.string.text_command_sent_success
                    SmsValidResult.Failed -> R.string.text_command_sent_failed
                    SmsValidResult.UnknownPanel -> R.string.text_send_command_no_panel
                }
                snackbar().showSnackBar(message)
            }
        }
    }

    /** save_locks sends the language picked in the dropdown with the login's PIN code. */
    private fun addLockClicked() {
        // Returns before showing the overlay when nothing is selected or the selection is not a
        // LanguageOption, so no request is sent.
        val language = binding.dropDownList.selectedItem as? LanguageOption ?: return
        binding.frameLayout.setVisible()
        // Runs in the fragment's lifecycleScope, which resumes on the main thread, so the overlay
        // can be hidden directly after the suspending save.
        lifecycleScope.launch {
            // A null PIN code is sent as an empty string.
            val result = navigator.saveLockLanguage(SaveLockLanguageDependencies.SaveLanguageParams(login.pinCode.orEmpty(), language.id))
            binding.frameLayout.setGone()
            // On success nothing else is shown; only the hidden overlay signals completion.
            if (result is Result.Failure) showPanelError(result.error)
        }
    }

    /** Lists the panel's locks; the loader hides even when the panel has none. */
    private fun setResults(panel: PanelModel) {
        binding.frameLayout.setGone()
        // Without an attached context the list is not rebuilt, but the overlay is already hidden.
        val context = context ?: return
        // The adapter receives its own mutable copy of the panel's lock list.
        binding.listView.adapter = LockItemAdapter(R.layout.fragment_callback_adapter, context, panel.locks.toMutableList())
        binding.linearLayout.setVisible()
        // Runs after the adapter is set, so the list is sized to fit the rows that adapter
        // supplies.
        binding.listView.setListViewHeightBasedOnChildren()
    }

    /** Fills the language dropdown; an error is shown as a panel error dialog. */
    private fun setLanguagesResult(result: Result<SmsCodeError, LockLanguages>) {
        when (result) {
            is Result.Success -> if (context != null) {
                // A null language list still makes the dropdown visible, with no items.
                binding.dropDownList.setItems(result.value.languages?.map { LanguageOption(translationService, it) } ?: emptyList())
                binding.dropDownList.setVisible()
            }
            is Result.Failure -> when (val error = result.error) {
                is SmsCodeError.InvalidSmsCode -> startPinRevalidation()
                else -> showPanelError(error as ApiError)
            }
        }
        // Runs after both branches, including a success that arrives while the fragment has no
        // context.
        binding.progressBar.setGone()
    }
}
