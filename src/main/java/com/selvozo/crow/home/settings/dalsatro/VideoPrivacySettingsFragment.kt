package com.selvozo.crow.home.settings.dalsatro

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.branding.Branding
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.crow.home.UserViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.panel.ui.PanelThemeWithDefaults
import app.localstore.RealTranslationService
import app.dalsatro.HiltFragmentBase
import app.dalsatro.VideoPrivacySettingsViewModel
import com.selvozo.extensions.viewBinding

@AndroidEntryPoint
internal class VideoPrivacySettingsFragment : HiltFragmentBase(R.layout.empty_compose_fragment) {

    private val binding: EmptyComposeFragmentBinding by viewBinding(EmptyComposeFragmentBinding::bind)

    @Inject lateinit var translationService: RealTranslationService
    @Inject lateinit var branding: Branding

    /**
     * Scoped to this fragment, while settingsViewModel is shared with the hosting activity.
     */
    internal val consentViewModel: VideoPrivacySettingsViewModel by viewModels()
    private val settingsViewModel: UserViewModel by activityViewModels()

    // Consent dialog results, emitted while the fragment is started
    internal val consentDeferreds = MutableSharedFlow<DalsaTroResult>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ties the composition to the fragment's view lifecycle, so it is disposed with the view
        // rather than kept for the fragment's whole life.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            PanelThemeWithDefaults(translationService, branding) {
                val state by consentViewModel.state.collectAsStateWithLifecycle()
                // Each dialog opening registers the listeners again. A new listener for the same
                // request key replaces the earlier one, so only one is active per key.
                DalsaTroEnablerText(
                    settings = state.settings,
                    state = state.state,
                    showConsentDialog = { scope ->
                        setFragmentResultListener(requestKey = DalsaTroState.AGREE.name,
                            listener = { requestKey, results ->
                                lifecycleScope.launch {
                                    // lifecycleScope is cancelled when the fragment is destroyed,
                                    // which ends any pending wait for STARTED.
                                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                                        // The shared flow has no replay or buffer. emit drops the
                                        // result when nothing collects, and otherwise waits until
                                        // collectors take it.
                                        consentDeferreds.emit(DalsaTroResult.Agree)
                                    }
                                }
                            }
                        )

                        setFragmentResultListener(requestKey = DalsaTroState.DISAGREE.name,
                            listener = { requestKey, results ->
                                lifecycleScope.launch {
                                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                                        consentDeferreds.emit(DalsaTroResult.Disagree)
                                    }
                                }
                            }
                        )
                        DalsaTroDialog().show(parentFragmentManager, DalsaTroDialog.TAG)
                    },
                    indexFunction = { id -> getString(id) },
                    onAction = { action -> consentViewModel.onConsentAction(action) }
                )
            }
        }
    }
}
