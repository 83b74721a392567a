package com.selvozo.crow.home.settings.appearance

import androidx.compose.runtime.Composable
import app.settings.appearance.ThemePreview
import app.lanredex.place.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.BoxScope as PageScope

/**
 * Draws nothing until the view model has emitted a Data state.
 */
@Composable
internal fun PageScope.JupiterPageContent(fragment: AppearanceSettingsFragment) {
    // The initial null matches neither branch, so the screen stays empty until the first value
    // arrives.
    when (val value = fragment.viewModel.state.collectAsStateWithLifecycle(null).value) {
        AppearanceSettingsState.Loading -> Unit
        is AppearanceSettingsState.Data -> {
            // Both pickers only send actions; the new choice comes back through state.
            ThemePreview(
                currentTheme = value.theme,
                currentAccent = value.accent,
                options = null,
                { option ->
                    fragment.viewModel.actions(AppearanceAction.ChangeAppearance(option))
                },
            ) { option -> fragment.viewModel.actions(AppearanceAction.ChangeAccent(option)) }
        }
    }
}
