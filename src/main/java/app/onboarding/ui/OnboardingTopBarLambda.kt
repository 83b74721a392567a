/*
 * The snackbar content adapter: each SnackbarData it receives is rendered through ErrorSnackbar.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarData
import app.ui2.ErrorSnackbar

public object OnboardingTopBarLambda : @Composable (SnackbarData) -> Unit {
    @Composable
    public override fun invoke(snackbarHostState: SnackbarData) {
        ErrorSnackbar(snackbarHostState)
        return
    }
}
