/*
 * Lets the user edit a panel's display name and a slider toggle, and keeps the inputs in step with
 * the view model's uiState while the view is at least started. onViewCreated wires the back button
 * and the save button; the save button's listener receives both this fragment and the binding, the
 * same binding type saveSettings takes. saveSettings sends the trimmed name and slider state to
 * updatePanelSettings inside lifecycleScope. An activity result with result code 102 pops this
 * fragment off the navigation stack.
 */
package com.selvozo.tc.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.tc.R
import app.ui.binding.BrameNiaBinding as SettingsPanelBinding
import kotlinx.coroutines.launch
import addcontact.ClickDispatcher
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import app.settings4.PanelNameClickListener
import app.settings4.PanelSettingsFragmentBase
import app.contacts.getTrimmedText
import com.selvozo.extensions.viewBinding
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import androidx.databinding.DataBindingUtil
import com.selvozo.tc.ui.controls.state

class PanelSettingsFragment :
    PanelSettingsFragmentBase(R.layout.settings_panel) {
    /**
     * DataBindingUtil.bind is forced non-null, so a layout without data binding throws on first
     * access.
     */
    private val binding: SettingsPanelBinding by viewBinding { DataBindingUtil.bind<SettingsPanelBinding>(it)!! }
    private val viewModel: PanelSettingsViewModel by viewModels()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so a 102 result from any request closes the screen.
        if (resultCode == 102) {
            this@PanelSettingsFragment.findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            titleBar.setBackButtonListener(ClickDispatcher(1, this@PanelSettingsFragment))

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and starts again on
                // the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect {
                        // Every emission overwrites the field, so unsaved typing is replaced when
                        // new state arrives.
                        nameInput.setText(it.displayName)
                        slider.state = it.brameNiaEnabled
                        brameNiaPanel.setVisible(it.canBrameNia)
                    }
                }
            }

            button.setOnClickListener(PanelNameClickListener(this@PanelSettingsFragment, this))
        }
    }

    // Shows the loader while the entered name and quick-arm state are handed to the view model.
    fun saveSettings(binding: SettingsPanelBinding) {
        // setGone runs only after updatePanelSettings returns, so the loader stays visible for as
        // long as that call suspends.
        lifecycleScope.launch {
            binding.panelSettingsLoading.setVisible()
            viewModel.apply {
                updatePanelSettings(
                    binding.nameInput.getTrimmedText(),
                    binding.slider.state
                )
            }
            binding.panelSettingsLoading.setGone()
        }
    }
}
