/*
 * Shows the key-tag pairing screen as a dialog whose body is a Compose tree. The injected
 * translation service and branding go to the CrowApp wrapper, and the fragment itself goes to
 * KeyTagsPairingContent. The view model is scoped to this fragment, and sendEventAndDismiss
 * submits a Dismiss event to it before the dialog is closed.
 */
package com.selvozo.crow.home.people.permanent.keytags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.branding.Branding
import com.selvozo.crow.R
import com.selvozo.models.Login
import common.CrowApp
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import dialog.KeyTagsPairingArgs
import javax.inject.Inject
import pairing.KeyTagsPairingEvent
import ui.keytags.pairing.KeyTagsPairingViewModel
import com.selvozo.services.TranslationService

@AndroidEntryPoint
class KeyTagsPairingDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var branding: Branding

    @Inject
    lateinit var login: Login

    /**
     * The default creation extras carry the fragment's arguments into the view model's creation.
     */
    val viewModel: KeyTagsPairingViewModel by viewModels(extrasProducer = { defaultViewModelCreationExtras })

    private val navArgs by navArgs<KeyTagsPairingArgs>()

    override fun getTheme(): Int = R.style.KeyTagsPairingDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CrowApp(
                    translationService = translationService,
                    branding = branding,
                ) { KeyTagsPairingContent(this@KeyTagsPairingDialogFragment) }
            }
        }
    }

    /**
     * The Dismiss event is submitted before dismiss() is called.
     */
    fun sendEventAndDismiss() {
        viewModel.submit(KeyTagsPairingEvent.Dismiss)
        dismiss()
    }
}
