/*
 * Hosts the contact list as a Compose screen, themed with the injected translation service and
 * branding, and hands it the shared view model and this fragment. Each resume and pause sends an
 * opening or closing contacts event to the tracking listener, so the events bracket every period
 * the fragment is in the foreground.
 */
package com.selvozo.crow.home.jupiterpeople.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment as BaseFragment
import app.branding.Branding
import com.selvozo.trackingutils.ContactsEvent
import contactlist.ContactListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.panel.ui.AppTheme
import app.tracking.TrackingListener as TrackingUtil
import com.selvozo.services.TranslationService

@AndroidEntryPoint
class JupiterContactListFragment : BaseFragment() {

    @Inject
    lateinit var branding: Branding

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var trackingUtil: TrackingUtil

    /**
     * Scoped to the hosting activity, so it outlives this fragment, and any fragment of that
     * activity asking for the same type gets this same instance.
     */
    private val viewModel: ContactListViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposal follows the fragment's view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme(translationService, branding) {
                ContactListScreen(selectedCustomer = viewModel, fragment = this@JupiterContactListFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume. The matching ClosingAction goes out in onPause.
        trackingUtil.onError(ContactsEvent.OpeningAction)
    }

    override fun onPause() {
        super.onPause()
        // Sent after super.onPause, so the closing event follows the framework's own pause
        // handling.
        trackingUtil.onError(ContactsEvent.ClosingAction)
    }
}
