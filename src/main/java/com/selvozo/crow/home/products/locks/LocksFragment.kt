/*
 * Hosts the locks screen as a Compose view and turns the view model's one-shot events into code
 * dialogs and navigation. Opening and closing are tracked in onCreate and onDestroy. Back
 * handling, the language result listener and event collection are registered in onCreateView
 * before the ComposeView is returned. A lock or unlock event opens a code dialog whose result
 * resets the lock or marks it loading, then refreshes the panel status. Opening the language
 * selector is guarded by ValidSmsCodeSuspend, and the chosen language is saved with the login's
 * PIN code.
 */
package com.selvozo.crow.home.products.locks

import app.domain.core.MiniAppTracker
import app.tracking.Section
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selvozo.ui.panelstate.model.PinEvent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import theme.JupiterTheme
import app.locks.NavigateToLocksLanguageSelector
import app.locks.ValidSmsCodeSuspend
import app.locks.saveLockLanguage
import com.selvozo.models.Login
import app.zalvivio.ZalviVioResult
import app.zalvivio.showZalviVioDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.locks.LockScreen
import app.locks.LocksFragmentArgs
import app.locks.NavigateToLocksSettings
import com.selvozo.extensions.navigateSafely
import app.localstore.RealTranslationService

@AndroidEntryPoint
class LocksFragment : app.locks.HiltLocksFragmentBase() {

    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * Read lazily, so hasAdminRights is only taken from the arguments when the view model factory
     * first runs.
     */
    internal val navArgs by navArgs<LocksFragmentArgs>()

    // The code check's SMS code, which the lock language selector and its save send (injected by the fragment component).
    @Inject
    lateinit var login: Login

    // The view model is created through an assisted factory that receives the navigation arguments
    internal val locksViewModel: LocksViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LocksViewModel.LocksViewModelFactory> { factory ->
                factory.createViewModel(navArgs.hasAdminRights)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Open and close are tracked in onCreate and onDestroy, which run once per fragment
        // instance, not once per recreated view.
        locksViewModel.analytics.trackOpen(MiniAppTracker.Params(Section.Locks))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // when the view is recreated; back then moves up the navigation graph.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Fragment results are matched by this key; a null PIN is passed on as an empty string.
        setFragmentResultListener("LOCK_LANGUAGE_FRAGMENT_RESULT") { _, result ->
            locksViewModel.saveLockLanguage(login.pinCode.orEmpty(), result)
        }

        observeUiEvents()

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, not when the
            // ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(
                    translationService = translationService,
                ) {
                    // Each guarded action runs in the view's lifecycle scope, so a pending code
                    // check is cancelled when the view is destroyed.
                    LockScreen(
                        viewModel = locksViewModel,
                        withValidSmsCode = { doOnCodeNotFound, action -> viewLifecycleOwner.lifecycleScope.launch { ValidSmsCodeSuspend(this@LocksFragment, action, doOnCodeNotFound)(this) } }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        locksViewModel.analytics.trackClose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        locksViewModel.setAllLocksLoading()
    }

    private fun observeUiEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With receiveAsFlow each event reaches one collector only, and flowWithLifecycle
            // stops collecting below STARTED, so events wait in the channel instead of opening
            // dialogs or navigating while the fragment is stopped.
            locksViewModel.eventChannel.receiveAsFlow()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { locksEvent ->
                    when (locksEvent) {
                        is LocksEvent.LocksUiEvent -> {
                            // The when covers both operations, e.g. Unlock for serial "A1" becomes
                            // PinEvent.Locking.Unlock("A1").
                            val pinRequestEvent = when (locksEvent.operation) {
                                LockingOperation.Lock -> PinEvent.Locking.Lock(locksEvent.serial)
                                LockingOperation.Unlock -> PinEvent.Locking.Unlock(locksEvent.serial)
                            }
                            // Cancelled resets the status by panelId and Success marks loading by
                            // serial; any other result changes neither.
                            showZalviVioDialog(locksEvent.codeLength, pinRequestEvent) { result ->
                                if (result == ZalviVioResult.Cancelled) locksViewModel.resetLockStatus(locksEvent.panelId)
                                // A valid code marks the lock as loading; the panel status is refreshed whatever the result.
                                if (result == ZalviVioResult.Success) locksViewModel.setLockLoading(locksEvent.serial)
                                locksViewModel.refreshPanelStatus(true)
                            }
                        }

                        is LocksEvent.OpenGeneralSettings -> {
                            val locksNavigateAction = NavigateToLocksSettings(
                                locksEvent.orderedLocksList,
                                locksEvent.locksList.toTypedArray()
                            )
                            findNavController().navigateSafely(locksNavigateAction)
                        }

                        LocksEvent.NavigateBack -> {
                            findNavController().navigateUp()
                        }

                        LocksEvent.OpenLanguageSelector -> {
                            // Launched in the fragment's own lifecycleScope rather than the
                            // view's; the language id is null when no lock model or language is
                            // selected, and nothing happens if the code is not found.
                            lifecycleScope.launch {
                                ValidSmsCodeSuspend(this@LocksFragment, { findNavController().navigateSafely(NavigateToLocksLanguageSelector(locksViewModel.selectedDoorLockModel.value?.selectedLanguage?.id)) }, { })(this)
                            }
                        }
                    }
                }
        }
    }
}
