/*
 * Shows a video privacy consent screen in Compose inside a fragment whose layout holds a single
 * ComposeView. onViewCreated sets the themed content and passes the fragment itself, so
 * ThemedConsentContent can collect consentEvents and call onConsentSet. onConsentSet hands the
 * chosen DalsaTro to DispatchLambda. Dialog results travel through the shared flow
 * consentDeferreds, and updatedTermsRequired is read from the activity-scoped UserViewModel.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.panel.ui.PanelThemeWithDefaults
import app.panel.ui.AppTheme
import app.dalsatro.DispatchLambda
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import app.localstore.RealTranslationService
import app.dalsatro.HiltFragmentBase
import app.dalsatro.VideoPrivacySettingsViewModel
import com.selvozo.extensions.viewBinding

@AndroidEntryPoint
internal class VideoPrivacySettingsFragment : HiltFragmentBase(R.layout.empty_compose_fragment) {

    /**
     * Bound to the inflated empty_compose_fragment layout, so it is only valid while the fragment
     * has a view.
     */
    private val binding: EmptyComposeFragmentBinding by viewBinding(EmptyComposeFragmentBinding::bind)

    @Inject lateinit var translationService: RealTranslationService
    @Inject lateinit var branding: Branding

    /**
     * Scoped to this fragment, so consent state is created again when the fragment is.
     */
    internal val consentViewModel: VideoPrivacySettingsViewModel by viewModels()
    /**
     * Shared with the host activity, so the login state read below is the one the activity holds.
     */
    private val settingsViewModel: UserViewModel by activityViewModels()

    // Consent dialog results, emitted while the fragment is started
    internal val consentDeferreds = MutableSharedFlow<DalsaTroResult>()

    // The same results, shown as snackbar messages by ThemedConsentContent
    internal val consentEvents: Flow<DalsaTroResult> get() = consentDeferreds

    // Read by DispatchLambda: updated terms are accepted before the consent dialog opens
    val updatedTermsRequired: Boolean get() = settingsViewModel.login.updatedTermsRequired

    internal fun onConsentSet(dalsaTro: DalsaTro) {
        // Builds a DispatchLambda over this fragment and the chosen consent and runs it at once on
        // the caller's thread.
        DispatchLambda(0, this, dalsaTro).invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Disposes the composition when the fragment's view tree lifecycle is destroyed, so the
        // Compose content does not outlive the view while the fragment sits on the back stack.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            PanelThemeWithDefaults(translationService, branding) {
                // The fragment is passed in so the content can reach its flows, view models and
                // onConsentSet.
                ThemedConsentContent(AppTheme, this@VideoPrivacySettingsFragment)
            }
        }
    }
}
