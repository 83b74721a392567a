/*
 * Builds a themed composable that stacks the fragment's onboarding content in a top-start Box and,
 * while the view model's current state reports loading, adds a KeyBoxPreview.
 */
package com.selvozo.ui.onboarding.view.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.onboarding.contacts.KeyBoxPreview
import app.panel.ui.AppTheme

@Composable
fun OnboardingScreenContent(fragment: OnboardingFragment): @Composable AppTheme.() -> Unit = {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so later children of the Box layer above it.
        fragment.OnboardingContent()
        // Shown on top of the content while loading
        if (fragment.viewModel.currentState().loading) {
            KeyBoxPreview()
        }
    }
}
