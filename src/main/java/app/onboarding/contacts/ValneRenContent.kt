/*
 * Renders a question-and-answer form with a scrolling body and a bottom row of back and next
 * buttons. The caller owns both field values. Each edit sets the shared untouched flag to false
 * and reports both values through onTextChange, so the fields only show new text once uiModel
 * comes back with it. validateWord and validateAnswer decide the error texts and also whether
 * onNext can run, from either the Done key or the primary button. The outer column measures how
 * far its bottom sits above the root's bottom so that imePadding does not count that space twice.
 */
package app.onboarding.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.onboarding.model.ValneRenUiModel
import app.ui2.Button as JupiterButton
import app.ui2.JupiterTextField
import app.panel.ui.AppTheme as JupiterScope
import app.panel.ui.ContactsDimens as JupiterSpacing
import onboarding.verification.validateAnswer
import onboarding.verification.validateWord
import com.selvozo.R

@Composable
fun JupiterScope.ValneRenContent(
    uiModel: ValneRenUiModel,
    onTextChange: (String, String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    onNext: () -> Unit,
    untouched: MutableState<Boolean>,
    imeVisible: State<Boolean>,
    onBack: () -> Unit
) {
    // Space below the content that is already covered, so imePadding only adds the rest.
    val bottomOffset = remember { mutableIntStateOf(0) }
    // onGloballyPositioned runs after layout, so bottomOffset comes from the last layout pass, and
    // writing it causes a recomposition that updates consumeWindowInsets. For example, a root
    // 2400px tall and a column bottom at 2200px give 200px, which is converted to dp with the
    // current density. consumeWindowInsets must come before imePadding in the chain, or imePadding
    // would not see the consumed part.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = JupiterSpacing.horizontal)
            .onGloballyPositioned { coordinates ->
                bottomOffset.intValue =
                    (coordinates.findRootCoordinates().size.height - coordinates.boundsInRoot().bottom).toInt()
            }
            .consumeWindowInsets(PaddingValues(bottom = with(LocalDensity.current) { bottomOffset.intValue.toDp() }))
            .imePadding()
    ) {
        // weight(1f) gives the scroll area all the height the button row leaves, so the row stays
        // at the bottom while the fields scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 16.dp, bottom = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(text = string(R.string.valne_ren_content_029f), style = typography.title)
            Text(
                text = string(R.string.valne_ren_content),
                modifier = Modifier.padding(top = 12.dp),
                style = typography.body
            )
            // Validation errors stay hidden until the user has edited a field.
            val questionError = if (!untouched.value) {
                // A null result from validateWord is treated as valid elsewhere in this function;
                // otherwise its message is resolved through string().
                validateWord(uiModel.question)?.message?.let { string(it) }
            } else {
                null
            }
            // The field shows uiModel.question, not local state, and each edit sends the new
            // question with the current answer so the caller always receives both values.
            JupiterTextField(
                value = uiModel.question,
                label = string(R.string.valne_ren_content_029e),
                onValueChange = { question ->
                    untouched.value = false
                    onTextChange(question, uiModel.answer)
                },
                modifier = Modifier.padding(top = 40.dp).fillMaxWidth(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                errorText = questionError
            )
            val answerError = if (!untouched.value) {
                // validateAnswer takes the whole model rather than only the answer text.
                validateAnswer(uiModel)?.message?.let { string(it) }
            } else {
                null
            }
            // On Done the keyboard is hidden first, and onNext runs only if both checks pass. With
            // a valid question and an invalid answer, the keyboard closes and nothing else
            // happens.
            JupiterTextField(
                value = uiModel.answer,
                label = string(R.string.valne_ren_content_029d),
                onValueChange = { answer ->
                    untouched.value = false
                    onTextChange(uiModel.question, answer)
                },
                modifier = Modifier.padding(top = 40.dp, bottom = 100.dp).fillMaxWidth(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    if (validateWord(uiModel.question) == null &&
                        validateAnswer(uiModel) == null
                    ) {
                        onNext()
                    }
                }),
                errorText = answerError
            )
        }
        // The bottom padding drops from 36dp to 0dp while the keyboard is visible, because
        // imePadding on the outer column already lifts the row.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .background(colors.background.primary)
                .padding(top = 16.dp, bottom = if (imeVisible.value) 0.dp else 36.dp)
        ) {
            // The back button has no enabled condition and hides the keyboard before calling
            // onBack.
            JupiterButton(
                string(R.string.switch_icon_content_description),
                ButtonType.Secondary,
                ButtonSize.Large,
                onClick = {
                    keyboardController?.hide()
                    onBack()
                }
            )
            // The spacer takes the free width, pushing back to the start and next to the end.
            Spacer(Modifier.weight(1f))
            // Next is enabled by the same two checks the Done key uses, so both ways to onNext
            // require valid input. Both checks run again on every recomposition.
            JupiterButton(
                string(R.string.rule_screens_int),
                ButtonType.Primary,
                ButtonSize.Large,
                onClick = {
                    keyboardController?.hide()
                    onNext()
                },
                enabled = validateWord(uiModel.question) == null &&
                    validateAnswer(uiModel) == null
            )
        }
    }
}
