/*
 * Builds a themed text field. It maps theme colors into Material3 field colors, resolves the text
 * color from the field's state, and passes everything to TextFieldWithLabelContent under matching
 * text-selection colors. Focus is read from the same interactionSource that is passed down to the
 * field, so the focus-based coloring follows the field's own interactions. The slot is used as the
 * placeholder.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.panel.ui.AppTheme

class TextFieldContent2(
    private val interactionSource: MutableInteractionSource,
    private val textStyle: TextStyle,
    private val enabled: Boolean,
    private val errorText: String?,
    private val modifier: Modifier,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val minLines: Int,
    private val maxLines: Int,
    private val visualTransformation: VisualTransformation,
    private val label: String,
    private val slot: @Composable (() -> Unit)
) : @Composable AppTheme.() -> Unit {
    @Composable
    override fun invoke(theme: AppTheme) {
        // Collects the source's focus interactions as state, so this recomposes whenever the field
        // gains or loses focus.
        val isFocused by interactionSource.collectIsFocusedAsState()
        // Colors not named here, including the text colors read below, keep Material3's defaults.
        val textFieldColors = TextFieldDefaults.colors(
            focusedContainerColor = theme.colors.background,
            focusedLabelColor = theme.colors.text.primary,
            focusedIndicatorColor = theme.colors.text.accent,
            cursorColor = theme.colors.text.accent,
            unfocusedContainerColor = theme.colors.background,
            unfocusedLabelColor = theme.colors.text.secondary,
            unfocusedIndicatorColor = theme.colors.neutral.border,
            errorContainerColor = theme.colors.background,
            errorLabelColor = theme.colors.text.primary,
            errorSupportingTextColor = theme.colors.text.error,
            errorIndicatorColor = theme.colors.text.error,
            disabledContainerColor = theme.colors.neutral.disabled
        )
        // An explicit color in the style wins over the state-dependent field colors
        val textColor = textStyle.color.takeOrElse {
            // The order sets the precedence: disabled beats error, and error beats focus. For
            // example, a disabled field with errorText still gets disabledTextColor. An enabled,
            // focused field with errorText gets errorTextColor.
            when {
                !enabled -> textFieldColors.disabledTextColor
                errorText != null -> textFieldColors.errorTextColor
                isFocused -> textFieldColors.focusedTextColor
                else -> textFieldColors.unfocusedTextColor
            }
        }
        // Merging a style that sets only a color keeps every other attribute of textStyle and
        // replaces just its color. When textStyle already has a color, textColor equals it, so
        // nothing changes.
        val finalTextStyle = textStyle.merge(TextStyle(color = textColor))
        // Text selection inside this block uses the field's selection colors instead of whatever
        // an outer scope provided.
        CompositionLocalProvider(LocalTextSelectionColors provides textFieldColors.textSelectionColors) {
            // Receives the resolved style rather than the raw textStyle, along with the same
            // interactionSource and isFocused value that chose the text color.
            TextFieldWithLabelContent(
                modifier = modifier,
                colors = textFieldColors,
                errorText = errorText,
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                textStyle = finalTextStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                minLines = minLines,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                label = label,
                placeholder = slot,
                theme = theme,
                isFocused = isFocused
            )
        }
    }
}
