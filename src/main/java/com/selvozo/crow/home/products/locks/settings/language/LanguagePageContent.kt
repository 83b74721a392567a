package com.selvozo.crow.home.products.locks.settings.language

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import androidx.navigation.findNavController
import ui.wrappers.LockLanguageSelectorScreen

@Composable
fun LanguagePageContent(fragment: LockLanguageSelectorFragment, composeView: ComposeView) {
    // Back calls navigateUp on the NavController found from the ComposeView, which throws if the
    // view is not inside a NavHost.
    LockLanguageSelectorScreen(
        viewModel = fragment.viewModel,
        preSelectedLanguageId = fragment.navArguments.selectedLanguageId,
        onBackClick = { composeView.findNavController().navigateUp() },
        null
    )
}
