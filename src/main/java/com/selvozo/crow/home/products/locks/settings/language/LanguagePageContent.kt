package com.selvozo.crow.home.products.locks.settings.language

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import ui.wrappers.LockLanguageSelectorScreen

@Composable
fun LanguagePageContent(fragment: LockLanguageSelectorFragment, composeView: ComposeView) {
    // A picked language is handed back as the fragment result, then navigateUp runs on the
    // NavController found from the ComposeView, which throws if the view is not inside a NavHost.
    LockLanguageSelectorScreen(
        viewModel = fragment.viewModel,
        selectedLanguageId = fragment.navArguments.selectedLanguageId,
        onLanguageSelect = { languageId ->
            fragment.setFragmentResult("LOCK_LANGUAGE_FRAGMENT_RESULT", bundleOf("LOCK_LANGUAGE_ID" to languageId))
            composeView.findNavController().navigateUp()
        }
    )
}
