/*
 * Entry point for the key box step: passes the input model and the back, next and update callbacks
 * straight on to KeyBoxScreenContent.
 */
package app.onboarding.contacts

import com.selvozo.ui.onboarding.model.KeyBoxUiModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun KeyBoxScreen(
    input: KeyBoxUiModel,
    updateInput: (KeyBoxUiModel) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier
) {
    KeyBoxScreenContent(
        keyBox = input,
        updateData = updateInput,
        onBack = onBack,
        onNext = onNext,

        )
}
