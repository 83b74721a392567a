/*
 * Renders the appearance picker from the view model state, showing ThemePreview with the current
 * selections and forwarding each pick as an action.
 */
package com.selvozo.crow.home.settings.appearance

import androidx.compose.runtime.Composable
import app.settings.appearance.ThemePreview
import app.lanredex.place.collectAsStateWithLocalLifecycle
import androidx.compose.foundation.layout.BoxScope

@Composable
internal fun BoxScope.JupiterPageContent(fragment: AppearanceSettingsFragment) {
    // Starts from the current state (Loading), so the screen stays empty until the first Data
    // value arrives.
    when (val value = fragment.viewModel.state.collectAsStateWithLocalLifecycle().value) {
        AppearanceSettingsState.Loading -> Unit
        is AppearanceSettingsState.Data -> {
            // selectedTheme and selectedAccent are read from state on each recomposition; the
            // callbacks only send actions and change nothing locally.
            ThemePreview(
                selectedTheme = value.theme,
                selectedAccent = value.accent,
                onThemeSelected = { option ->
                    fragment.viewModel.actions(AppearanceAction.ChangeAppearance(option))
                },
                onAccentSelected = { option -> fragment.viewModel.actions(AppearanceAction.ChangeAccent(option)) },
            )
        }
    }
}
