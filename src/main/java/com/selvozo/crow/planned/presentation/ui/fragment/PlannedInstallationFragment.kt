/*
 * Shows the planned-installation screen by binding its layout to a fragment-scoped view model and
 * routing that model's outputs to fragment callbacks. The installation view model lives in this
 * fragment's own store, while the home view model is read from the activity's store, so it is
 * shared with anything else using that activity. In onViewCreated the binding receives its
 * lifecycle owner and view model, observers for events, errors and the telephone value are
 * registered, and a coroutine rebinds the panel's expand button on each panel list emission.
 * Destroying the view triggers loadPlannedInstallationData.
 */
package com.selvozo.crow.planned.presentation.ui.fragment

import app.callbacks.FragmentAction
import app.callbacks2.MultiAction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import app.wifi.settings.FragmentCallback
import com.selvozo.crow.R
import com.selvozo.crow.databinding.PlannedInstallationFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.locks.CallbackDispatcher
import app.home.HomeViewModel
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import app.layout.LayoutHelper
import addcontact.ui.HiltPlannedInstallationFragment
import com.selvozo.extensions.viewBinding
import com.selvozo.crow.planned.presentation.viewmodel.PlannedInstallationViewModel
import com.selvozo.models.error.ApiError

@AndroidEntryPoint
class PlannedInstallationFragment : HiltPlannedInstallationFragment(R.layout.planned_installation_fragment) {

    /**
     * Resolves to this fragment on first use; NONE mode does no locking, so it is only meant for
     * single-thread access.
     */
    private val installationOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Created on first access rather than at construction; the fallbacks to the fragment's default
     * factory and empty extras apply only if the owner supplies no defaults.
     */
    private val installationViewModel: PlannedInstallationViewModel by ViewModelLazy(
        PlannedInstallationViewModel::class,
        { installationOwner.value.viewModelStore },
        {
            (installationOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        {
            (installationOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )
    /**
     * Activity-scoped, so the first read must happen while the fragment is attached, or
     * requireActivity throws.
     */
    private val homeViewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    private val binding: PlannedInstallationFragmentBinding by viewBinding(
        PlannedInstallationFragmentBinding::bind
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, once the view is gone; the fragment-scoped view model outlives the
        // view, so it still receives this call.
        installationViewModel.loadPlannedInstallationData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(installationViewModel)

        installationViewModel.apply {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not add duplicates.
            events.observe(
                viewLifecycleOwner,
                Observer<PlannedInstallationViewModel.Event2>(CallbackDispatcher(2, this@PlannedInstallationFragment)::invoke)
            )

            // The errors flow is turned into LiveData so it is only delivered while the view
            // lifecycle is active.
            errors.asLiveData().observe(
                viewLifecycleOwner,
                Observer<ApiError>(FragmentAction(8, this@PlannedInstallationFragment)::invoke)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below CREATED and restarts when it
            // comes back. Each emission binds the expand button again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // asFlow turns the panel LiveData into a flow; each new list rebinds the
                    // switch button with that list.
                    homeViewModel.panelList.asFlow().collect { updateList ->
                        LayoutHelper.bindExpandButton(
                            binding.propertyPanel.switchButton,
                            homeViewModel,
                            MultiAction(2, this@PlannedInstallationFragment, updateList)
                        )
                    }
                }
            }
        }

        // Telephone changes are delivered only while the view exists, matching the other
        // observers.
        installationViewModel.telephone.observe(
            viewLifecycleOwner,
            Observer<String>(FragmentCallback(11, this)::invoke)
        )
    }
}
