/*
 * Onboarding screen that lists the user's contacts, with an add-person button and bottom
 * navigation buttons. All wiring happens in onReady: contacts and add types come from a view model
 * scoped to the onboarding navigation graph, while the expand button follows the activity-scoped
 * home state. Errors from the view model appear as alert dialogs. Validation results appear as a
 * title text, and the error view is hidden again by a cancellable timer job. An SMS validation
 * listener is registered each time the view reaches STARTED.
 */
package com.selvozo.crow.onboarding.contacts.list

import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.onboarding2.ContactItemAction
import app.onboarding2.ContactsFragmentBase
import app.onboarding2.ErrorMappingFlow
import com.selvozo.crow.R
import com.selvozo.crow.databinding.OnBoardingContactsFragmentBinding
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.ui.sticky.StickyHeadersLinearLayoutManager
import contacts2.ContactDependencies
import contacts2.ContactUsersListAdapter
import dagger.hilt.android.AndroidEntryPoint
import decoration.DividerDecoration
import com.selvozo.extensions.viewBinding
import extensions.getExceptionMessage
import app.settings.temperature.gone
import extensions.showAlert
import app.settings.temperature.visible
import app.home.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import panel.bindExpandButton
import sms.setSMSValidateFragmentListener
import app.settings.spacing.HorizontalSpacingDecoration
import app.settings.spacing.LastItemSpacingDecoration
import app.tracking.TrackingListener as TrackingService

/**
 * Needed so Hilt can fill the injected trackingService field.
 */
@AndroidEntryPoint
class OnBoardingContactsFragment : ContactsFragmentBase(R.layout.onboarding_contacts) {
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to the onboarding navigation graph, so its state is kept while the user moves between
     * destinations in that graph.
     */
    private val viewModel: OnBoardingContactsViewModel by hiltNavGraphViewModels(R.id.onboarding_nav_graph)
    private val binding by viewBinding(OnBoardingContactsFragmentBinding::bind)
    @Inject
    lateinit var trackingService: TrackingService
    /**
     * Holds the pending hide timer so that a newer validation result can cancel it.
     */
    private var hideErrorJob: Job? = null

    override fun onReady() {
        val itemAction = ContactItemAction()
        val adapter = ContactUsersListAdapter(
            ContactDependencies(itemAction) { },
            translation
        )

        viewModel.contacts.observe(viewLifecycleOwner, adapter::submitData)

        // Converting the flow to LiveData limits alerts to while the view is active; the context
        // null check skips the alert when the fragment is detached.
        viewModel.errors.asLiveData().observe(viewLifecycleOwner) {
            context?.showAlert(
                it.getExceptionMessage(translation),
                title = translation.errorsError
            )
        }

        // Maps validation results to an error text that is hidden again after ten seconds
        ErrorMappingFlow(
            viewModel.validationFlow.onEach { binding.error.visible() },
            this
        )
            .onEach {
                // Cancelling first restarts the countdown for each result: with results at 0 s and
                // 6 s, the error hides at 16 s instead of 10 s.
                hideErrorJob?.cancel()
                hideErrorJob = viewLifecycleOwner.lifecycleScope.launch {
                    // The delay is in milliseconds.
                    delay(10000)
                    binding.error.gone()
                }
            }
            .asLiveData(viewLifecycleOwner.lifecycleScope.coroutineContext)
            .let(binding::setTitleText)

        binding.contactsList.run {
            layoutManager = StickyHeadersLinearLayoutManager<ContactUsersListAdapter>(requireContext())
            addItemDecoration(DividerDecoration(resources, R.drawable.divider))
            addItemDecoration(LastItemSpacingDecoration(resources))
            addItemDecoration(
                HorizontalSpacingDecoration(resources, R.dimen.variables)
            )
            // The explicit this refers to the RecyclerView's property; the right side is the local
            // adapter built above.
            this.adapter = adapter
        }

        // Each update replaces the button's click listener, so navigation uses the latest list of
        // types.
        viewModel.addableTypes.observe(viewLifecycleOwner, ::handleContactType)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and each state rebinds the
            // expand button to navigate with that response.
            homeViewModel.homeState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { response ->
                    bindExpandButton(
                        binding.stepsHeader.switchButton,
                        homeViewModel,
                    ) {
                        OnBoardingContactsFragmentDirections
                            .toExpandedViewFragment(response, true)
                            .let(findNavController()::navigate)
                    }
                }
        }

        binding.bottomNavigation.run {
            // Back is handled by the activity's own back handling.
            secondaryButton.setOnClickListener { activity?.onBackPressed() }
            primaryButton.setOnClickListener {
                viewModel.setProgression()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Registers the listener again each time the view returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                listenForSmsValidation()
            }
        }

        // Setting lifecycleOwner lets LiveData used in the layout refresh the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun listenForSmsValidation() {
        // The first callback forwards the received code and the second leaves this screen.
        setSMSValidateFragmentListener(
            { code -> viewModel.setSMSValidation(code) },
            { findNavController().navigateUp() }
        )
    }

    private fun handleContactType(addableTypes: List<ContactPersonDto.Type>) {
        binding.addPersonButton
            .setOnClickListener {
                // The list is passed as an array because the navigation argument takes an array.
                findNavController().navigate(
                    OnBoardingContactsFragmentDirections.actionFragmentContactToAddContact(
                        addableTypes.toTypedArray()
                    )
                )
            }
    }
}
