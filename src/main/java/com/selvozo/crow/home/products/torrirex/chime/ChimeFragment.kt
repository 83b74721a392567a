/*
 * Hosts the chime selection screen as a Compose view and adds a save action to the activity's
 * menu. Save sends the current device's serial to the view model, and the item is disabled while
 * the view model reports saving. Screen selections go straight to the view model, whose UI state
 * the screen draws.
 */
package com.selvozo.crow.home.products.torrirex.chime

import com.selvozo.crow.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.chime.ChimeScreen
import app.chime.ChimeViewModel
import app.chime.HiltChimeBaseFragment
import app.chime.onChimeSelected
import app.chime.save
import app.chime.ObserveUiEventsContinuation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.ui2.ContentSurface
import app.ui2.JupiterPage

@AndroidEntryPoint
class ChimeFragment: HiltChimeBaseFragment() {

    @Inject lateinit var translationService: RealTranslationService

    @get:JvmName("getViewModel")
    internal val viewModel: ChimeViewModel by viewModels()

    val chimeMenuProvider = object : MenuProvider {
        private var savingJob: Job? = null

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.save_action) {
                // Saving runs only when both device and serial are non-null, yet the item is still
                // reported as handled otherwise.
                with(viewModel) { device?.serial?.let { sn -> device?.let { viewModel.save(sn) } } }
                return true
            }

            return false
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.save_menu, menu)
            val saveItem = menu.findItem(R.id.save_action)

            // onCreateMenu can run again when the menu is rebuilt, so the old collector stops
            // before it can toggle a discarded item.
            savingJob?.cancel()
            savingJob = lifecycleScope.launch {
                viewModel.isSaving.collect { isSaving ->
                    saveItem.isEnabled = !isSaving
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Bound to the view lifecycle scope, so UI event observation ends with the view and
        // restarts with the next one.
        viewLifecycleOwner.lifecycleScope.launch { ObserveUiEventsContinuation(this@ChimeFragment).invokeSuspend() }

        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so recreated
        // views don't stack duplicate save items.
        requireActivity().addMenuProvider(
            chimeMenuProvider,
            viewLifecycleOwner
        )

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                JupiterTheme(
                    translationService
                ) {
                    ContentSurface() {
                        JupiterPage {
                            renderChimeList(viewModel)
                        }
                    }
                }
            }
        }
    }

    @Composable
    @JvmName("renderChimeList")
    internal fun renderChimeList(viewModel: ChimeViewModel) {
        (ChimeScreen(
            uiState = viewModel.uiState.value,
            modifier = Modifier.fillMaxSize(),
            onChimeSelected = remember(viewModel) {
                viewModel::onChimeSelected
            }
        ))
    }
}
