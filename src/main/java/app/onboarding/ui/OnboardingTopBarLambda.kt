package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.i3_2
import app.ui2.ErrorSnackbar

/**
 * Stateless singleton that shows the error snackbar on the given host state.
 */
public object OnboardingTopBarLambda : @Composable (i3_2) -> Unit {
    @Composable
    public override fun invoke(snackbarHostState: i3_2) {
        ErrorSnackbar(snackbarHostState)
        return
    }
}
