/*
 * Sets up the state the question-and-answer form shares, namely an untouched flag, the keyboard
 * controller and an IME-visibility state. It hands all three to ValneRenContent inside a surface.
 */
package app.onboarding.contacts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.selvozo.ui.onboarding.model.ValneRenUiModel
import app.ui2.ContentSurface as JupiterSurface
import app.panel.ui.AppTheme as JupiterScope
import keyboard.rememberImeVisible

@Composable
fun JupiterScope.ValneRenScaffold(
    uiModel: ValneRenUiModel,
    onTextChange: (String, String) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit
) {
    // True while both fields are still empty; errors are not shown in that state.
    val untouched = remember {
        // remember has no keys, so this is computed once on first composition. A later uiModel
        // does not reset it, and only edits in ValneRenContent set it to false. If the screen
        // opens with a prefilled question, it starts false and errors show at once.
        mutableStateOf(uiModel.question.isEmpty() && uiModel.answer.isEmpty())
    }
    // This may be null. ValneRenContent calls hide through ?. on it.
    val keyboardController = LocalSoftwareKeyboardController.current
    val imeVisible = rememberImeVisible()
    JupiterSurface {
        ValneRenContent(uiModel, onTextChange, keyboardController, onNext, untouched, imeVisible, onBack)
    }
}
