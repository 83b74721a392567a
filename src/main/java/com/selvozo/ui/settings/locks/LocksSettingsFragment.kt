/*
 * Lists the panel's locks, lets the user reload them, and opens LockSettingsActivity for a tapped
 * lock. State lives in two view models scoped to the host activity. The domonial one supplies the
 * lock list and the loading flag, while any change reported by the settings one triggers a fresh
 * lock fetch.
 */
package com.selvozo.ui.settings.locks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import ch.BaseSettingsFragment
import com.selvozo.sectoralarm.R
import com.selvozo.ui.home.DomonialViewModel
import com.selvozo.ui.settings.SettingsViewModel
import com.selvozo.utils.android.views.viewBinding
import com.selvozo.databinding.SettingsLocksBinding

class LocksSettingsFragment : BaseSettingsFragment(R.layout.settings_locks) {
    private val binding by viewBinding(SettingsLocksBinding::bind)

    private val domonialViewModel by activityViewModels<DomonialViewModel>()
    private val settingsViewModel by activityViewModels<SettingsViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the binding once, so every listener and observer below captures the binding of
        // this view instance.
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        binding.header.setBackButtonListener {
            findNavController().navigateUp()
        }

        binding.refresh.setOnClickListener {
            domonialViewModel.updateLocks()
        }

        // The tapped item's lock travels as the "extra_lock" extra that LockSettingsActivity reads
        // back. It is started without asking for a result.
        binding.lockSettings.setOnItemClickListener { domonialLock ->
            requireActivity().startActivity(
                Intent(requireActivity(), LockSettingsActivity::class.java).putExtra("extra_lock", domonialLock.lock)
            )
        }

        domonialViewModel.panelLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }

        domonialViewModel.panelLiveData.observe(viewLifecycleOwner) {
            // An empty lock list shows the error view, and the list is handed to the view either
            // way.
            binding.error.isVisible = it.locks.isEmpty()

            binding.lockSettings.setItems(it.locks)
        }

        // The value itself is ignored; any emission of the settings lock list just triggers a
        // reload of the locks.
        settingsViewModel.lockListLiveData.observe(viewLifecycleOwner) {
            domonialViewModel.updateLocks()
        }

        // A lock status update only hides the spinner, whatever its value.
        settingsViewModel.lockStatusLiveData.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = false
        }
    }
}
