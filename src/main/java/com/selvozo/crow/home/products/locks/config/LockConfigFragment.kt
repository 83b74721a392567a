/*
 * Hosts a Compose screen inside a Fragment: onCreateView returns a ComposeView that renders
 * LockConfigScreen wrapped in AppTheme. The view model is scoped to the activity, so every
 * fragment in the same activity that asks for LocksViewModel gets this same instance. Hilt injects
 * translationService before the view is created, and AppTheme then receives it.
 */
package com.selvozo.crow.home.products.locks.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.selvozo.crow.home.products.locks.LocksViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.panel.ui.AppTheme
import com.selvozo.services.TranslationService

@AndroidEntryPoint
class LockConfigFragment : Fragment() {

    val viewModel by activityViewModels<LocksViewModel>()

    @Inject
    lateinit var translationService: TranslationService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not the
            // fragment itself, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                AppTheme(translationService) {
                    LockConfigScreen(viewModel = viewModel)
                }
            }
        }
    }
}
