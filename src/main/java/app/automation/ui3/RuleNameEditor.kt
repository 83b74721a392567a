/*
 * Renders a text field for an automation rule's name and runs ruleNameEffect alongside it. The
 * field shows the name parameter, sends edits to onNameChange, and calls onKeyboardDoneAction on
 * the Done key. The effect receives state holders for the error flag, the latest name and the
 * latest change callback. This lets it read current values without restarting on every keystroke.
 */
package app.automation.ui3

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui2.TextField
import app.panel.ui.AppTheme
import app.panel.ui.PanelComposables
import com.selvozo.domain.automation.model.ActionModel
import com.selvozo.domain.automation.model.WeekdaysModel

object RuleNameEditor {

    @Composable
    fun RuleNameField(
        name: String,
        action: ActionModel,
        selectedDays: WeekdaysModel,
        onNameChange: (String) -> Unit,
        onKeyboardDoneAction: () -> Unit,
        modifier: Modifier,
    ) {
        PanelComposables.ProvideContent {
            // Starts false, and ruleNameEffect gets the holder itself. Because its value is a
            // LaunchedEffect key, any write to it cancels and restarts the effect.
            val errorMsg = remember { mutableStateOf(false) }
            // Lets the running effect read the newest name without making name an effect key.
            val nameInput = rememberUpdatedState(name)

            val lbl = AppTheme.getString(2132018438)
            // Keyed on onKeyboardDoneAction, so the wrapper lambda is rebuilt only when a
            // different callback instance arrives.
            val imeAction = KeyboardActions(onDone = remember<KeyboardActionScope.() -> Unit>(onKeyboardDoneAction) {
                {
                    onKeyboardDoneAction()
                }
            })

            TextField(
                value = name,
                onValueChange = remember(onNameChange) {
                    { value: String ->
                        onNameChange(value)
                    }
                },
                modifier = modifier,
                placeholder = lbl,
                testTag = "rule-name-lbl",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = imeAction,
            )

            // Follows the same pattern as nameInput: the effect always calls the newest
            // onNameChange without restarting when it changes.
            val currentOnNameChange = rememberUpdatedState(onNameChange)
            val environment = AppTheme.environment()

            val isErrorVisible = errorMsg.value

            // Restarts whenever the error flag, action or selected days change
            LaunchedEffect(isErrorVisible, action, selectedDays) {
                ruleNameEffect(environment, action, selectedDays, errorMsg, nameInput, currentOnNameChange)
            }
        }
    }
}
