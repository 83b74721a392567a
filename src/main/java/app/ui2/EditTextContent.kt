/*
 * Holds every setting of a single-field text input and draws it when invoked. The drawing pairs a
 * BasicTextField with Material's TextFieldDefaults.DecorationBox. The same value, enabled,
 * singleLine, visualTransformation and interactionSource go to both. This keeps the decoration's
 * label position, placeholder and focus colors in step with the inner field. The cursor color is
 * picked here from the app theme rather than taken from colors.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.panel.ui.AppTheme as AppThemeScope
import androidx.compose.material3.TextFieldDefaults.MinHeight
import androidx.compose.material3.TextFieldDefaults.MinWidth

/**
 * Every parameter is passed through unchanged on each invoke, so a new instance is needed to
 * change any setting.
 */
class EditTextContent(
    val modifier: Modifier,
    val isError: Boolean,
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val label: (@Composable () -> Unit)?,
    val placeholder: (@Composable () -> Unit)?,
    val leadingIcon: (@Composable () -> Unit)?,
    val trailingIcon: (@Composable () -> Unit)?,
    val colors: TextFieldColors,
    val shape: RoundedCornerShape,
) {

    /**
     * Must be called from a composition, since it reads theme colors and remembers state.
     */
    @Composable
    operator fun invoke() {
        // The test tag lets UI tests find the field. defaultMinSize applies Material's minimum
        // text-field width and height only where the incoming constraints leave the minimum unset,
        // so an explicit size in the caller's modifier still wins.
        val fieldModifier = modifier
            .testTag("EditText")
            .defaultMinSize(minWidth = MinWidth, minHeight = MinHeight)
        val errorColor = AppThemeScope.colors.content.error
        val accentColor = AppThemeScope.colors.content.accent
        // While isError is true the cursor takes the theme error color, otherwise the accent
        // color. Reading through the delegate gives the value from the latest recomposition.
        val cursorColor by rememberUpdatedState(if (isError) errorColor else accentColor)
        // decorationBox places innerTextField inside the Material decoration. Sharing
        // interactionSource lets the decoration react to focus and presses on the inner field.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(cursorColor),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = label,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    shape = shape,
                    colors = colors,
                )
            },
        )
    }
}
