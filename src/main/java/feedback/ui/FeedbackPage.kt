/*
 * Renders the feedback form inside a box, passing the current scroll offset and message from
 * hoisted states plus callbacks that write edits back.
 */
package feedback.ui

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selvozo.ui.feedback.model.FeedbackUiState

class FeedbackPage(
    private val uiState: FeedbackUiState,
    private val onRatingSubmitted: (Int, String) -> Unit,
    private val scrollState: MutableIntState,
    private val messageState: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Reading both states here makes this composable recompose when the scroll offset or
        // message changes.
        val scroll = scrollState.intValue
        val message = messageState.value
        val modifier = Modifier.testTag("Feedback.Screen.Form")
        val onMessage: (String) -> Unit = remember { { messageState.value = it } }
        // Keyed on the submit callback so a new callback yields a new wrapper, while the unkeyed
        // setters are created once.
        val onSubmit: (Int, String) -> Unit = remember(onRatingSubmitted) { { rating, text -> onRatingSubmitted(rating, text) } }
        val onScroll: (Int) -> Unit = remember { { scrollState.intValue = it } }
        FeedbackForm(uiState, scroll, message, onMessage, onSubmit, modifier, onScroll)
    }
}
