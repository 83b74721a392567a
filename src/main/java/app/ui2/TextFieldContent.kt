/*
 * Builds the Material 3 decoration around a text field's inner text. Error state, supporting text
 * and label padding all depend on whether errorText and label are null. TextFieldWithLabelContent
 * calls it from BasicTextField's decorationBox, which supplies innerTextField. The file-level
 * opt-in covers the experimental Material 3 text field APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
fun TextFieldContent(
    errorText: String?,
    label: String?,
    value: String,
    enabled: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    leadingIcon: (@Composable () -> Unit)?,
    colors: TextFieldColors,
    theme: AppTheme,
    singleLine: Boolean,
    innerTextField: @Composable () -> Unit
) {
    // Any non-null errorText, even an empty one, shows the message under the field and, through
    // isError, switches the field to error colours.
    val supportingText: (@Composable () -> Unit)? = if (errorText == null) null else {
        { Text(text = errorText, style = theme.typography.body) }
    }
    // Both variants use 8dp top and 12dp bottom padding; only the label-aware layout differs.
    val contentPadding = if (label == null) {
        TextFieldDefaults.contentPaddingWithoutLabel(top = 8.dp, bottom = 12.dp)
    } else {
        TextFieldDefaults.contentPaddingWithLabel(top = 8.dp, bottom = 12.dp)
    }
    // The decoration is always laid out as multi-line. singleLine only caps the label at one line,
    // and the placeholder slot is left empty.
    TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = false,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = errorText != null,
        label = {
            if (label != null) {
                Text(text = label, maxLines = if (singleLine) 1 else Int.MAX_VALUE)
            }
        },
        placeholder = {},
        leadingIcon = leadingIcon,
        supportingText = supportingText,
        colors = colors,
        contentPadding = contentPadding
    )
}
