/*
 * Hosts the time slots screen as Compose content inside a fragment. The view model is created
 * lazily in the fragment's own store, with MultiAction built from the fragment passed as the
 * factory producer, while the navigation arguments and injected translation service feed the UI.
 * onCreateView returns a ComposeView that draws TimeSlotsContent under AppTheme, and onViewCreated
 * then observes the view model's events with the view lifecycle.
 */
package com.selvozo.crow.planned.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgsLazy
import dagger.hilt.android.AndroidEntryPoint
import app.systemaccess.ScreenEventHandler
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import magnets.MultiAction
import app.panel.ui.AppTheme
import app.localstore.RealTranslationService
import addcontact.ui.HiltTimeSlotsFragment
import addcontact.ui.TimeSlotsFragmentArgs
import app.planning.viewmodel.TimeSlotsViewModel
import app.planning.viewmodel.TimeSlotsViewModelFactory

@AndroidEntryPoint
class TimeSlotsFragment : HiltTimeSlotsFragment() {

    @Inject
    lateinit var viewModel: TimeSlotsViewModelFactory
    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * Parsed from the fragment arguments on first read; reading it when arguments are null throws
     * IllegalStateException.
     */
    val args: TimeSlotsFragmentArgs by NavArgsLazy(TimeSlotsFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Resolves to this fragment on first use, without locking, so it is only meant for
     * single-thread access.
     */
    private val timeSlotsStoreOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    private val viewModelLazy: TimeSlotsViewModel by ViewModelLazy(
        TimeSlotsViewModel::class,
        { timeSlotsStoreOwner.value.viewModelStore },
        MultiAction(5, this),
        {
            (timeSlotsStoreOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, so this depends on being called
        // during view creation.
        return ComposeView(requireContext()).apply {
            setContent {
                // Content is wrapped in AppTheme with the injected translation service, so it must
                // run after injection has set that field.
                AppTheme(translationService, false, null) {
                    TimeSlotsContent(this@TimeSlotsFragment, this)(currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModelLazy) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // avoiding duplicate event handling after recreation.
            events.observe(
                viewLifecycleOwner,
                Observer(ScreenEventHandler(2, this@TimeSlotsFragment))
            )
        }
    }
}
