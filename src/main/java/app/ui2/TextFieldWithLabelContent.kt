/*
 * Assembles an editable field. BasicTextField handles input and shows the caller's value, and its
 * decorationBox passes the inner text to TextFieldContent for the label, icon and error styling.
 * The same errorText, label, visualTransformation and interactionSource go to both layers, so the
 * cursor colour, the error styling and the focus-driven label behaviour stay in step. The field
 * keeps no text state, and edits leave only through onValueChange.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.panel.ui.AppTheme

/**
 * singleLine is passed only to the decoration. BasicTextField always receives singleLine = false,
 * so line limits come from maxLines and minLines.
 */
@Composable
fun TextFieldWithLabelContent(
    modifier: Modifier,
    colors: TextFieldColors,
    errorText: String?,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    label: String?,
    leadingIcon: (@Composable () -> Unit)?,
    theme: AppTheme,
    singleLine: Boolean
) {
    // defaultMinSize applies Material's minimum width and height only where the caller's modifier
    // leaves the size unconstrained. The cursor brush switches to errorCursorColor whenever
    // errorText is non-null.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = TextFieldDefaults.MinHeight
        ),
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(if (errorText != null) colors.errorCursorColor else colors.cursorColor),
        decorationBox = { innerTextField ->
            TextFieldContent(
                errorText,
                label,
                value,
                enabled,
                visualTransformation,
                interactionSource,
                leadingIcon,
                colors,
                theme,
                singleLine,
                innerTextField
            )
        }
    )
}
