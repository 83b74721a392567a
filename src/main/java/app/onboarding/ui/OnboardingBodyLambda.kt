/*
 * A stateless composable that renders KeyBoxPreview with no arguments.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import app.onboarding.contacts.KeyBoxPreview

public object OnboardingBodyLambda : @Composable () -> Unit {
    @Composable
    public override fun invoke() {
        KeyBoxPreview()
        return
    }
}
