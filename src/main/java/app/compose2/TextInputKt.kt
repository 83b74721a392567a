/*
 * Wraps LabeledTextField in JupiterContext as a full-width text field with a label, a placeholder
 * and an optional hint, where a non-null hint turns on both the supporting text and a help icon.
 */
@file:JvmName("TextInputKt")

package app.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import com.selvozo.crow.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.panel.ui.JupiterContext
import app.ui2.LabeledTextField

@Composable
fun TextInputField(
    title: String,
    text: String,
    placeHolder: String,
    updateText: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hint: String?,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions(),
    testTag: String = ""
) {
    JupiterContext {
        // The caller's modifier is applied first, and the full width, the 4 dp top padding and the
        // test tag are chained after it.
        val fieldModifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .testTag(testTag)
        // The keyboard type is always text and only the IME action can be chosen; it defaults to
        // Next, and what pressing it does comes from keyboardActions.
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = imeAction)
        // showSupportingText follows whether hint is non-null, so a null hint hides the supporting
        // text rather than showing it empty.
        LabeledTextField(
            value = text,
            onValueChange = updateText,
            modifier = fieldModifier,
            enabled = enabled,
            label = title,
            placeHolder = placeHolder,
            supportingText = hint,
            showSupportingText = hint != null,
            supportIcon = {
                // The help icon is only shown when there is a hint
                if (hint != null) {
                    // With a null contentDescription, accessibility services treat the icon as
                    // decorative, and the hint itself is still read from the supporting text.
                    Icon(
                        painter = painterResource(R.drawable.ic_baseline_help_24),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
    }
}
