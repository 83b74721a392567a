/*
 * Hosts the security questions screen in a ComposeView and wires a settings menu save action to
 * the view model. While the view is started, it watches the state so that the action is enabled
 * only for valid, complete input. Saving from the menu or from the screen sends Validate; the
 * actual save then goes through the SMS code dialog in SecurityQuestionsContent.
 */
package com.selvozo.crow.home.settings.questions

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.branding.Branding
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.settings.SettingsMenuProvider
import app.settings.SettingsScreenFragmentBase
import com.selvozo.extensions.viewBinding
import viewmodel.ViewModelProviderFactory

@AndroidEntryPoint
class SecurityQuestionsSettingsFragment : SettingsScreenFragmentBase(R.layout.empty_compose_fragment) {

    val viewModel: SecurityQuestionsSettingsViewModel by viewModels()

    @Inject lateinit var viewModelFactory: ViewModelProviderFactory<SecurityQuestionsSettingsViewModel>
    @Inject lateinit var tracker: Branding

    private val binding by viewBinding(EmptyComposeFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val menuProvider = SettingsMenuProvider(::onSave)
        // Passing viewLifecycleOwner and RESUMED shows the menu only while the view is resumed and
        // removes it when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each start and is cancelled on stop, so menu updates do not
            // run against a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect {
                        // Saving is only possible with no validation errors and both fields filled in
                        val enabled = it.validation.verificationWordErrors.isEmpty() &&
                            it.validation.answerErrors.isEmpty() &&
                            it.validation.errors.isEmpty() &&
                            it.verificationWord.isNotEmpty() &&
                            it.answer.isNotEmpty()
                        // For example, the word "pet" with the answer "" gives false. The flag is
                        // stored as well as applied because settingsMenuItem may still be null.
                        menuProvider.menuItemEnabled = enabled
                        menuProvider.settingsMenuItem?.isEnabled = enabled
                    }
                }
            }
        }

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SecurityQuestionsContent(this@SecurityQuestionsSettingsFragment) }
        }
    }

    fun onSave() {
        viewModel.eventHandler(ViewEvent.Validate)
    }
}
