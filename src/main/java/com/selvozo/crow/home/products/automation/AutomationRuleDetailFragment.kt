/*
 * Hosts the automation rule detail screen as Compose UI inside a fragment. onCreateView returns an
 * empty ComposeView, and onViewCreated refreshes the shared AutomationViewModel and then sets the
 * themed content on that view. The view model is scoped to the automation nav graph, and AppTheme
 * receives the TranslationService that Hilt injects.
 */
package com.selvozo.crow.home.products.automation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import automation.AutomationViewModel
import androidx.fragment.app.Fragment as BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.sectoralarm.R
import javax.inject.Inject
import app.panel.ui.AppTheme
import com.selvozo.services.TranslationService

@AndroidEntryPoint
class AutomationRuleDetailFragment : BaseFragment() {
    // Scoped to the automation nav graph so the rule screens share one view model
    private val viewModel by hiltNavGraphViewModels<AutomationViewModel>(R.id.crow_automation_nav_graph)

    /**
     * Hilt fills this in when the fragment attaches, so it is ready by the time onViewCreated
     * reads it.
     */
    @Inject
    lateinit var translationService: TranslationService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, including when the fragment returns from the back
        // stack.
        viewModel.refresh()

        (view as? ComposeView)?.setContent {
            AppTheme(translationService) {
                AutomationRuleDetailContent(viewModel = viewModel)
            }
        }
    }
}
