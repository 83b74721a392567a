package app.onboarding.ui

import androidx.compose.material3.i3_2
import androidx.compose.runtime.Composable

/**
 * Shared singleton lambdas, so callers receive identical instances every recomposition.
 */
public object OnboardingComposables {
    public val topBarLambda: @Composable (i3_2) -> Unit = OnboardingTopBarLambda

    public val bodyLambda: @Composable () -> Unit = OnboardingBodyLambda

}
