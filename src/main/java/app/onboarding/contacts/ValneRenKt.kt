/*
 * Entry point for the question-and-answer screen. It wraps ValneRenScaffold in JupiterContext and
 * passes state and callbacks through, with onNext placed before onBack to match the scaffold's
 * parameter order.
 */
@file:JvmName("ValneRenKt")

package app.onboarding.contacts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.ui.onboarding.model.ValneRenUiModel
import app.panel.ui.JupiterContext

@Composable
internal fun ValneRenScreen(
    state: ValneRenUiModel,
    onTextChange: (String, String) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier
) {
    // JupiterContext supplies the JupiterScope receiver that ValneRenScaffold needs.
    JupiterContext {
        ValneRenScaffold(state, onTextChange, onNext, onBack)
    }
}
