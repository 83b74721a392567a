/*
 * Renders the settings page for one smart plug: a status header, an editable label field with
 * validation, a type description and the cancel and remove buttons. The label is not held locally.
 * Every edit goes out through onLabelChange, and the field shows whatever plug.label the caller
 * passes back, so the caller must supply updated models for typed text to appear. While
 * state.isLoading is true, a small spinner shows at the top end and the field is disabled.
 */
package smartplug.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusManager as ImeActionController
import app.panel.ui.AppTheme
import app.ui.evdavo.EvdaVoUiState
import app.ui.evdavo.formatStatusText
import app.ui2.HeaderComponent
import app.ui2.JupiterPage
import app.ui2.LoadingIndicator
import app.ui2.TextField
import app.ui2.clearFocusOnKeyboardDismiss
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import java.util.Locale

@Composable
fun SmartPlugSettingsScreen(
    state: EvdaVoUiState,
    enabled: Boolean,
    onCancel: () -> Unit,
    onRemove: () -> Unit,
    plug: SmartPlugItemModel,
    fieldState: ImeActionController,
    onLabelChange: (String) -> Unit
) {
    JupiterPage {
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxWidth()) {
                LoadingIndicator(
                    modifier = Modifier
                        .padding(top = 48.dp, end = 12.dp)
                        .size(32.dp)
                        .align(Alignment.TopEnd),
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The description is built from the plug using the device's current default locale, so
            // its formatting follows the system settings at composition time.
            HeaderComponent(
                text = AppTheme.getStringById(2132019070),
                description = formatStatusText(
                    plug = plug,
                    strings = AppTheme.stringProvider(),
                    locale = Locale.getDefault(),
                ),
            )
            // Recomputed for every new plug model
            val isLabelValid by remember(plug) { derivedStateOf { plug.label.isNotBlank() } }
            // Edits equal to the current label are dropped, so onLabelChange fires only on real
            // changes. A blank label such as "  " marks the field as an error and shows the error
            // text. The same string serves as both title and placeholder, and pressing Done clears
            // focus through fieldState.
            TextField(
                value = plug.label,
                onValueChange = { newLabel -> if (newLabel != plug.label) onLabelChange(newLabel) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("qa-smart-plug-field-name")
                    .clearFocusOnKeyboardDismiss(),
                enabled = !state.isLoading,
                title = AppTheme.getStringById(2132018438),
                placeholder = AppTheme.getStringById(2132018438),
                isError = !isLabelValid,
                errorText = if (!isLabelValid) AppTheme.getStringById(2132017933) else null,
                maxLength = plug.labelMaxLength,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { fieldState.clearFocus() }),
            )
            SmartPlugTypeDescription(type = plug.type)
        }
        // The buttons sit outside the scrolling column. Their enabled flag comes from the caller
        // and does not depend on state.isLoading.
        SmartPlugSettingsButtons(enabled, onCancel, onRemove)
    }
}
