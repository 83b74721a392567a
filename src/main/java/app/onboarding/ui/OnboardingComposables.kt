/*
 * Exposes the snackbar and body composable singletons as typed fields, so callers can pass them
 * directly.
 */
package app.onboarding.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

public object OnboardingComposables {
    public val topBarLambda: @Composable (SnackbarData) -> Unit = OnboardingTopBarLambda

    public val bodyLambda: @Composable () -> Unit = OnboardingBodyLambda

}
