/*
 * Wraps the text field content in a Column that takes the caller's modifier and provides a text
 * style to everything inside. The fields mirror TextFieldContent6's, except the theme, which
 * arrives when invoke is called. Each time invoke runs, it copies every field into a new
 * TextFieldContent6 and calls it at once. That means a change to any field reaches the inner field
 * on the next composition of this wrapper.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.panel.ui.AppTheme

class TextFieldWrapper2(
    val modifier: Modifier,
    val textStyle: TextStyle,
    val label: String?,
    val adjacentLabel: String?,
    val adjacentTag: String?,
    val placeholder: String?,
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val interactionContent: ComposableLambda?,
    val isError: Boolean,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val shape: RoundedCornerShape,
    val counterText: String?,
    val maxCount: Int?,
) {

    @Composable
    operator fun invoke(
        theme: AppTheme,
    ) {
        // The qualified reference reads the modifier stored on this wrapper. It goes on the
        // Column, while the inner field keeps its own fillMaxWidth modifier.
        Column(modifier = this@TextFieldWrapper2.modifier) {
            // The provided style becomes the default text style for the field content. A Text
            // inside that passes its own style, such as the caption-styled adjacent label,
            // replaces it.
            ProvideTextStyle(
                value = textStyle,
            ) {
                // The theme given to invoke is passed on here, so the colors and typography of the
                // inner field follow the caller's theme rather than a stored one.
                TextFieldContent6(
                    label = label,
                    adjacentLabel = adjacentLabel,
                    adjacentTag = adjacentTag,
                    theme = theme,
                    placeholder = placeholder,
                    value = value,
                    onValueChange = onValueChange,
                    enabled = enabled,
                    interactionContent = interactionContent,
                    isError = isError,
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    shape = shape,
                    counterText = counterText,
                    maxCount = maxCount,
                )()
            }
        }
    }
}
