/*
 * Shows the automation rules list as Compose content, adds an options menu whose items follow the
 * rules view model's state, and forwards navigation events to the nav controller. Open and leave
 * tracking events bracket the fragment instance, from onCreate to onDestroy. The menu provider and
 * every coroutine here are tied to the view lifecycle, so they stop when the view is destroyed and
 * are set up again for each new view.
 */
package com.selvozo.crow.home.products.automation.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import automation.AutomationEvent
import app.automation.ui2.BaseDraraRixFragment
import branding.BrandedContent
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.selvozo.trackingutils.MiniAppActionType
import com.selvozo.trackingutils.MiniAppEvent
import app.tracking.Section
import app.tracking.TrackingListener as TrackingUtil

@AndroidEntryPoint
class DraraRixFragment : BaseDraraRixFragment() {

    @Inject
    lateinit var trackingUtil: TrackingUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The start event fires once per fragment instance, matching the end event in onDestroy.
        trackingUtil.onError(MiniAppEvent(MiniAppActionType.Open, Section.DraraRix))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so the
        // provider's use of viewLifecycleOwner only happens while a view exists.
        requireActivity().addMenuProvider(
            automationMenuProvider,
            viewLifecycleOwner
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new NavEventCollector holding the current nav controller is created each time
                // the view reaches STARTED, and the collection is cancelled when the view drops
                // below that state.
                rulesViewModel.navEvent.collect(
                    NavEventCollector(
                        findNavController()
                    )
                )
            }
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )

            setContent {
                BrandedContent(
                    translationService = translationService(),
                    lightMode = false
                ) {
                    DraraRixContent(this@DraraRixFragment)
                }
            }
        }
    }

    override fun onDestroy() {
        // The end event is tracked before super, once per fragment instance.
        trackingUtil.onError(MiniAppEvent(MiniAppActionType.Leave, Section.DraraRix))
        super.onDestroy()
    }

    private val automationMenuProvider = object : MenuProvider {

        private var menuCollectorJob: Job? = null

        // The menu is rebuilt on every state change while the view exists
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Cancelling the previous job keeps only one state collector alive when the menu is
            // recreated, instead of leaving older collectors running against earlier menus.
            menuCollectorJob?.cancel()
            menuCollectorJob = viewLifecycleOwner.lifecycleScope.launch {
                rulesViewModel.state.collect(MenuItemsCollector(menu, menuInflater))
            }
        }

        @SuppressLint("NonConstantResourceId")
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Only the knight mode item is consumed here; returning false for other items lets
            // other menu providers or the activity handle them.
            return when (menuItem.itemId) {
                R.id.menu_main_knight_mode -> {
                    rulesViewModel.onEvent(
                        AutomationEvent.MenuActionClicked
                    )
                    true
                }
                else -> false
            }
        }
    }

}
