/*
 * Single-field verification form that passes its title, texts, input and callbacks into
 * FormWrapper inside JupiterContext.
 */
package app.onboarding.contacts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.panel.ui.JupiterContext

@Composable
fun VerificationInput(
    title: String,
    label: String,
    input: String,
    updateInput: (String) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    description: String = "",
    hint: String = "",
    imeAction: ImeAction = ImeAction.Done,
    dismissable: Boolean = false,
    message: String?
) {
    // Arguments are forwarded by position, so their order must match FormWrapper's
    // parameters exactly.
    JupiterContext {
        // message is nullable and has no default, so each caller must pass it, possibly as null.
        // The fields after modifier have defaults.
        FormWrapper(title, description, message, onNext, dismissable, input, label, updateInput, hint, onBack)
    }
}
